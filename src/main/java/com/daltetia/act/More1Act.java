/*
 * Asks the server for the More menus when the fragment is created. The reply comes back to More,
 * which fills the grid with a GridAdapter over the menus only when there is no error and the list
 * is not null; otherwise the grid keeps no adapter.
 */
package com.daltetia.act;

import android.os.Bundle;
import android.widget.GridView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.daltetia.adapter.GridAdapter;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

/**
 * The More tab: the server's More menus in a grid whose GridItem3 cells open their screens.
 */
public class More1Act extends MFragment {
	private GridView gridview;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_more);
		gridview = (GridView) findViewById(R.id.gridview);
		// The "More" string matches the name of the method below that takes the reply.
		ApisFactory.getApiMore().load(getActivity(), this, "More");
	}

	public void More(MAppNews.MenuList menulist, Son son) {
		if (son.getError() == 0 && menulist != null) {
			gridview.setAdapter(new GridAdapter(getContext(), menulist.menus, "More1Act"));
		}
	}
}
