/*
 * Shows every value stored in the private "FavPref" preferences as a plain one-line list, read
 * afresh each time the activity is created.
 */
package com.torvivan.fragments;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Lists the favourite statuses that StatusDetailFragment saved in "FavPref".
 */
public class Favourite_list_fragment extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the values are listed and the keys are dropped, so row order follows whatever order
		// getAll's map iterates in.
		setListAdapter(new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_1,
				new ArrayList<Object>(getSharedPreferences("FavPref", MODE_PRIVATE).getAll().values())));
	}
}
