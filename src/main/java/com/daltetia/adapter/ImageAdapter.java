/*
 * Builds the banner's views. Each position gets an ItemDragImage, reused when the list offers one,
 * and is set to the Menu at that position.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews;
import com.daltetia.item.ItemDragImage;

import java.util.List;

/**
 * Banner pictures: one ItemDragImage per menu, opening the menu's page on a tap.
 */
public class ImageAdapter extends MAdapter<MAppNews.Menu> {

	public ImageAdapter(Context context, List<MAppNews.Menu> mData) {
		super(context, mData);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is always an ItemDragImage, since this adapter makes no other kind, so
		// the cast below holds.
		if (convertView == null)
			convertView = new ItemDragImage(getContext());
		((ItemDragImage) convertView).set(get(position));
		return convertView;
	}
}
