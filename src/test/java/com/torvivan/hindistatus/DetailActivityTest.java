/*
 * Starts DetailActivity with an "Item" label and an "id" position, then finds the
 * StatusDetailFragment placed in R.id.framelayout and checks it. The tests cover the title, the
 * pager pages against the status table, the one-based counter, the previous and next arrows, the
 * share text, favourites kept in "FavPref", and state across recreation. Favourites are stored
 * under keys of the form category, underscore, page index, for example "6_1".
 */
package com.torvivan.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
	/**
	 * Share text is the visible status followed by this fixed suffix.
	 */
	private static final String APP_LINE = "\n Check out this Hindi Status app - https://play.google.com/store/apps/details?id=com.example.hindistatus";
	private ActivityController<DetailActivity> controller;
	private DetailActivity activity;
	private StatusDetailFragment fragment;

	@Before
	public void setUp() {
		// Position 5 opens category 6, as the query in the first test shows.
		open("मज़ेदार", 5);
	}

	private void open(String item, int id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
				.putExtra("Item", item).putExtra("id", id);
		// setup drives the activity through create, start and resume, so the fragment and its
		// pager exist before any assertion.
		controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
		showFragmentOf(controller.get());
	}

	private void showFragmentOf(DetailActivity shown) {
		activity = shown;
		fragment = (StatusDetailFragment) activity.getFragmentManager().findFragmentById(R.id.framelayout);
	}

	/**
	 * Reads the counter, shown as one-based "page/total".
	 */
	private String counter() {
		return ((TextView) activity.findViewById(R.id.container)).getText().toString();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void titleIsLabelAndPagerHoldsCategoryStatusesInOrder() {
		assertEquals("मज़ेदार", activity.getActionBar().getTitle().toString());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("hindistatus.sqlite").getPath(), null, 0);
		Cursor cursor = db.rawQuery("select name from status where catid = ? order by rowid", new String[] { "6" });
		List<String> expected = new ArrayList<String>();
		while (cursor.moveToNext()) {
			expected.add(cursor.getString(0));
		}
		cursor.close();
		// The bundled database must hold exactly three statuses for category 6, and the assertions
		// below depend on that.
		assertEquals(3, expected.size());
		assertEquals(expected.size(), fragment.pagerAdapter.getCount());
		for (int i = 0; i < expected.size(); i++) {
			// A throwaway FrameLayout serves as container, so each page can be built and read
			// without a live pager.
			TextView page = (TextView) fragment.pagerAdapter.instantiateItem(new FrameLayout(activity), i);
			assertEquals(expected.get(i), page.getText().toString());
		}
	}

	@Test
	public void nextAndPrevMoveOnePageAndStopAtTheEnds() {
		assertEquals("1/3", counter());
		// imageView1 goes back and imageView2 goes forward. On the first page going back leaves
		// the counter unchanged, and on the last page going forward does the same.
		click(R.id.imageView1);
		assertEquals("1/3", counter());
		click(R.id.imageView2);
		assertEquals("2/3", counter());
		click(R.id.imageView2);
		click(R.id.imageView2);
		assertEquals("3/3", counter());
		// The counter is one-based but the pager index is zero-based, so "3/3" is item 2.
		assertEquals(2, fragment.pager.getCurrentItem());
		click(R.id.imageView1);
		assertEquals("2/3", counter());
		// Setting the page directly also updates the counter, so the counter follows page changes
		// and not only arrow clicks.
		fragment.pager.setCurrentItem(0);
		assertEquals("1/3", counter());
	}

	@Test
	public void shareTextIsVisibleStatusAndFollowsThePage() {
		// shareIntent is static on StatusDetailFragment and is rewritten on each page change.
		assertEquals(fragment.statuses.get(0) + APP_LINE, StatusDetailFragment.shareIntent.getStringExtra(Intent.EXTRA_TEXT));
		fragment.pager.setCurrentItem(2);
		assertEquals(fragment.statuses.get(2) + APP_LINE, StatusDetailFragment.shareIntent.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("text/plain", StatusDetailFragment.shareIntent.getType());
	}

	@Test
	public void favouriteIsStoredShownCheckedAndRemoved() {
		SharedPreferences prefs = activity.getSharedPreferences("FavPref", 0);
		CheckBox box = activity.findViewById(R.id.checkBox1);
		// Moving to page 1 before checking makes the key "6_1". Leaving and returning checks that
		// the box is re-read from the preferences for each page.
		click(R.id.imageView2);
		box.performClick();
		assertEquals(fragment.statuses.get(1), prefs.getString("6_1", null));
		click(R.id.imageView2);
		assertFalse(box.isChecked());
		click(R.id.imageView1);
		assertTrue(box.isChecked());
		box.performClick();
		assertFalse(prefs.contains("6_1"));
		assertFalse(box.isChecked());
	}

	@Test
	public void favouriteIsRemovedWhenUncheckedOnTheSamePage() {
		SharedPreferences prefs = activity.getSharedPreferences("FavPref", 0);
		CheckBox box = activity.findViewById(R.id.checkBox1);
		box.performClick();
		assertTrue(prefs.contains("6_0"));
		box.performClick();
		assertFalse(prefs.contains("6_0"));
	}

	@Test
	public void favouritesOfCategoriesWhoseKeysRunTogetherStayApart() {
		SQLiteDatabase db = new StatusDatabaseHelper(activity).getWritableDatabase();
		// Nine extra rows in category 1 give the pager enough pages to reach index 11.
		for (int i = 0; i < 9; i++) {
			db.execSQL("insert into status (name, catid) values (?, 1)", new Object[] { "status " + i });
		}
		open("first", 0);
		fragment.pager.setCurrentItem(11);
		((CheckBox) activity.findViewById(R.id.checkBox1)).performClick();
		open("eleventh", 10);
		fragment.pager.setCurrentItem(1);
		assertFalse(((CheckBox) activity.findViewById(R.id.checkBox1)).isChecked());
	}

	@Test
	public void rotationKeepsTheCategoryAndTitle() {
		List<String> shown = fragment.statuses;
		// recreate rebuilds the activity as on rotation, so the fragment must be looked up again
		// from the new instance.
		showFragmentOf(controller.recreate().get());
		assertEquals("मज़ेदार", activity.getActionBar().getTitle().toString());
		assertEquals(shown, fragment.statuses);
	}

	@Test
	public void unknownCategoryGivesNoStatuses() {
		// A category with no rows yields an empty list, not null.
		assertTrue(new StatusDatabaseHelper(activity).getStatusNames(24).isEmpty());
	}
}
