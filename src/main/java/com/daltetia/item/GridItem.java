/*
 * Grid cell that shows a menu's title, optional icon and a banner built from its background
 * images, and opens the menu's target when tapped. setData fills the views and stores the menu.
 * The click listener set in init passes that stored menu to goWhere. goWhere picks an activity and
 * extras, or for URL menus a view, call or send intent, by menutype and starts it.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.banner.NoCurr;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.About1Act;
import com.daltetia.act.NewsAct;
import com.daltetia.act.OnlineMessage1Act;
import com.daltetia.act.PanoramicView;
import com.daltetia.act.ProTypeListAct;
import com.daltetia.act.ProductGridAct;
import com.daltetia.adapter.ImageAdapter1;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GridItem extends LinearLayout {
	public GridItem(Context context) {
		super(context);
		init();
	}

	LinearLayout img;
	NoCurr banner;
	RelativeLayout linear;
	TextView title;
	MImageView logo;
	/**
	 * Filled by setData and never cleared here, so each later call appends its images to those
	 * already held.
	 */
	List<String> imgsData = new ArrayList<String>();
	MAppNews.Menu menu;

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.ts_item_grid, this);
		img = (LinearLayout) findViewById(R.id.img);
		linear = (RelativeLayout) findViewById(R.id.linear);
		title = (TextView) findViewById(com.framewidget.R.id.title);
		logo = (MImageView) findViewById(R.id.logo);
		linear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the menu stored by the latest setData call.
				goWhere(menu);
			}
		});
	}

	public void setData(MAppNews.Menu menu) {
		title.setText(menu.title);
		// background is split on commas, e.g. "a.jpg,b.jpg" gives two banner images; a new NoCurr
		// banner is built and added to img on each call.
		String[] imgs = menu.background.split(",");
		banner = new NoCurr(getContext());
		banner.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.MATCH_PARENT));
		if (imgs != null && imgs.length > 0) {
			for (int i = 0; i < imgs.length; i++) {
				imgsData.add(imgs[i]);
			}
			banner.setAdapter(new ImageAdapter1(getContext(), imgsData));
			img.addView(banner);
		}
		// The icon is set only when menu.icon is non-empty; otherwise the logo keeps whatever it
		// showed before.
		if(!TextUtils.isEmpty(menu.icon)){
			logo.setObj(menu.icon);
		} 
		this.menu = menu;
	}

	private void goWhere(MAppNews.Menu menu) {
		Intent in = new Intent();
		// Each menutype picks an activity and the extras it reads; a type matching no branch
		// leaves the plain Intent with no target.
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
			// The prefix checks ignore case, so "TEL:1" and "tel:1" both give ACTION_CALL. The sms
			// to smsto rewrite matches only lowercase "sms:", e.g. "sms:123" becomes "smsto:123"
			// but "SMS:123" keeps its scheme.
			if (menu.url.toUpperCase().startsWith("TEL:")
					&& !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
				in = new Intent(Intent.ACTION_CALL, Uri.parse(menu.url));
			}
			if (menu.url.toUpperCase().startsWith("SMS:")
					&& !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
				in = new Intent(Intent.ACTION_SENDTO, Uri.parse(menu.url
						.replace("sms:", "smsto:")));
			}
			if (menu.url.toUpperCase().startsWith("MAILTO:")
					&& !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
				in = new Intent(Intent.ACTION_SENDTO, Uri.parse(menu.url));
			}
			// A viewer for the http or https link is what starts.
			if (menu.url.toUpperCase().startsWith("HTTP")) {
				in = new Intent(Intent.ACTION_VIEW, Uri.parse(menu.url));
			}
		}
		// Any failure to start, such as no activity for the Intent, shows a long toast instead of
		// throwing.
		try {
			getContext().startActivity(in);
		} catch (Exception e1) {
			Toast.makeText(getContext(), "不存在邮箱", Toast.LENGTH_LONG).show();
		}
	}

}
