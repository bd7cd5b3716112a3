/*
 * Shows each category's typename in a plain text row, with no click handling attached.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.util.List;

public class Style3Adapter extends MAdapter<MAppNews.MCate>{
  public Style3Adapter(Context context, List<MAppNews.MCate> mData) {
        super(context, mData);
    }

    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        MAppNews.MCate cate = get(i);
        // Each call inflates a new item_text view with no parent and ignores the recycled one, so
        // scrolling creates a new view for every row shown.
        v = LayoutInflater.from(getContext()).inflate(
                R.layout.item_text, null);
        TextView txt = (TextView) v.findViewById(R.id.txt);
        txt.setText(cate.typename);
        return v;
    }
}
