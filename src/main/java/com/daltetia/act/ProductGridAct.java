/*
 * Shows a paged product list for the category given by the "id" intent extra, and uses the "name"
 * extra as the screen title when it is present. initView must run before initData, because
 * initData configures the list view that initView finds. ApiMProductList is requested with that
 * id, results pass through MDataFormatProduct, pull and footer loading views are attached, and
 * pullLoad starts the first load.
 */
package com.daltetia.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.apis.ApiMProductList;
import com.daltetia.dataformat.MDataFormatProduct;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;
import com.daltetia.widget.panel.FootLoadingShow;
import com.daltetia.widget.panel.ListViewHead;

public class ProductGridAct extends MActivity {
	Animation animation;
	private MPageListView mListView;
	String name = "";
	String id = "";
	TextView title;
	private ListViewHead head;
	String wuyong ="";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_productgrid);
		setId("ProductListAct");

		// An absent extra keeps the empty default, so an empty name leaves the layout's own title
		// text.
		if (getIntent().getStringExtra("name") != null) {
			name = getIntent().getStringExtra("name");
		}
		if (getIntent().getStringExtra("id") != null) {
			id = getIntent().getStringExtra("id");
		}
		initView();
		initData();
	}

	void initView() {
		title = (TextView) findViewById(com.framewidget.R.id.title);
		mListView = (MPageListView) findViewById(R.id.listview);
		head = new ListViewHead(getContext());
		mListView.addHeaderView(head);
		if (!TextUtils.isEmpty(name)) {
			title.setText(name);
		}
	}

	public void initData() {
		ApiMProductList apiupdate = ApisFactory.getApiMProductList();
		apiupdate.get(this, this, "outInfoe", id, "", "","");
		mListView.setDataFormat(new MDataFormatProduct());
		mListView.setPullView(new MpullView(getActivity()));
		mListView.setLoadView(new FootLoadingShow(getActivity()));
		// The API is set before pullLoad so that the first load uses it.
		mListView.setApiUpdate(apiupdate);
		mListView.pullLoad();
	}

	public void goback(View v) {
		finish();
	}
}
