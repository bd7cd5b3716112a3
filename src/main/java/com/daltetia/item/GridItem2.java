/*
 * Grid cell showing a menu's title and icon on a background chosen by position; tapping it opens
 * the menu's target. Most menu types go through NoTitleAct, which gets the target activity's class
 * name in a className extra along with the menu's own extras. URL menus become call, send or
 * WebViewAct intents. setData must run before a tap, since the click handler passes the stored
 * menu to goWhere.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.About1Act;
import com.daltetia.act.NewsAct;
import com.daltetia.act.NoTitleAct;
import com.daltetia.act.OnlineMessage1Act;
import com.daltetia.act.PanoramicView;
import com.daltetia.act.ProTypeListAct;
import com.daltetia.act.ProductGridAct;
import com.daltetia.act.WebViewAct;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GridItem2 extends LinearLayout {
	public GridItem2(Context context) {
		super(context);
		init();
	}

	private MImageView img;
	private LinearLayout linear;
	private TextView grid_text1;
	private MAppNews.Menu menu;
	private TextView grid_text2;
	private List<String> imgsData = new ArrayList<String>();

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.ts_item2_grid, this);
		linear = (LinearLayout) findViewById(R.id.linear);
		grid_text1 = (TextView) findViewById(R.id.grid_txt1);
		img = (MImageView) findViewById(R.id.img);
		// A tap anywhere on the linear container, not only on the icon, opens the target.
		linear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goWhere(menu);
			}
		});
	}

	public void setData(MAppNews.Menu menu) {
		grid_text1.setText(menu.title);

		// Animation is switched off before setObj loads the icon.
		img.setUserAnim(false);
		img.setObj(menu.icon);
		this.menu = menu;
	}

	private void goWhere(MAppNews.Menu menu) {
		Intent in = new Intent();
		// Profile, OverAll, Message, NewsList, ProTypeList and NewTypeList replace the Intent with one
		// for NoTitleAct. ProductList starts its activity directly.
		if (menu.menutype.equals("Profile")) {
			in = new Intent(getContext(), NoTitleAct.class);
			// The target is passed as a string in className, not as the Intent's component; here
			// NoTitleAct receives About1Act's full class name.
			in.putExtra("className", About1Act.class.getName());
			in.putExtra("title", menu.title);
			in.putExtra("detail", menu.mark);
			in.putExtra("linkid", menu.linkid);

		} else if (menu.menutype.equals("OverAll")) {
			in = new Intent(getContext(), NoTitleAct.class);
			in.putExtra("className", PanoramicView.class.getName());
			in.putExtra("title", menu.title);
		} else if (menu.menutype.equals("Message")) {
			in = new Intent(getContext(), NoTitleAct.class);
			in.putExtra("className", OnlineMessage1Act.class.getName());
			in.putExtra("title", menu.title);
			in.putExtra("detail", menu.mark);
		} else if (menu.menutype.equals("ProductList")) {
			in.setClass(getContext(), ProductGridAct.class);
		} else if (menu.menutype.equals("NewsList")) {
			in = new Intent(getContext(), NoTitleAct.class);
			in.putExtra("className", NewsAct.class.getName());
			in.putExtra("title", menu.title);
		} else if (menu.menutype.equals("ProTypeList")) {
			in = new Intent(getContext(), NoTitleAct.class);
			// Unlike the other grid cells, ProTypeList here sends title and detail as well as
			// linkid as id.
			in.putExtra("className", ProTypeListAct.class.getName());
			in.putExtra("title", menu.title);
			in.putExtra("detail", menu.mark);
			in.putExtra("id", menu.linkid);
		} else if (menu.menutype.equals("NewTypeList")) {
			in = new Intent(getContext(), NoTitleAct.class);
			in.putExtra("className", NewsAct.class.getName());
			in.putExtra("title", menu.title);
		} else if (menu.menutype.equals("URL")) {
			// Prefix checks ignore case, but the sms to smsto rewrite below matches only lowercase
			// "sms:".
			if (menu.url.toUpperCase().startsWith("TEL:") && !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
				in = new Intent(Intent.ACTION_CALL, Uri.parse(menu.url));
			}
			if (menu.url.toUpperCase().startsWith("SMS:") && !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
				in = new Intent(Intent.ACTION_SENDTO, Uri.parse(menu.url.replace("sms:", "smsto:")));
			}
			if (menu.url.toUpperCase().startsWith("MAILTO:") && !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
				in = new Intent(Intent.ACTION_SENDTO, Uri.parse(menu.url));
			}
			// An http or https link opens in WebViewAct, titled with the app name from the framework
			// resources.
			if (menu.url.toUpperCase().startsWith("HTTP")) {
				in = new Intent(getContext(), WebViewAct.class);
				in.putExtra("url", menu.url);
				in.putExtra("title", getContext().getResources().getString(com.framewidget.R.string.app_name));
			}
		}
		// If the Intent cannot be started, for example when no activity handles it, a long toast
		// appears instead of an exception.
		try {
			getContext().startActivity(in);
		} catch (Exception e1) {
			Toast.makeText(getContext(), "不存在邮箱", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Maps positions 0, 1 and 2 to three button backgrounds; any other value leaves the current
	 * background as it is, e.g. setBackGroud(3) does nothing.
	 */
	public void setBackGroud(int i) {
		if (i == 0) {
			linear.setBackgroundResource(R.drawable.button_05s);
		} else if (i == 1) {
			linear.setBackgroundResource(R.drawable.button_06s);
		} else if (i == 2) {
			linear.setBackgroundResource(R.drawable.button_07s);
		}
	}

}
