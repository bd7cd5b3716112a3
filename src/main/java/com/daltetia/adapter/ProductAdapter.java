/*
 * Binds each map-backed row to a ProductGridItem, building one only when the list supplies no
 * recycled view. It then passes that row's map to setData.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.item.ProductGridItem;

import java.util.HashMap;
import java.util.List;

public class ProductAdapter extends MAdapter<HashMap<String, Object>> {

	private HashMap<String, Object> map = new HashMap<String, Object>();

	public ProductAdapter(Context context, List<HashMap<String, Object>> mData) {
		super(context, mData);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Replaced on each call, so the field holds only the map of the last row drawn.
		map = get(position);
		if (convertView == null)
			convertView = new ProductGridItem(getContext());

		((ProductGridItem) convertView).setData(map);
		return convertView;
	}

}
