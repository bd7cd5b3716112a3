/*
 * Builds a ProtypeAdapter from a category list response and stores that list in the shared
 * F.cates; hasNext is always false, so a single page loads.
 */
package com.daltetia.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.mobile.news.proto.MAppNews;
import com.daltetia.F;
import com.daltetia.adapter.ProtypeAdapter;

public class MDataFormatProtype implements DataFormat {

	@Override
	public void reload() {

	}

	@Override
	public boolean hasNext() {
		return false;
	}

	@Override
	public MAdapter<?> getAdapter(Context ctx, Son son, int pos) {
		MAdapter item = null;
		// With no build or a nonzero error this returns null and leaves F.cates unchanged.
		if (son.getBuild() != null && son.getError() == 0) {
			MAppNews.MCateList mcb = (MAppNews.MCateList) son.getBuild();
			F.cates = mcb.list;
			item = new ProtypeAdapter(ctx, mcb.list);
		}
		return item;
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

}
