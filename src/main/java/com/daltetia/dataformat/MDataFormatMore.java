/*
 * Turns a menu list response into rows of up to six menus for a MoreAdapter. getAdapter reads the
 * menus from the Son build and deals them round-robin into six column lists by index mod 6. It
 * then zips those lists row by row into maps keyed "0" to "5". The menu count it records is what
 * hasNext later reads, and every working list is rebuilt on each call.
 */
package com.daltetia.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.mobile.news.proto.MAppNews;
import com.daltetia.adapter.MoreAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MDataFormatMore implements DataFormat {

	int size = 1;

	private List<MAppNews.Menu> data0 = new ArrayList<MAppNews.Menu>();
	private List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
	private HashMap<String, Object> map = new HashMap<String, Object>();

	private List<Object> list1 = new ArrayList<Object>();
	private List<Object> list2 = new ArrayList<Object>();
	private List<Object> list3 = new ArrayList<Object>();
	private List<Object> list4 = new ArrayList<Object>();
	private List<Object> list5 = new ArrayList<Object>();
	private List<Object> list6 = new ArrayList<Object>();

	@Override
	public void reload() {

	}

	@Override
	public boolean hasNext() {
		// Reads the count from the last getAdapter call; it starts at 1, so this is false before
		// any response and stays false for ten menus or fewer.
		return size > 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context ctx, Son son, int pos) {
		data = new ArrayList<HashMap<String, Object>>();
		list1 = new ArrayList<Object>();
		list2 = new ArrayList<Object>();
		list3 = new ArrayList<Object>();
		list4 = new ArrayList<Object>();
		list5 = new ArrayList<Object>();
		list6 = new ArrayList<Object>();
		size = ((MAppNews.MenuList) son.getBuild()).menus.size();
		data0 = ((MAppNews.MenuList) son.getBuild()).menus;
		if (data0 != null && data0.size() > 0) {
			for (int i = 0; i < data0.size(); i++) {
				// Example: 14 menus put indexes 0, 6 and 12 in list1, 1, 7 and 13 in list2, and
				// give list3 to list6 two menus each.
				if (i % 6 == 0) {
					list1.add(data0.get(i));
				} else if (i % 6 == 1) {
					list2.add(data0.get(i));
				} else if (i % 6 == 2) {
					list3.add(data0.get(i));
				} else if (i % 6 == 3) {
					list4.add(data0.get(i));
				} else if (i % 6 == 4) {
					list5.add(data0.get(i));
				} else if (i % 6 == 5) {
					list6.add(data0.get(i));
				}
			}
		}
		// list1 is never shorter than any other column, so it sets the row count, and row i gets
		// key k only when that column has an i-th item; with 14 menus, rows 0 and 1 are full and
		// row 2 holds only keys "0" and "1".
		for (int i = 0; i < list1.size(); i++) {
			map = new HashMap<String, Object>();
			map.put("0", list1.get(i));
			if (i + 1 <= list2.size())
				map.put("1", list2.get(i));
			if (i + 1 <= list3.size())
				map.put("2", list3.get(i));
			if (i + 1 <= list4.size())
				map.put("3", list4.get(i));
			if (i + 1 <= list5.size())
				map.put("4", list5.get(i));
			if (i + 1 <= list6.size())
				map.put("5", list6.get(i));
			data.add(map);
		}
		return new MoreAdapter(ctx, data);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

}
