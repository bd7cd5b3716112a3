/*
 * Fills the screen from its starting intent: the title and time go straight into their text views,
 * and the web view loads the url only when one is given.
 */
package com.daltetia.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.mdx.framework.activity.MActivity;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

/**
 * One news item: the "title" and "time" extras above the page at the "url" extra.
 */
public class NewsWeb1Act extends MActivity {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_newsweb1);
		((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
		((TextView) findViewById(R.id.time)).setText(getIntent().getStringExtra("time"));
		String url = getIntent().getStringExtra("url");
		// With no url, the web view is left blank rather than asked to load an empty address.
		if (!TextUtils.isEmpty(url)) {
			((WebView) findViewById(R.id.webview)).loadUrl(url);
		}
	}
}
