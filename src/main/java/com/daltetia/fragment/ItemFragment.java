/*
 * Shows a paged news list for the category id passed in the fragment arguments.
 */
package com.daltetia.fragment;

import android.os.Bundle;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.apis.ApiNewsList;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;
import com.daltetia.util.MDataFormatNew;

public class ItemFragment extends MFragment {

	 MPageListView mListView;
	String id = "";

	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.fragment_item);
		
		// getArguments must be non-null here; a missing id keeps the empty default.
		if (getArguments().getString("id") != null) {
			id = getArguments().getString("id");
		}
		
		mListView = (MPageListView) findViewById(R.id.listview);

		// The API object is given the id first, then the list gets its MDataFormatNew formatter,
		// pull view and that API, and pullLoad comes only after all of these are set.
		ApiNewsList apiupdate = ApisFactory.getApiNewsList();
		apiupdate.get(getActivity(), this, "outInfoe", id, null);
		mListView.setDataFormat(new MDataFormatNew());
		mListView.setPullView(new MpullView(getActivity()));
		mListView.setApiUpdate(apiupdate);
		mListView.pullLoad();
	}
	
	
}
