/*
 * Grid cell drawn as a single button titled with a menu's name; tapping it opens the menu's
 * target. setData sets the text and stores the menu, and the click handler from init passes that
 * menu to goWhere. goWhere maps menutype to an activity and extras, or for URL menus to a call or
 * send intent.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mobile.news.proto.MAppNews;
import com.daltetia.act.About1Act;
import com.daltetia.act.NewsAct;
import com.daltetia.act.OnlineMessage1Act;
import com.daltetia.act.PanoramicView;
import com.daltetia.act.ProTypeListAct;
import com.daltetia.act.ProductGridAct;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.util.Locale;

public class GridItem1 extends LinearLayout {
	public GridItem1(Context context) {
		super(context);
		init();
	}
	Button btn;
	/**
	 * Set by setData and read only by the click handler, so setData must run before a tap.
	 */
	MAppNews.Menu menu;
	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.ts_item1_grid, this);
		btn = (Button) findViewById(R.id.btn);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goWhere(menu);
			}
		});
	}
	public void setData(MAppNews.Menu menu) {
		btn.setText(menu.title);
		this.menu=menu;
	}
	private void goWhere(MAppNews.Menu menu) {
		Intent in = new Intent();
		// Profile passes title, mark as detail and linkid; ProTypeList passes only linkid as id;
		// ProductList and NewsList pass no extras.
		if (menu.menutype.equals("Profile")) {
			in.setClass(getContext(), About1Act.class);
			in.putExtra("title", menu.title);
			in.putExtra("detail", menu.mark);
			in.putExtra("linkid", menu.linkid);
		} else if (menu.menutype.equals("OverAll")) {
			in.setClass(getContext(), PanoramicView.class);
			in.putExtra("title", menu.title);
		} else if (menu.menutype.equals("Message")) {
			in.setClass(getContext(), OnlineMessage1Act.class);
			in.putExtra("title", menu.title);
			in.putExtra("detail", menu.mark);
		} else if (menu.menutype.equals("ProductList")) {
			in.setClass(getContext(), ProductGridAct.class);
		} else if (menu.menutype.equals("NewsList")) {
			in.setClass(getContext(), NewsAct.class);
		} else if (menu.menutype.equals("ProTypeList")) {
			in.setClass(getContext(), ProTypeListAct.class);
			in.putExtra("id", menu.linkid);
		} else if (menu.menutype.equals("NewTypeList")) {
			in.setClass(getContext(), NewsAct.class);
			in.putExtra("title", menu.title);
		} else if (menu.menutype.equals("URL")) {
			// Only tel, sms and mailto prefixes are handled here, with case ignored; an http link
			// matches none of them and keeps the plain Intent from the top of the method.
			if (menu.url.toUpperCase().startsWith("TEL:")
					&& !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
				in = new Intent(Intent.ACTION_CALL, Uri.parse(menu.url));
			}
			// The rewrite matches only lowercase "sms:", so "sms:1" becomes "smsto:1" while
			// "SMS:1" keeps its scheme.
			if (menu.url.toUpperCase().startsWith("SMS:")
					&& !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
				in = new Intent(Intent.ACTION_SENDTO, Uri.parse(menu.url
						.replace("sms:", "smsto:")));
			}
			// Here a mailto link starts ACTION_SENDTO with the mailto URI as its data.
			if (menu.url.toUpperCase().startsWith("MAILTO:")
					&& !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
				in = new Intent(Intent.ACTION_SENDTO, Uri.parse(menu.url));
			}
		}
		// A start failure, such as no activity for the Intent, shows a long toast instead of
		// throwing.
		try {
			getContext().startActivity(in);
		} catch (Exception e1) {
			Toast.makeText(getContext(), "不存在邮箱", Toast.LENGTH_LONG).show();
		}
	}

}
