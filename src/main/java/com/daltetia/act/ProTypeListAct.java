/*
 * Shows a header and a paged list of categories. The labels come from the host activity's intent
 * extras "id", "title" and "detail", and each falls back to a default held in F when it is absent
 * or empty. create must call initView before initData, because initData configures the
 * MPageListView that initView finds. When a message with code 0 brings a category id, that
 * category's entries are requested again, and ProTypeList writes them into the matching entry of
 * the shared F.cates list and into the adapter row.
 */
package com.daltetia.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.mobile.news.proto.apis.ApiProTypeList;
import com.daltetia.F;
import com.daltetia.adapter.ProtypeAdapter;
import com.daltetia.dataformat.MDataFormatProtype;
import com.daltetia.item.ProtypeItem;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;
import com.daltetia.widget.panel.ListViewHead;

import java.util.ArrayList;
import java.util.List;

public class ProTypeListAct extends MFragment {
	
	//商品专区
	String name = "";
	String id = "";
	String detail = "";
	boolean pricedown = true;
	private ProtypeAdapter adapter;
	
	private List<Object> data = new ArrayList<Object>();
	private String itemid = "";
	private MPageListView mListView;
	TextView title;
	private ListViewHead head;
	private ProtypeItem item;		
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.protypelist_act);
		
		setId("ProTypeListAct");
		
		// A null extra leaves the empty default in place, and the checks below then replace it
		// with the value from F.
		if (getActivity().getIntent().getStringExtra("id") != null) {
			id = getActivity().getIntent().getStringExtra("id");
		}
		if (getActivity().getIntent().getStringExtra("title") != null) {
			name = getActivity().getIntent().getStringExtra("title");
		}
		if (getActivity().getIntent().getStringExtra("detail") != null) {
			detail = getActivity().getIntent().getStringExtra("detail");
		}
		if (id.equals("")) {
			id = F.linkid_prostyle;
		}
		if (name.equals("")) {
			name = F.title_prostyle;
		}
		if (detail.equals("")) {
			detail = F.detail_prostyle;
		}
		initView();
		initData();
	}
	public void initView() {
		title = (TextView) findViewById(R.id.textView1);
		if (!TextUtils.isEmpty(name)) {
			title.setText(name);
		}
		mListView = (MPageListView) findViewById(R.id.listview);
		head = new ListViewHead(getContext());
		head.setTitle(detail);
		head.setDetail(name);
		
		mListView.addHeaderView(head);
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		// Code 0 carries the selected category id as a String; any other code only reaches the
		// base handler. The id is kept in itemid so that ProTypeList can find the matching entry
		// when the reply arrives.
		if (what == 0) {
			itemid = (String) obj;
			ApiProTypeList apiupdate = ApisFactory.getApiProTypeList();
			apiupdate.load(getActivity(), this, "ProTypeList", itemid);
		}
	}



	/**
	 * This is the handler named by the "ProTypeList" string in the loads above. On an error code
	 * or null data, nothing changes.
	 */
	public void ProTypeList(MAppNews.MCateList data, Son son) {
		if (son.getError() == 0 && data != null) {
			List<MAppNews.MCate> dataList = data.list;
			if(F.cates!=null&&F.cates.size()>0){
				for(int i=0;i<F.cates.size();i++){					
					if(itemid.equals(F.cates.get(i).mid)){						
						MAppNews.MCate item = F.cates.get(i);		
						item.setObject(dataList);
						
						// Adapter row i is taken to be the same category as F.cates index i, so
						// that row is swapped for the updated entry at the same position. The loop
						// has no break, so every entry whose mid matches is replaced.
						if (mListView.getListAdapter() instanceof ProtypeAdapter) {
							ProtypeAdapter adapter = (ProtypeAdapter) mListView.getListAdapter();
							MAppNews.MCate dataitem = adapter.get(i);
							adapter.remove(dataitem);
							adapter.add(i, item);
							adapter.notifyDataSetChanged();
						}
					}					
				}
			}
		}
	}
	public void initData() {
		ApiProTypeList apiupdate = ApisFactory.getApiProTypeList();
		apiupdate.get(getActivity(), this, "ProTypeList", "");				
		mListView.setDataFormat(new MDataFormatProtype());
		mListView.setPullView(new MpullView(getActivity()));
		mListView.setApiUpdate(apiupdate);
		mListView.pullLoad();
	}

	public void goback(View v) {
		getActivity().finish();
	}
	
}
