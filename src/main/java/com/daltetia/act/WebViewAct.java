/*
 * Shows the page named by the "url" intent extra in a WebView, titled by the "title" extra when
 * present. Links clicked in the page are intercepted. Full URLs are reloaded here, with a wxid
 * parameter added for a fixed set of hosts, "image:" links open a photo viewer, and tel, sms and
 * mailto links start the matching system intent. A loading dialog stays up until progress reaches
 * 100, when injected script turns each img click into an "image:" link.
 */
package com.daltetia.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.prompt.LoadingDialog;
import com.mdx.framework.utility.Device;
import com.mdx.framework.utility.Util;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.util.Locale;

public class WebViewAct extends MActivity {
	private WebView webview;
	private LoadingDialog dialog;

	private TextView title;

	private String url = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_webview);
		webview = (WebView) findViewById(R.id.webview);
		title = (TextView) findViewById(com.framewidget.R.id.title);
		if (getIntent().getStringExtra("title") != null) {
			title.setText(getIntent().getStringExtra("title"));
		}
		url = getIntent().getStringExtra("url");
		if (url != null && url.startsWith("www.")) {
			url = "http://" + url;
		}
		WebSettings webSettings = webview.getSettings();
		// With these two settings the WebView stores no passwords or form data.
		webSettings.setSavePassword(false);
		webSettings.setSaveFormData(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setDomStorageEnabled(true);
		dialog = new LoadingDialog(this);
		dialog.show();
		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				if (newProgress == 100) {
					dialog.dismiss();
					addImageClickListner();
				}
			}
		});
		addscript();
		if (url != null) {
			webview.loadUrl(url);
		}
	}

	public String ChkUrl(String u) {
		String s = u;
		String wxid = "wxid=" + Device.getDevice();
		if (s.indexOf("m.vendorportal.example") >= 0
				|| s.indexOf("forms.signuphub.example") >= 0
				|| s.indexOf("shop.cloudmall.example") >= 0
				|| s.indexOf("store.cloudmall.example") >= 0) {
			if (s.indexOf("?") < 0) {
				s = s + "?" + wxid;
				return s;
			} else {
				s = s + "&" + wxid;
				return s;
			}
		}
		return s;
	}

	public void addscript() {
		webview.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Full URLs stay in this WebView after passing through ChkUrl. Returning true
				// below keeps the WebView from also loading the original address.
				if (Util.isFullUrl(url)) {
					String s = ChkUrl(url);
					webview.loadUrl(s);
				} else if (url.startsWith("image:")) {
					photoview = new PhotoShow(WebViewAct.this, url.replace("image:", ""));
					photoview.show();
				} else {
					if (url.toUpperCase(Locale.ENGLISH).startsWith("TEL:")
							&& !url.toUpperCase(Locale.ENGLISH)
									.startsWith("HTTP")) {
						Intent intent = new Intent(Intent.ACTION_CALL,
								Uri.parse(url));
						startActivity(intent);
					}
					// The lowercase "sms:" becomes "smsto:", the form ACTION_SENDTO is given here.
					if (url.toUpperCase(Locale.ENGLISH).startsWith("SMS:")
							&& !url.toUpperCase(Locale.ENGLISH)
									.startsWith("HTTP")) {
						Intent intent = new Intent(Intent.ACTION_SENDTO,
								Uri.parse(url.replace("sms:", "smsto:")));
						startActivity(intent);
					}
					if (url.toUpperCase(Locale.ENGLISH).startsWith("MAILTO:")
							&& !url.toUpperCase(Locale.ENGLISH)
									.startsWith("HTTP")) {
						Intent intent = new Intent(Intent.ACTION_SENDTO,
								Uri.parse(url));
						startActivity(intent);
					}
				}
				return true;
			}
		});
	}
	PhotoShow photoview;
	private String images = "";
	private void addImageClickListner() {
		// 遍历所有的img节点，并添加onclick函数，点击时以image:开头的地址跳转
		webview.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function() {           window.location.href=\"image:\"+this.src;       }  }})()");
	}
	public class JavascriptInterface {
		public void openImage(String img) {
			Log.d("sss", img);
		}
	}
	public void goback(View v) {
		finish();
	}
}
