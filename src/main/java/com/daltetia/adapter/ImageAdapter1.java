/*
 * Follows the same reuse pattern as ImageAdapter, but each ItemDragImage is given a plain string
 * through setObject instead of a Menu.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.item.ItemDragImage;

import java.util.List;

/**
 * Banner pictures from addresses: one ItemDragImage per address.
 */
public class ImageAdapter1 extends MAdapter<String> {

	public ImageAdapter1(Context context, List<String> mData) {
		super(context, mData);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only ItemDragImage views are created here, so the cast on reuse holds.
		if (convertView == null)
			convertView = new ItemDragImage(getContext());
		((ItemDragImage) convertView).setObject(get(position));
		return convertView;
	}
}
