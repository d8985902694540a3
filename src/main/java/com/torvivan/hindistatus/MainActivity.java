/*
 * Runs the home screen: a grid of category labels from R.array.menu with matching icons, where a
 * tap opens DetailActivity for that category or, for the last cell, a store page in a viewer app.
 * Two icon-only action bar items open the favourites and information screens, and Back asks for
 * confirmation before closing.
 */
package com.torvivan.hindistatus;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.startapp.android.publish.adsCommon.d_2;
import com.startapp.android.publish.adsCommon.e_2;
import com.torvivan.fragments.Favourite_list_fragment;

public class MainActivity extends Activity{
	
	GridView gridView;
	String[] menuItems;
	/**
	 * Holds 24 icons in grid order; index 23, the last, is the cell onItemClick treats as the
	 * store link, so adding or reordering cells means changing both.
	 */
	int[] gridIcons = { 
		R.drawable.icon1,
		R.drawable.icon2,
		R.drawable.icon3,
		R.drawable.icon4,
		R.drawable.icon5,
		R.drawable.icon6,
		R.drawable.icon7,
		R.drawable.icon8,
		R.drawable.icon9,
		R.drawable.icon10,
		R.drawable.icon11,
		R.drawable.icon12,
		R.drawable.icon13,
		R.drawable.icon14,
		R.drawable.icon15,
		R.drawable.icon16,
		R.drawable.icon17,
		R.drawable.icon18,
		R.drawable.icon19,
		R.drawable.icon20,
		R.drawable.icon21,
		R.drawable.icon22,
		R.drawable.icon23,
		R.drawable.icon24 
};
	
/**
 * Back is replaced by a yes/no dialog; only the positive button finishes the activity, while the
 * negative one has no listener and just dismisses the dialog.
 */
@Override
public void onBackPressed() {
    AlertDialog.Builder 
         builder = new AlertDialog.Builder(this);
        builder
                .setIcon(R.drawable.ic_launcher)
                .setTitle("हिंदी स्टेट्स")
                .setMessage("आप अप्लिकेशन बंद करना चाहते हैं?").setPositiveButton(" हां ",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                int id) {
                                MainActivity.this.finish();
                            }
                        }).setNegativeButton(" नहीं ", null)
                .show();
}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		 String devId = "YOUR_DEVELOPER_ID";// Please enter your developer Id here

	     e_2.a(this, devId,true);
	 	
	    	
		d_2.a(this, savedInstanceState, new com.startapp.android.publish.ads.d.b().a(com.startapp.android.publish.ads.d.b.d.OCEAN));

		setContentView(R.layout.activity_main);
		ActionBar actionBar=getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(0xFF0000CD));
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setTitle(Html.fromHtml("<font color='#F0F8FF'>"+ "हिंदी स्टेट्स"+"</font>"));
		gridView=(GridView)findViewById(R.id.grid);
		// The label array is kept in a field because the click listener reads it later to pass the
		// chosen name on.
		menuItems=this.getResources().getStringArray(R.array.menu);
		GridAdapter adapter=new GridAdapter(this, menuItems, gridIcons);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			 
			 @Override
			 public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
				 if(pos==23){
					 Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
	            	 startActivity(intent);	 
				 }
				 else{
					 d_2.b(MainActivity.this);
					 Intent intent=new Intent(MainActivity.this, DetailActivity.class);
					 // DetailActivity reads these two keys; "id" is the zero-based grid position,
					 // which the detail fragment raises by one to get the category id, so position
					 // 0 queries catid 1.
					 intent.putExtra("Item", menuItems[pos]);
					 intent.putExtra("id", pos);
					 startActivity(intent);
				 }
			 }
			});
	}
	MenuItem.OnMenuItemClickListener favouriteClickListener=new MenuItem.OnMenuItemClickListener() {
		 
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			Intent intent=new Intent(getApplication(),Favourite_list_fragment.class);
			startActivity(intent);
			return true;
		}
	};
	
	MenuItem.OnMenuItemClickListener infoClickListener=new MenuItem.OnMenuItemClickListener() {
		 
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			Intent intent=new Intent(MainActivity.this,Information.class);
			startActivity(intent);
			// Returning false leaves the click unconsumed, so the menu's normal item handling
			// still runs after the screen is started.
			return false;
		}
	};
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Both items get an empty title, so only their icons show; they are added in this order,
		// favourites first, and appear as actions when the bar has room.
		menu.add("").setIcon(R.drawable.fav).setOnMenuItemClickListener(favouriteClickListener).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		menu.add("").setIcon(R.drawable.info).setOnMenuItemClickListener(infoClickListener).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return super.onCreateOptionsMenu(menu);
	}
}
