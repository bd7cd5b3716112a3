/*
 * Binds category rows to ProtypeItem views, reusing recycled ones, and hands each item this
 * adapter along with its category.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews;
import com.daltetia.item.ProtypeItem;

import java.util.ArrayList;
import java.util.List;

public class ProtypeAdapter extends MAdapter<MAppNews.MCate> {
	private String where;

	public ProtypeAdapter(Context context, List<MAppNews.MCate> mData) {
		super(context, mData);
	}

	public List<Object> newData = new ArrayList<Object>();

	public void changeOneData(int position, MAppNews.MCate data) {
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MAppNews.MCate cate = get(position);
			if (convertView == null)
				convertView = new ProtypeItem(getContext());
			((ProtypeItem) convertView).setData(cate, this);
		return convertView;
	}
}
