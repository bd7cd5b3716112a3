/*
 * Lists notice titles, inflating one new notice row per menu item, and opens a web page screen
 * when a title's text is tapped.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.WebViewAct;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.util.List;

public class NoticeAdapter extends MAdapter<MAppNews.Menu> {
	/**
	 * Overwritten on every getView call, so it only reflects the most recently drawn row.
	 */
	private MAppNews.Menu menu;

	public NoticeAdapter(Context context, List<MAppNews.Menu> mData) {
		super(context, mData);
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		menu = get(position);
		// The listener captures this final copy instead of the field. Reading the field at tap
		// time would give whichever row was drawn last.
		final MAppNews.Menu clicked = menu;
		v = LayoutInflater.from(getContext()).inflate(
				R.layout.view_notic, null);
		TextView txt = (TextView) v
				.findViewById(R.id.txt);
		txt.setText(menu.title);
		// Only the text is clickable. The tap opens WebViewAct with this row's url and title.
		txt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent in=new Intent(getContext(), WebViewAct.class);
				in.putExtra("url",clicked.url);
				in.putExtra("title",clicked.title);
				getContext().startActivity(in);
			}
		});
		return v;
	}

}
