/*
 * Supplies a ViewPager with one centred TextView per string in the given list. Pages are built on
 * demand in instantiateItem and taken out in destroyItem, and the page view itself serves as the
 * key object the pager tracks.
 */
package com.torvivan.fragments;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * One page per status, each showing the status text.
 */
public class StatusPagerAdapter extends PagerAdapter {
	private final Context context;
	/**
	 * The list is held by reference, not copied, so its size when getCount runs sets the page
	 * count.
	 */
	private final List<String> statuses;

	public StatusPagerAdapter(Context context, List<String> statuses) {
		this.context = context;
		this.statuses = statuses;
	}

	@Override
	public int getCount() {
		return statuses.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This identity check holds because instantiateItem returns the added view itself as the
		// key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		TextView page = new TextView(context);
		page.setText(statuses.get(position));
		page.setTextSize(22);
		page.setGravity(Gravity.CENTER);
		page.setPadding(24, 24, 24, 24);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
