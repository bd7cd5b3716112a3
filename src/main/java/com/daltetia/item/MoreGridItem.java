/*
 * setData clears the row and adds a GridItem3 for each key from "0" to "5" that has a value. Gaps
 * are closed up, so later items shift left.
 */
package com.daltetia.item;

import android.content.Context;
import android.widget.LinearLayout;

import com.mobile.news.proto.MAppNews;

import java.util.HashMap;

/**
 * One row of up to six menus, a GridItem3 each, from the map's keys "0" to "5".
 */
public class MoreGridItem extends LinearLayout {

	public MoreGridItem(Context context) {
		super(context);
		// With a weight sum of 6 and a weight of 1 per cell, every cell is one sixth of the width;
		// a row of four leaves the last two sixths empty.
		setWeightSum(6);
	}

	public void setData(HashMap<String, Object> map) {
		removeAllViews();
		for (int i = 0; i < 6; i++) {
			// Missing keys are skipped, and keys outside "0" to "5" are never read.
			if (map.get(String.valueOf(i)) != null) {
				GridItem3 item = new GridItem3(getContext());
				item.setData((MAppNews.Menu) map.get(String.valueOf(i)));
				addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			}
		}
	}
}
