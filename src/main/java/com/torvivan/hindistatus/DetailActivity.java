/*
 * Hosts the detail screen for one category chosen in the main grid. onCreate reads the "Item" name
 * and zero-based "id" position from the launching intent, titles the action bar with the name and,
 * on first creation only, places a StatusDetailFragment in R.id.framelayout. The share action in
 * the menu reuses the fragment's static share intent, whose text the fragment rewrites on each
 * page change, so sharing sends the page on screen.
 */
package com.torvivan.hindistatus;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ShareActionProvider;

public class DetailActivity extends FragmentActivity {
	private ShareActionProvider shareProvider;
	private StatusDetailFragment detailFragment;
	private ActionBar actionBar;
	private Bundle extras;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		actionBar=getActionBar();
		actionBar.hide();
		actionBar.show();
		actionBar.setDisplayHomeAsUpEnabled(true);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.detailactionbar1));
		// A transparent drawable replaces the icon so only the up arrow and title show.
		getActionBar().setIcon(
		   new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		extras = getIntent().getExtras();
		String itemName=extras.getString("Item");
		actionBar.setTitle(itemName);
		// Only on first creation; on re-creation the fragment manager restores the fragment with
		// its arguments.
		if (savedInstanceState == null) {
			int sourceId=extras.getInt("id");
			detailFragment = new StatusDetailFragment(itemName, sourceId);

			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			transaction.replace(R.id.framelayout, detailFragment);
			transaction.commit();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.detail, menu);
		MenuItem item = menu.findItem(R.id.share1);
		shareProvider = (ShareActionProvider) item.getActionProvider();
		shareProvider.setShareIntent(StatusDetailFragment.shareIntent);
		return true;
	}

}
