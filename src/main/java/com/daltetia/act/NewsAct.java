/*
 * Shows the news categories held in F.data1 as one row of tabs and puts an ItemFragment for the
 * chosen category in R.id.content, starting with the first category. showTypes runs at creation
 * and again each time the fragment is shown. It does nothing until F.data1 holds a list that is
 * non-empty and is not the one already shown.
 */
package com.daltetia.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mobile.news.proto.MAppNews;
import com.daltetia.F;
import com.daltetia.adapter.Style3Adapter;
import com.daltetia.fragment.ItemFragment;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.util.List;

/**
 * News centre: the news categories in F.data1 as a row of tabs, and the chosen category's news
 * below them.
 */
public class NewsAct extends MFragment {
	private GridView tabs;
	/**
	 * The list last shown. It is compared with F.data1 by identity, so the tabs are rebuilt only
	 * when F.data1 is replaced by another list, not when the same list is shown again.
	 */
	private List<MAppNews.MCate> types;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_news);
		// A missing or empty "title" extra falls back to F.title_new.
		String title = getActivity().getIntent().getStringExtra("title");
		((TextView) findViewById(R.id.textView1)).setText(TextUtils.isEmpty(title) ? F.title_new : title);
		tabs = (GridView) findViewById(R.id.gridview);
		tabs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// types is already set here, because the grid only gets an adapter, and so
				// clickable tabs, inside showTypes after types is assigned.
				showNews(types.get(position));
			}
		});
		showTypes();
	}

	/**
	 * On a tab of the main screen this fragment is made before the home tab's load fills F.data1,
	 * so the categories are read again when it is shown.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			showTypes();
		}
	}

	private void showTypes() {
		if (types == F.data1 || F.data1.isEmpty()) {
			return;
		}
		types = F.data1;
		// One column per category keeps every tab on a single row; three categories give three
		// columns.
		tabs.setNumColumns(types.size());
		tabs.setAdapter(new Style3Adapter(getContext(), types));
		showNews(types.get(0));
	}

	private void showNews(MAppNews.MCate cate) {
		ItemFragment fragment = new ItemFragment();
		Bundle args = new Bundle();
		args.putString("id", cate.mid);
		fragment.setArguments(args);
		// replace drops the previous category's fragment, so only one news list shows at a time;
		// the "id" argument carries the category's mid.
		getChildFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
	}
}
