/*
 * Feeds a GridView with cells that pair a label with the icon at the same index, inflating
 * R.layout.single_grid or reusing a recycled cell.
 */
package com.torvivan.hindistatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class GridAdapter extends BaseAdapter {
	private final String[] labels;
	private final int[] icons;
	private Context context;

	public GridAdapter(Context c, String[] labels, int[] icons) {
		this.context=c;
		this.icons = icons;
		this.labels = labels;
	}
	@Override
	public int getCount() {
		// The cell count follows labels alone, so icons needs at least as many entries or getView
		// fails for the extra positions.
		return labels.length;
	}
	@Override
	public Object getItem(int position) {
		return null;
	}
	@Override
	public long getItemId(int position) {
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View single;
		// A recycled view already holds both child views, so only new cells are inflated.
		if(convertView==null){
			LayoutInflater viewInflate=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			single=viewInflate.inflate(R.layout.single_grid, null);
		}
		else{
			single=convertView;
		}
		TextView textView=(TextView)single.findViewById(R.id.grid_text);
		ImageView imageView=(ImageView)single.findViewById(R.id.grid_image);
		textView.setText(labels[position]);
		imageView.setImageResource(icons[position]);
		return single;
	}
}
