package com.daltetia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews;
import com.daltetia.item.NewsItem;
import com.daltetia.item.NewsItem1;
import com.daltetia.item.NewsItem3;

import java.util.List;

public class NewsAdapter extends MAdapter<MAppNews.MNews> {
	String[] img;
	String imgs;

	/**
	 * charts is not used.
	 */
	public NewsAdapter(Context context, List<MAppNews.MNews> mData, MAppNews.MNewsList charts) {
		super(context, mData);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MAppNews.MNews store = get(position);
		// img must be non-null, or equals throws.
		String imgs = store.img;
		View view;
		// the item layout depends on how many images the news has, so views are not reused
		if (imgs.equals("")) {
			NewsItem1 item = new NewsItem1(getContext());
			view = item;
			item.setData(store);
		} else {
			// split drops trailing empty strings, so "a,b" gives 2 (NewsItem3), "a" gives 1
			// (NewsItem), and "," gives 0.
			img = imgs.split(",");
			if (img.length > 1) {
				NewsItem3 item = new NewsItem3(getContext());
				view = item;
				item.setData(store);
			} else if (img.length == 1) {
				NewsItem item = new NewsItem(getContext());
				view = item;
				item.setData(store);
			} else {
				// Only reached when the split yields no parts: the news has no picture.
				NewsItem1 item = new NewsItem1(getContext());
				view = item;
				item.setData(store);
			}
		}

		return view;
	}
}
