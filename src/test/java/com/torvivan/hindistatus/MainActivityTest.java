/*
 * Runs MainActivity and checks its 24-tile grid and what each tile click starts. It also checks
 * the confirmation shown on back and the two options-menu entries, favourites and information.
 * Started intents are captured through the activity's shadow rather than launched, and the target
 * activities are then built separately to inspect their views.
 */
package com.torvivan.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.fragments.Favourite_list_fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private GridView grid;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(MainActivity.class);
		grid = activity.findViewById(R.id.grid);
	}

	@Test
	public void gridShowsTwentyFourLabelledTilesWithIcons() {
		String[] labels = activity.getResources().getStringArray(R.array.menu);
		// Tile i carries label i of R.array.menu and the drawable named "icon" plus i+1, so tile 0
		// uses icon1 and tile 23 uses icon24.
		assertEquals(24, grid.getAdapter().getCount());
		for (int i = 0; i < 24; i++) {
			View tile = grid.getAdapter().getView(i, null, grid);
			assertEquals(labels[i], ((TextView) tile.findViewById(R.id.grid_text)).getText().toString());
			ImageView icon = tile.findViewById(R.id.grid_image);
			int expected = activity.getResources().getIdentifier("icon" + (i + 1), "drawable", activity.getPackageName());
			// The shadow records which resource id the drawable was created from, which is how the
			// icon is identified.
			assertEquals(expected, shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void categoryTileOpensDetailWithLabelAndPosition() {
		for (int pos : new int[] { 0, 5 }) {
			// The clicked view is null and the row id is 0, so only the position drives the
			// result.
			grid.performItemClick(null, pos, 0);
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(activity.menuItems[pos], intent.getStringExtra("Item"));
			// The "id" extra carries the grid position itself, so position 5 sends 5.
			assertEquals(pos, intent.getIntExtra("id", -1));
		}
	}

	@Test
	public void lastTileOpensStoreListing() {
		// The last tile, position 23, starts an implicit VIEW intent for the store host instead of
		// DetailActivity.
		grid.performItemClick(null, 23, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("play.google.com", intent.getData().getHost());
		assertEquals(null, intent.getComponent());
	}

	@Test
	public void backAsksBeforeClosing() {
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Button clicks post their work to the main looper, so it is idled before checking whether
		// the activity is finishing.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	private Intent clickMenuItem(int index) {
		// A fresh RoboMenu is filled by onCreateOptionsMenu, so item indexes follow the order the
		// menu is inflated in: 0 is favourites and 1 is information.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		((RoboMenuItem) menu.getItem(index)).click();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void favouriteItemListsSavedFavourites() {
		// commit writes synchronously, so the list activity built below sees both entries.
		activity.getSharedPreferences("FavPref", 0).edit()
				.putString("1_0", "पहला").putString("6_1", "दूसरा").commit();
		Intent intent = clickMenuItem(0);
		assertEquals(Favourite_list_fragment.class.getName(), intent.getComponent().getClassName());
		ListView list = Robolectric.buildActivity(Favourite_list_fragment.class, intent).setup().get().getListView();
		assertEquals(2, list.getAdapter().getCount());
		// The list's order follows getAll's map and is not fixed, so each value may sit at either
		// position.
		assertTrue(list.getAdapter().getItem(0).equals("पहला") || list.getAdapter().getItem(1).equals("पहला"));
		assertTrue(list.getAdapter().getItem(0).equals("दूसरा") || list.getAdapter().getItem(1).equals("दूसरा"));
	}

	@Test
	public void infoItemOpensInformationWithClickableLinks() {
		Intent intent = clickMenuItem(1);
		assertEquals(Information.class.getName(), intent.getComponent().getClassName());
		Information info = Robolectric.buildActivity(Information.class, intent).setup().get();
		for (int id : new int[] { R.id.applink, R.id.weblink }) {
			TextView link = info.findViewById(id);
			assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
			// Each link text must hold exactly one URLSpan, and LinkMovementMethod is what makes
			// it clickable.
			assertEquals(1, ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class).length);
		}
	}
}
