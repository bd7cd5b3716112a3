/*
 * Turns a product list response into two-column rows for a ProductAdapter. getAdapter records the
 * product count for hasNext, splits products by even and odd index into two lists, then pairs them
 * into maps keyed "0" and "1".
 */
package com.daltetia.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.mobile.news.proto.MAppNews;
import com.daltetia.adapter.ProductAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MDataFormatProduct implements DataFormat {

	int size = 1;

	private List<MAppNews.MProduct> data0 = new ArrayList<MAppNews.MProduct>();
	private List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
	private HashMap<String, Object> map = new HashMap<String, Object>();

	private List<Object> list1 = new ArrayList<Object>();
	private List<Object> list2 = new ArrayList<Object>();

	@Override
	public void reload() {

	}

	@Override
	public boolean hasNext() {
		// True only when the last response held more than ten products.
		return size > 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context ctx, Son son, int pos) {
		data = new ArrayList<HashMap<String, Object>>();
		list1 = new ArrayList<Object>();
		list2 = new ArrayList<Object>();
		size = ((MAppNews.MProductList) son.getBuild()).products.size();
		data0 = ((MAppNews.MProductList) son.getBuild()).products;
		if (data0 != null && data0.size() > 0) {
			for (int i = 0; i < data0.size(); i++) {
				if (i % 2 == 0) {
					list1.add(data0.get(i));
				} else if (i % 2 == 1) {
					list2.add(data0.get(i));
				}
			}
		}
		// Rows follow the even-index list, which is never shorter than the odd one; 5 products
		// give rows (0,1), (2,3) and (4) with no "1" key.
		for (int i = 0; i < list1.size(); i++) {
			map = new HashMap<String, Object>();
			map.put("0", list1.get(i));
			if (i + 1 <= list2.size())
				map.put("1", list2.get(i));
			data.add(map);
		}
		return new ProductAdapter(ctx, data);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

}
