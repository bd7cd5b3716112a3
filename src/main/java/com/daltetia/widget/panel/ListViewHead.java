/*
 * Inflates list_head into itself and keeps its two text views, so that callers can fill them
 * through setTitle and setDetail.
 */
package com.daltetia.widget.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

/**
 * A list's header: a title over a detail line.
 */
public class ListViewHead extends LinearLayout {
    private TextView title, detail;

    public ListViewHead(Context context) {
        super(context);
        // Inflating with this view as root attaches the layout's views as its children, which is
        // why findViewById below finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.list_head, this);
        title = (TextView) findViewById(R.id.title);
        detail = (TextView) findViewById(R.id.detail);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setDetail(String text) {
        detail.setText(text);
    }
}
