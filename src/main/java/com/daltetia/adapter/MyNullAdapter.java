/*
 * Shows one blank notice row per list entry. The notice layout is inflated with its background
 * made transparent, and the strings themselves are not displayed.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.util.List;

public class MyNullAdapter extends MAdapter<String> {
    Context context;

    public MyNullAdapter(Context context, List<String> mData) {
        super(context, mData);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        // A fresh view is inflated on every call, and the recycled one is ignored.
        v = LayoutInflater.from(getContext()).inflate(
                R.layout.view_notic, null);
        LinearLayout linear = (LinearLayout)v.findViewById(R.id.linear);
       linear.setBackgroundColor(Color.TRANSPARENT);
        return v;
    }


}
