/*
 * Builds a list whose header shows a grid of menus and a rolling banner, with notices as the list
 * rows. initView adds the header, then initData fills the grid and starts four server loads, but
 * only when F.menus has entries. Each load names its callback by a string, so LogoName, Baner,
 * NewTypeList and Notice must keep those exact names. goWhere maps a menu's menutype to an Intent,
 * mostly for NoTitleAct carrying the name of the fragment class to host.
 */
package com.daltetia.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.mobile.news.proto.apis.ApiBackGround;
import com.mobile.news.proto.apis.ApiBanner;
import com.mobile.news.proto.apis.ApiNewTypeList;
import com.mobile.news.proto.apis.ApiNotice;
import com.daltetia.F;
import com.daltetia.adapter.MyNullAdapter;
import com.daltetia.adapter.NoticeAdapter;
import com.daltetia.item.New_TextView;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;
import com.daltetia.widget.DragView.DragChangeViewDefault;
import com.daltetia.widget.panel.Fragement1ListHead;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FragmentChangeQy1Act extends MFragment implements View.OnClickListener {
	private New_TextView title;
	private DragChangeViewDefault dragview;
	private ListView listview;
	private List<MAppNews.Menu> picData = new ArrayList<MAppNews.Menu>();
	private Fragement1ListHead listhead;
	private List<MAppNews.Menu> gridViewData = new ArrayList<MAppNews.Menu>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_frame1);
		initView();
	}

	public void initView() {
		title = (New_TextView) findViewById(com.framewidget.R.id.title);
		dragview = (DragChangeViewDefault) findViewById(R.id.dragview);
		listview = (ListView) findViewById(R.id.listview);
		listhead = new Fragement1ListHead(getContext());
		// The header is added before any adapter is set, which older ListView versions require.
		listview.addHeaderView(listhead);
		initData();
	}

	private void initData() {
		// With no menus nothing loads, and the grid, banner, title and notices stay as the layout
		// left them.
		if (F.menus != null && F.menus.size() > 0) {
			for (int i = 0; i < F.menus.size(); i++) {
				gridViewData.add(F.menus.get(i));
			}
			if (gridViewData != null && gridViewData.size() > 0) {
				listhead.setGridData(gridViewData);
			}
			ApiBackGround getLogoName = ApisFactory.getApiBackGround();
			getLogoName.load(getActivity(), this, "LogoName");

			ApiBanner getBaner = ApisFactory.getApiBanner();
			getBaner.load(getActivity(), this, "Baner");

			ApiNewTypeList getNewTypeList = ApisFactory.getApiNewTypeList();
			getNewTypeList.load(getActivity(), this, "NewTypeList");

			ApiNotice getNotice = ApisFactory.getApiNotice();
			getNotice.load(getActivity(), this, "Notice");

		}
	}

	public void NewTypeList(MAppNews.MCateList catelist, Son son) {
		if (son.getError() == 0 && catelist != null) {
			// The list is stored in the static F.data1 instead of being shown here. On error the
			// previous value stays.
			F.data1 = catelist.list;
		}
	}

	public void Notice(MAppNews.MenuList menulist, Son son) {
		if (son.getError() == 0 && menulist != null) {
			List<MAppNews.Menu> menus = menulist.menus;
			if (menus != null && menus.size() > 0) {
				NoticeAdapter adapter = new NoticeAdapter(getActivity(), menus);
				listview.setAdapter(adapter);
			} else {
				// An empty answer still gets an adapter: a MyNullAdapter over a one-element list
				// holding an empty string.
				List<String> strs = new ArrayList<String>();
				strs.add("");
				MyNullAdapter adapter = new MyNullAdapter(getContext(), strs);
				listview.setAdapter(adapter);
			}

		}
	}

	public void LogoName(final MAppNews.Menu background, Son son) {
		if (son.getError() == 0 && background != null) {
			title.setText(background.title);
		}
	}

	public void Baner(MAppNews.MenuList menulist, Son son) {
		if (son.getError() == 0 && menulist != null) {
			if (menulist.menus != null) {
				// A null menu list keeps the earlier picData, and the roller is set only when
				// there is at least one picture.
				picData = menulist.menus;
			}
			if (picData != null && picData.size() > 0) {
				listhead.setRollerData(picData);
			}
		}
	}

	@Override
	public void onClick(View v) {
	}

	private void goWhere(MAppNews.Menu menu) {
		// This starts as an empty Intent, so an unknown menutype, or a URL that matches no scheme,
		// reaches startActivity with no target. The exception that follows is caught below.
		Intent in = new Intent();
		if (menu.menutype.equals("Profile")) {
			// 公司简介
			in = new Intent(getContext(), NoTitleAct.class);
			// The class name goes under BaseActivity.EXTRA_CLASSNAME, the key
			// BaseActivity.onCreate reads to create its fragment. About1Act reads the title,
			// detail and linkid extras and falls back to F for any that are empty.
			in.putExtra(BaseActivity.EXTRA_CLASSNAME, About1Act.class.getName());
			in.putExtra("title", menu.title);
			in.putExtra("detail", menu.mark);
			in.putExtra("linkid", menu.linkid);
		} else if (menu.menutype.equals("OverAll")) {
			// 企业全景
			in = new Intent(getContext(), NoTitleAct.class);
			in.putExtra(BaseActivity.EXTRA_CLASSNAME,
					PanoramicView.class.getName());
			in.putExtra("title", menu.title);
		} else if (menu.menutype.equals("Message")) {
			// 在线留言
			in = new Intent(getContext(), NoTitleAct.class);
			in.putExtra(BaseActivity.EXTRA_CLASSNAME,
					OnlineMessage1Act.class.getName());
			in.putExtra("title", menu.title);
			in.putExtra("detail", menu.mark);
		} else if (menu.menutype.equals("ProductList")) {
			// 产品展示

			in.setClass(getContext(), ProductGridAct.class);
		} else if (menu.menutype.equals("NewsList")) {
			// 新闻中心
			in.setClass(getContext(), NewsAct.class);
		} else if (menu.menutype.equals("ProTypeList")) {
			// 产品列表
			in = new Intent(getContext(), NoTitleAct.class);
			in.putExtra(BaseActivity.EXTRA_CLASSNAME,
					ProTypeListAct.class.getName());
			in.putExtra("title", menu.title);
			in.putExtra("detail", menu.mark);
			in.putExtra("id", menu.linkid);
		} else if (menu.menutype.equals("NewTypeList")) {
			// 新闻列表
			in = new Intent(getContext(), NoTitleAct.class);
			in.putExtra(BaseActivity.EXTRA_CLASSNAME, NewsAct.class.getName());
			in.putExtra("title", menu.title);
		} else if (menu.menutype.equals("URL")) {
			// Each matching scheme replaces in. The HTTP check comes last, so a web address always
			// ends in WebViewAct.
			if (menu.url.toUpperCase().startsWith("TEL:")
					&& !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
				in = new Intent(Intent.ACTION_DIAL, Uri.parse(menu.url));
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

			// The "HTTP" prefix matches http and https; such addresses open inside WebViewAct.
			if (menu.url.toUpperCase().startsWith("HTTP")) {
				in = new Intent(getContext(), WebViewAct.class);
				in.putExtra("url", menu.url);
				in.putExtra("title", menu.title);
			}

		}

		try {
			getContext().startActivity(in);
		} catch (Exception e) {
			Toast.makeText(getContext(), "不存在邮箱", Toast.LENGTH_LONG).show();
		}
	}

}
