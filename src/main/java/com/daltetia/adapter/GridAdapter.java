/*
 * Renders menu grid cells with one of four item view classes, chosen by the screen key given at
 * construction. It reuses the recycled cell when there is one and fills it through setData.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews;
import com.daltetia.item.GridItem;
import com.daltetia.item.GridItem1;
import com.daltetia.item.GridItem2;
import com.daltetia.item.GridItem3;

import java.util.List;

public class GridAdapter extends MAdapter<MAppNews.Menu> {
	/**
	 * Fixed screen key, matched exactly, so every row of this adapter uses the same cell class.
	 */
	String where;

	public GridAdapter(Context context, List<MAppNews.Menu> mData,String where) {
		super(context, mData);
		this.where=where;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MAppNews.Menu menu = get(position);
		// Because the key never changes, a recycled convertView came from this same branch, so the
		// cast holds. A key that matches no branch returns convertView untouched.
		if (where.equals("FragmentChangeQyAct")) {
			if (convertView == null) 
				convertView = new GridItem(getContext());	
			 ((GridItem)convertView).setData(menu);
		}else if (where.equals("MoreAct")) {
			if (convertView == null) 
				convertView = new GridItem1(getContext());	
			 ((GridItem1)convertView).setData(menu);
		}else if (where.equals("FragmentChangeQy1Act")) {
			if (convertView == null) 
				convertView = new GridItem2(getContext());	
			 ((GridItem2)convertView).setData(menu);
		}else if (where.equals("More1Act")) {
			if (convertView == null) 
				convertView = new GridItem3(getContext());	
			 ((GridItem3)convertView).setData(menu);
		}
			
		return convertView;
	}
}
