/*
 * Lists product categories by typename, and a tap on any row opens the product grid screen for
 * that category.
 */
package com.daltetia.aplpay;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.ProductGridAct;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.util.List;

public class ListGridAdapter extends MAdapter<MAppNews.MCate> {
	public ListGridAdapter(Context context, List<MAppNews.MCate> mData) {
		super(context, mData);
	}

	@Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        // Final so the click listener below can capture this row's category. The listener fires
        // later, after other rows may have been drawn.
        final MAppNews.MCate cate = get(i);
        v = LayoutInflater.from(getContext()).inflate(
                R.layout.item_listgrid, null);
        TextView txt = (TextView)v.findViewById(R.id.txt);
        txt.setText(cate.typename);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 Intent in= new Intent(getContext(), ProductGridAct.class);
                 // The category's mid and typename are sent as the id and name extras that
                 // ProductGridAct receives.
                 in.putExtra("id", cate.mid);
                 in.putExtra("name", cate.typename);
                 getContext().startActivity(in);
            }
        });
        return v;
    }
}
