/*
 * Displays each menu item's title in a text_item row, inflating a new row on every call instead of
 * reusing the recycled view.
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

public class TextAdapter extends MAdapter<MAppNews.Menu> {

    public TextAdapter(Context context, List<MAppNews.Menu> mData) {
        super(context, mData);
    }

    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        // Only the title is read from the menu item, and no other field or click behavior is
        // bound.
        final MAppNews.Menu menu = get(i);
        v = LayoutInflater.from(getContext()).inflate(
                R.layout.text_item, null);
        TextView txt = (TextView) v.findViewById(R.id.txt);
        txt.setText(menu.title);
        return v;
    }
}
