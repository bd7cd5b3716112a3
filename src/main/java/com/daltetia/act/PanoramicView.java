/*
 * Requests the OverAll menu list when the fragment is created. The OverAll reply builds a
 * PanoramicSelectAdapter over the list and selects the first entry. select is the one path that
 * changes the selection: it marks the entry in the adapter, redraws the list and hands the entry's
 * icon to the image view.
 */
package com.daltetia.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.daltetia.F;
import com.daltetia.adapter.PanoramicSelectAdapter;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

/**
 * The company panorama: the entries from the server in a list, the selected entry's picture above
 * it. The first entry is selected at start; a tap selects another.
 */
public class PanoramicView extends MFragment {
	private MImageView img;
	private ListView listview;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_panoramic);
		String title = getActivity().getIntent().getStringExtra("title");
		((TextView) findViewById(R.id.textView1)).setText(TextUtils.isEmpty(title) ? F.title_panoramic : title);
		img = (MImageView) findViewById(R.id.img);
		listview = (ListView) findViewById(R.id.listview);
		ApisFactory.getApiOverAll().load(getActivity(), this, "OverAll");
	}

	public void OverAll(MAppNews.MenuList menulist, Son son) {
		// An error, a null list or an empty list leaves the screen blank. The size check keeps
		// menus.get(0) below from failing on an empty list.
		if (son.getError() == 0 && menulist != null && menulist.menus.size() > 0) {
			// Declared final so that the click listener reaches the same adapter whose
			// selecteditem select updates.
			final PanoramicSelectAdapter adapter = new PanoramicSelectAdapter(getContext(), menulist.menus);
			listview.setAdapter(adapter);
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					select(adapter, adapter.get(position));
				}
			});
			// The first entry is selected before any tap, so the picture is never empty once a
			// list has loaded.
			select(adapter, menulist.menus.get(0));
		}
	}

	private void select(PanoramicSelectAdapter adapter, MAppNews.Menu menu) {
		adapter.selecteditem = menu;
		// Redraws the rows after selecteditem changes, so the list reflects the new choice.
		adapter.notifyDataSetChanged();
		img.setObj(menu.icon);
	}
}
