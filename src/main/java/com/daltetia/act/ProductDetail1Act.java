/*
 * Shows one product, looked up by the "id" intent extra. getInfos fills the name, price and detail
 * rows, hides rows whose value is empty, keeps the comma-separated image list for a photo viewer
 * on the main image, and loads the page address from the reply into a WebView. A loading dialog
 * created in initView stays up until the page reaches 100 percent; it is closed at once if the
 * reply fails or gives no address. Injected script then makes each img tag navigate to "image:"
 * plus its source, and the client from addscript turns such links into a viewer or system intents.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaSocialShareContent;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.prompt.LoadingDialog;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.HPageListView;
import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Silences the lint warning for the setJavaScriptEnabled call in initView.
 */
@SuppressLint("SetJavaScriptEnabled")
public class ProductDetail1Act extends MActivity {

	MImageView img;
	TextView name_txt, price_txt, guige_txt,xinghao_txt,jianjie_txt,pinpai_txt,xg_txt;
	LinearLayout add_choose,guige_all;
	LinearLayout guige_show;
	WebView webview;

	HPageListView hListView;

	String appid;
	String id = "";
	String url = "";
	/**
	 * Filled from the comma-separated img field in getInfos. Tapping the main image opens the
	 * viewer only once this list holds at least one address.
	 */
	List<String> listImg = new ArrayList<String>();
	LoadingDialog dialog;
	String detail_id = "",faceimg="",showimg="",descimg="";
	Double type = 1.;
	Double star = 3.;
	String code = "";
	ImageView direction;
	
	private FrontiaSocialShare mSocialShare; // 分享类
	private FrontiaSocialShareContent mImageContent = new FrontiaSocialShareContent();
	String orderid = "";
	String share_name = "";
	String share_url = "";
	String share_img = "";
	String guige = "";
	int guige_mark = 0;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_productdetail1);
		setId("ProductDetailAct");
		if (getIntent().getStringExtra("id") != null) {
			id = getIntent().getStringExtra("id");
		}
		if(getIntent().getStringExtra("orderid")!=null){
			orderid = getIntent().getStringExtra("orderid");
		}
		// initView must come first, because it creates the WebView and the dialog that addscript
		// and the getInfos reply both use.
		initView();
		addscript();
		initData();
	}
	void initView(){
		img = (MImageView) findViewById(R.id.img);
		name_txt = (TextView) findViewById(R.id.name);
		price_txt = (TextView) findViewById(R.id.price);
		guige_txt = (TextView) findViewById(R.id.spec);
		xinghao_txt=(TextView)findViewById(R.id.code);
		pinpai_txt=(TextView)findViewById(R.id.pp);
		jianjie_txt=(TextView)findViewById(R.id.yyfw);
		xg_txt=(TextView)findViewById(R.id.xg);
		webview=(WebView)findViewById(R.id.webview);
		WebSettings settings = webview.getSettings();
		//定制网页允许使用javascript
		settings.setJavaScriptEnabled(true);
		//定制允许网页缩放
		settings.setSupportZoom(true);
		//定制是否支持缩放插件
		settings.setBuiltInZoomControls(true);
		// Called after built-in zoom is turned on, so pinch zoom keeps working while the on-screen
		// zoom buttons are hidden.
		setZoomControlGone(webview);
		settings.setUseWideViewPort(true);
		//自适应屏幕
		settings.setLoadWithOverviewMode(true);
		dialog = new LoadingDialog(this);
		dialog.show();
		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// This can run again when a later page finishes, which repeats the dismissal and
				// the script injection. The script only reassigns onclick, so a repeat leaves the
				// same handlers in place.
				if (newProgress == 100) {
					// 网页加载完成
					dialog.dismiss();
					addImageClickListner();
				}
			}
		});
		img.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (listImg != null && listImg.size() > 0) {
					PhotoShow ps = new PhotoShow(getContext(), listImg);
					ps.show();
				}
			}
		});
	}
	public void addscript(){
		webview.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				if (url.startsWith("image:") || url.endsWith(".jpg")
						|| url.endsWith(".png") || url.endsWith(".gif")
						|| url.endsWith(".bmp")) {
					// Closes any viewer still showing, so that only one is open at a time.
					if (photoview != null && photoview.isShowing()) {
						photoview.dismiss();
					}
					if(!TextUtils.isEmpty(images)){
						photoview = new PhotoShow(getActivity(), images, url.replace("image:", ""));
						photoview.show();
					}else {
						photoview = new PhotoShow(getActivity(), url.replace("image:", ""));
						photoview.show();
					}
				} else if (url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					Uri content_url = Uri.parse(url);
					intent.setData(content_url);
					startActivity(intent);
				} else {
					if (url.toUpperCase(Locale.ENGLISH).startsWith("TEL:")
							&& !url.toUpperCase(Locale.ENGLISH)
									.startsWith("HTTP")) {
						Intent intent = new Intent(Intent.ACTION_CALL,
								Uri.parse(url));
						startActivity(intent);
					}
					if (url.toUpperCase(Locale.ENGLISH).startsWith("SMS:")
							&& !url.toUpperCase(Locale.ENGLISH)
									.startsWith("HTTP")) {
						// The sms: scheme is rewritten to smsto: for ACTION_SENDTO, so "sms:12345"
						// becomes "smsto:12345". The replace matches only the lowercase "sms:".
						Intent intent = new Intent(Intent.ACTION_SENDTO,
								Uri.parse(url.replace("sms:", "smsto:")));
						startActivity(intent);
					}
					if (url.toUpperCase(Locale.ENGLISH).startsWith("MAILTO:")
							&& !url.toUpperCase(Locale.ENGLISH)
									.startsWith("HTTP")) {
						Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
						startActivity(intent);
					}
				}
				// Returning true stops the WebView from loading any clicked link itself, so an
				// address that matches none of the branches is dropped.
				return true;
			}
		});
	}
	private PhotoShow photoview;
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

	void initData() {
		ApisFactory.getApiProduct().load(this, this, "getInfos",
				id, "");
	}

	public void getInfos(MAppNews.MProduct info, Son son) {
		// On an error code or null info, only the dialog is closed and the views keep their layout
		// defaults.
		if(son.getError()==0&&info!=null){
			detail_id = info.mid;
			name_txt.setText(info.productName);
			// A price of "0", "0.00" or empty shows a fixed text instead; any other value is shown
			// after a fixed prefix.
			if (!info.price.equals("0") && !info.price.equals("0.00") && !info.price.equals("")){
				price_txt.setText("\u951f\ufffd"+info.price);
			} else{
				price_txt.setText("\u6d60\u950b\u7278\u95c8\u3223\ue185");
			}
			// Each detail row below follows the same rule: a non-empty value is shown after its
			// own fixed prefix, and otherwise the row is set to GONE so it takes no space.
			if(info.spec != null && info.spec.length()>0){
				guige_txt.setText("\u6d5c\u0443\u6427\u7459\u52ec\u7278\u951b\ufffd"+info.spec);
			}else{
				guige_txt.setVisibility(View.GONE);
			}
			if(info.code != null && info.code.length()>0){
				xinghao_txt.setText("\u6d5c\u0443\u6427\u9368\u5b2a\u5f7f\u951b\ufffd"+info.code);
			}else{
				xinghao_txt.setVisibility(View.GONE);
			}
			if(info.pp != null && info.pp.length()>0){
				pinpai_txt.setText("\u6d5c\u0443\u6427\u935d\u4f7a\u589d\u951b\ufffd"+info.pp);
			}else{
				pinpai_txt.setVisibility(View.GONE);
			}
			if(info.yyfw != null && info.yyfw.length()>0){
				jianjie_txt.setText("\u6d5c\u0443\u6427\u7ee0\ufffd\u6d60\u5b36\u7d30"+info.yyfw);
			}else{
				jianjie_txt.setVisibility(View.GONE);
			}
			if(info.xg != null && info.xg.length()>0){
				xg_txt.setText("\u6d5c\u0443\u6427\u9429\u7a3f\u53e7\u951b\ufffd"+info.xg);
			}else{
				xg_txt.setVisibility(View.GONE);
			}
			// The product page loads only when mark is non-empty; else the loading dialog is closed.
			if(info.mark != null && info.mark.length()>0){
				url = info.mark;
				Log.i("devlog", url);
				webview.loadUrl(url);
			} else {
				dialog.dismiss();
			}
			img.setObj(info.simg);
			// For example, "a.jpg,b.jpg" gives two addresses. They are appended, so listImg also
			// keeps any addresses it already held.
			imgs = info.img.split(",");

			if (imgs != null && imgs.length > 0) {
				for (int i = 0; i < imgs.length; i++) {
					listImg.add(imgs[i]);
				}
			}

		} else {
			dialog.dismiss();
		}
	}
	String[] imgs;

	
	/**
	 * Reaches WebView's private mZoomButtonsController field by reflection and swaps in a
	 * controller whose zoom controls are GONE. If the platform has no such field or denies access,
	 * the exception is printed and the WebView keeps its default controls.
	 */
	public void setZoomControlGone(View view) {
		Field field;
		try {
			field = WebView.class.getDeclaredField("mZoomButtonsController");
			field.setAccessible(true);
			ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(
					view);
			mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
			try {
				field.set(view, mZoomButtonsController);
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
	public void goback(View v){
		finish();
	}
}
