/*
 * Shows a title, a detail text and a web page whose address is fetched from the server by a link
 * id. create takes title, detail and linkid from the launching intent and falls back to the F
 * defaults for any that are empty. initViews then fills the text views, opens a loading dialog and
 * requests the record whose url getUrl loads. When loading reaches 100 percent, the dialog closes
 * and a script makes each img element clickable. The WebViewClient set in addscript turns those
 * clicks into a photo viewer and hands http, tel, sms and mailto links to outside intents.
 */
package com.daltetia.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.prompt.LoadingDialog;
import com.mdx.framework.server.api.Son;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.daltetia.F;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.lang.reflect.Field;
import java.util.Locale;

public class About1Act extends MFragment {
	WebView webview;
	/**
	 * These start empty rather than null, so the equals checks in create are never made on null
	 * when an extra is missing.
	 */
	String info = "";
	String imgurl = "";
	String id = "";
	String url = "";
	String realurl = "";
	String images = "";
	String title = "";
	String detail = "";
	String linkid = "";
	TextView txt1,textV1,textV2;
	/**
	 * Created and shown in initWebView, which must run before anything calls dismiss on it.
	 */
	LoadingDialog dialog;
	PhotoShow photoview;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_about1);
		if (getActivity().getIntent().getStringExtra("title") != null) {
			title = getActivity().getIntent().getStringExtra("title");
		}
		if (getActivity().getIntent().getStringExtra("detail") != null) {
			detail = getActivity().getIntent().getStringExtra("detail");
		}
		if (getActivity().getIntent().getStringExtra("linkid") != null) {
			linkid = getActivity().getIntent().getStringExtra("linkid");
		}
		if (title.equals("")) {
			title = F.title_about;
		}
		if (detail.equals("")) {
			detail = F.detail_about;
		}
		if (linkid.equals("")) {
			linkid = F.linkid_about;
		}
		// initViews must come before addscript, because initViews finds the web view that
		// addscript configures.
		initViews();
		addscript();
	}

	private void initViews() {
		txt1 = (TextView) findViewById(R.id.textView);
		textV1 = (TextView) findViewById(R.id.textView1);
		textV2 = (TextView) findViewById(R.id.textView2);
		txt1.setText(title);
		textV1.setText(title);
		textV2.setText(detail);
		webview = (WebView) findViewById(R.id.webview);
		// initWebView must come first, because it creates the dialog that the branches below and
		// getUrl dismiss.
		initWebView();
		// The string "getUrl" names the callback method below, so renaming one means renaming the
		// other. With no linkid the web view stays blank and the loading dialog is closed.
		if (!TextUtils.isEmpty(linkid))
			ApisFactory.getApiProfile().load(getActivity(), this, "getUrl",
					linkid, "");
		else
			dialog.dismiss();
	}

	/**
	 * On error or a null entity, url keeps its previous value; while it is empty nothing is loaded
	 * and the loading dialog is closed.
	 */
	public void getUrl(MAppNews.MNews entity, Son son) {
		if (son.getError() == 0 && entity != null) {
			url = entity.url;
		}
		if (!TextUtils.isEmpty(url))
			webview.loadUrl(url);
		else
			dialog.dismiss();
	}

	@SuppressLint("NewApi")
	void initWebView() {
		WebSettings webSettings = webview.getSettings();
		webSettings.setSaveFormData(false);
		// JavaScript must stay on for the click script injected by addImageClickListner to run.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		dialog = new LoadingDialog(getActivity());
		dialog.show();
		webview.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int newProgress) {
				// Progress 100 means the page has loaded, so its img elements exist when the
				// script is injected.
				if (newProgress == 100) {
					dialog.dismiss();
					addImageClickListner();
				}
			}
		});
	}

	public void addscript() {
		webview.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith("image:")
						|| url.endsWith(".jpg")
						|| url.endsWith(".png")
						|| url.endsWith(".gif")
						|| url.endsWith(".bmp")) {
					// Any viewer still open is closed first, so only one shows at a time.
					if (photoview != null && photoview.isShowing())
						photoview.dismiss();
					// When images holds text, the viewer gets it along with the clicked address;
					// otherwise it gets the address alone.
					if (!TextUtils.isEmpty(images)) {
						photoview = new PhotoShow(getActivity(), images,
								url.replace("image:", ""));
						photoview.show();
					} else {
						photoview = new PhotoShow(getActivity(), url.replace(
								"image:", ""));
						photoview.show();
					}
				} else {
					// The upper-case compare matches both http and https, so such links go to
					// whatever app handles ACTION_VIEW instead of loading in this web view.
					if (url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_VIEW);
						Uri content_url = Uri.parse(url);
						intent.setData(content_url);
						startActivity(intent);
					}

					if (url.toUpperCase(Locale.ENGLISH).startsWith("TEL:")
							&& !url.toUpperCase(Locale.ENGLISH)
									.startsWith("HTTP")) {
						Intent intent = new Intent(Intent.ACTION_DIAL,
								Uri.parse(url));
						startActivity(intent);
					}

					if (url.toUpperCase(Locale.ENGLISH).startsWith("SMS:")
							&& !url.toUpperCase(Locale.ENGLISH)
									.startsWith("HTTP")) {
						// Only a lower-case sms: prefix is rewritten to smsto:, the scheme
						// ACTION_SENDTO uses for messages.
						Intent intent = new Intent(Intent.ACTION_SENDTO, Uri
								.parse(url.replace("sms:", "smsto:")));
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
				// Returning true for every address keeps the web view from navigating by itself,
				// and links of any other scheme are ignored.
				return true;
			}
		});
	}

	public class JavascriptInterface {

		public void openImage(String img) {
			Log.d("sss", img);
		}
	}

	private void addImageClickListner() {
		// Sets an onclick on each img in the current page that changes the location to image: plus
		// its src, which shouldOverrideUrlLoading above intercepts.
		String urlsget = "javascript:(function(){"
				+ "var objs = document.getElementsByTagName(\"img\"); "
				+ "for(var i=0;i<objs.length;i++)  " + "{"
				+ "    objs[i].onclick=function() " + "{"
				+

				"           window.location.href=\"image:\"+this.src;"

				+ "       }  }})()";
		webview.loadUrl(urlsget);
	}

	/**
	 * 隐藏WebView自带的放大缩小按钮
	 * 
	 * @param webView
	 */
	public void setZoomControlGone(View webView) {
		Field field;
		try {
			// Reaches WebView's private zoom controller by reflection and swaps in one whose zoom
			// controls are hidden. If the field is missing or can't be accessed, the stack trace
			// is printed and nothing changes.
			field = WebView.class.getDeclaredField("mZoomButtonsController");
			field.setAccessible(true);
			ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(
					webView);
			mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
			try {
				field.set(webView, mZoomButtonsController);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	public void goback(View v) {
		// Finishes the hosting activity, which closes the whole screen and not only this fragment.
		getActivity().finish();
	}
}
