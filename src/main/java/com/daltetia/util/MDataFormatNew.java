/*
 * getAdapter reads the MNewsList from the reply, wraps its news in a NewsAdapter and remembers how
 * many news the list held; hasNext uses that count to decide whether to ask for another page.
 */
package com.daltetia.util;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.mobile.news.proto.MAppNews;
import com.daltetia.adapter.NewsAdapter;

/**
 * One category's news for ItemFragment's list, a NewsAdapter row per news.
 */
public class MDataFormatNew implements DataFormat {

	/**
	 * Starts at 1, so hasNext is false before any page has been read.
	 */
	int size = 1;

	@Override
	public void reload() {

	}

	@Override
	public boolean hasNext() {
		// A next page is asked for only after a page that held more than ten news.
		return size > 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context ctx, Son son, int pos) {
		MAppNews.MNewsList list = (MAppNews.MNewsList) son.getBuild();
		// A page of 11 news sets size to 11 and makes hasNext true; a page of 10 or fewer ends
		// paging.
		size = list.news.size();
		return new NewsAdapter(ctx, list.news, list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

}
