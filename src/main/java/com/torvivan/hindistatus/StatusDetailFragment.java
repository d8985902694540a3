package com.torvivan.hindistatus;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torvivan.fragments.StatusPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pages through one category's statuses, with a counter, prev/next buttons, share text and a
 * favourite checkbox. Favourites are stored in "FavPref" under categoryId, "_" and the page
 * index.
 */
public class StatusDetailFragment extends Fragment {
	ViewPager pager;
	StatusPagerAdapter pagerAdapter;
	ImageView nextButton, prevButton;
	static Intent shareIntent;
	CheckBox favouriteCheckBox;
	List<String> favouriteKeys;
	List<String> statuses;
	StatusDatabaseHelper dbHelper;
	private int currentPageNumber;
	private int pageCount;
	private int pageIndex;
	TextView counterText;

	/**
	 * Category id used as the prefix of the favourite key of the current page
	 * in viewPager
	 */
	 private int categoryId;
	/**
	 * This varible currentKey is required for storing the current key of
	 * statuses
	 */
	String currentKey;
	/**
	 * This package variable is required for getting sharedPref instance in
	 * current class
	 */
	 SharedPreferences prefs;
	/**
	 * This package variable is required for getting sharedPref Editor instance
	 * in current class
	 */
	 SharedPreferences.Editor prefsEditor;
	private String itemName;
	private int sourceId;

	/**
	 * Framework re-creation uses this constructor and then restores the arguments set by the
	 * other one, from which onCreateView reads sourceId.
	 */
	public StatusDetailFragment() {
	}

	public StatusDetailFragment(String itemName, int sourceId) {
		this.itemName = itemName;
		this.sourceId=sourceId;
		Bundle arguments = new Bundle();
		arguments.putInt("id", sourceId);
		setArguments(arguments);
	}

	/**
	 * @return true if current status from ViewPager list is found into favourite
	 *         status list
	 */
	private boolean isFavourite() {
		boolean isFav = false;
		// Category 3 with page index 5 gives key "3_5"; the "_" keeps "1_11" and "11_1" apart.
		currentKey = String.valueOf(categoryId) + "_" + pageIndex;
		for (int i = 0; i < favouriteKeys.size(); i++) {
			if (favouriteKeys.get(i).equals(currentKey)) {
				isFav = true;
				break;
			}
		}
		return isFav;
	}

	/**
	 * If current status from ViewPager list is found into favourite status list
	 * then it binds setOnClickListener for removing current status from
	 * favourite status list
	 */
	private void bindRemoveFavourite() {
		favouriteCheckBox.setChecked(true);
		if (favouriteCheckBox.isChecked()) {
			favouriteCheckBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Removes the key of the page that was selected last, read when the click
					// happens.
					prefsEditor.remove(currentKey);
					prefsEditor.commit();
					bindAddFavourite();
					Toast.makeText(getActivity(), "Removed From Favourite List..",
							Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	/**
	 * If current status from ViewPager list is not found into favourite status
	 * list then it binds setOnClickListener for storing current status
	 * into favourite status list
	 */
	private void bindAddFavourite() {
		favouriteCheckBox.setChecked(false);
		favouriteCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Writes only when the click leaves the box checked, so unchecking a status that
				// was never saved writes nothing.
				if (favouriteCheckBox.isChecked()) {
					prefsEditor.putString(currentKey, statuses.get(pageIndex));
					prefsEditor.commit();
					bindRemoveFavourite();
					Toast
							.makeText(getActivity(), "Added To Favourite",
									Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		prefs = getActivity().getSharedPreferences("FavPref",
				Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		View rootView = inflater.inflate(R.layout.detail_fragment, container,
				false);
		/*
		 * Below categoryId is required to get category key (inculded into
		 * status key) from current status selected in the ViewPager
		 */
		sourceId = getArguments().getInt("id");
		categoryId = sourceId+1;// Incrementing because id is started from index 0
		counterText = (TextView) rootView.findViewById(R.id.container);
		favouriteCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox1);
		nextButton = (ImageView) rootView.findViewById(R.id.imageView2);
		prevButton = (ImageView) rootView.findViewById(R.id.imageView1);
		pager = (ViewPager) rootView.findViewById(R.id.pager1);// get pager resource from layout file
		dbHelper = new StatusDatabaseHelper(getActivity());
		pagerAdapter = new StatusPagerAdapter(getActivity(),
				dbHelper.getStatusNames(categoryId));
		// pageCount and statuses come from separate queries on the same catid, so they match only
		// while the table is unchanged.
		pageCount = dbHelper.getStatusNames(categoryId).size();
		pager.setAdapter(pagerAdapter);
		
		pager.setPageTransformer(true, new com.a.a.a.b());
		pager.setPageMargin(5);
		pager.setPageMarginDrawable(R.color.detailactionbar1);
		
		statuses = dbHelper.getStatusNames(categoryId);
		// onPageSelected is not called for the first page, so the counter starts at "1/" plus the
		// count.
		counterText.setText("1/" + String.valueOf(pageCount));

		favouriteKeys = new ArrayList<String>();
		// Holds every key in FavPref. The list is reloaded on each page change, so a status saved
		// earlier shows as checked after swiping back to it.
		for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
			favouriteKeys.add(entry.getKey());
		}
		// The initial page gets its checkbox binding here because no page-change event reports it;
		// pageIndex is still 0.
		if (pager.getCurrentItem() == 0) {
			if (isFavourite()) {
				bindRemoveFavourite();
			} else {
				bindAddFavourite();
			}
		}
		// Share text defaults to the first status
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				statuses.get(0)
				+"\n Check out this Hindi Status app - https://play.google.com/store/apps/details?id=com.example.hindistatus");
		
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// currentPageNumber is 1-based for the counter, and pageIndex is 0-based for the
				// key and status lookup. Position 4 shows "5/N".
				currentPageNumber = position + 1;
				pageIndex = position;
				
				favouriteKeys.clear();
				for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
					favouriteKeys.add(entry.getKey());
				}
				counterText.setText(String.valueOf(currentPageNumber) + "/"
						+ String.valueOf(pageCount));
				shareIntent.putExtra(Intent.EXTRA_TEXT,
						statuses.get(position)
						+"\n Check out this Hindi Status app - https://play.google.com/store/apps/details?id=com.example.hindistatus");

				if (isFavourite()) {
					bindRemoveFavourite();
				} else {
					bindAddFavourite();
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			 @Override
			    public void onPageScrolled(int position, float positionOffset,
			            int positionOffsetPixels) {
			    }
		});

		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This local pageIndex hides the field, which only onPageSelected updates. On the
				// last page it clamps back: with a count of 10, 9+1 gives 10, which returns to 9.
				int pageIndex = pager.getCurrentItem() + 1;
				pageIndex = pageIndex >= pager.getAdapter().getCount() ? pageIndex - 1
						: pageIndex;
				pager.setCurrentItem(pageIndex);
			}
		});
		
		prevButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On the first page 0-1 gives -1, which is put back to 0.
				int pageIndex = pager.getCurrentItem() - 1;
				pageIndex = pageIndex < 0 ? pageIndex + 1
						: pageIndex;
				pager.setCurrentItem(pageIndex);
			}
		});

		return rootView;
	}
}
