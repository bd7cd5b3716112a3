/*
 * Binds each map-backed row to a MoreGridItem, creating one only when no recycled view is given.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.item.MoreGridItem;

import java.util.HashMap;
import java.util.List;

public class MoreAdapter extends MAdapter<HashMap<String, Object>> {

	private HashMap<String, Object> map = new HashMap<String, Object>();

	public MoreAdapter(Context context, List<HashMap<String, Object>> mData) {
		super(context, mData);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The field holds only the latest row's map, since each call overwrites it before binding.
		map = get(position);
		if (convertView == null)
			convertView = new MoreGridItem(getContext());

		((MoreGridItem) convertView).setData(map);
		return convertView;
	}

}
