/*
 * Returns the status texts of one category, one string per row of the status table, in cursor
 * order.
 */
package com.torvivan.hindistatus;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens hindistatus.sqlite at schema version 1 through SQLiteAssetHelper, which copies it from
 * assets/databases on first use.
 */
public class StatusDatabaseHelper extends com.readystatesoftware.sqliteasset.SQLiteAssetHelper {
	public StatusDatabaseHelper(Context context) {
		super(context, "hindistatus.sqlite", null, 1);
	}
	public List<String> getStatusNames(int categoryId) {
		List<String> statuses = new ArrayList<String>();
		// categoryId is the 1-based id the detail fragment derives, matched against the catid
		// column.
		String selectQuery = "Select name from status where catid=" + categoryId;
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null); 
		// moveToFirst is false for an empty result, so a category with no rows yields an empty
		// list rather than a cursor error.
		if (cursor.moveToFirst()) {
			do {
				statuses.add(cursor.getString(0));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return statuses;
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("status");
		onCreate(db);
	}
}
