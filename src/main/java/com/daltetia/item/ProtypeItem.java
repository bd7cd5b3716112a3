/*
 * A list row that shows one category: its title, mark text and image, plus a nested grid of child
 * categories when the category carries any. setData fills the views and stores the category id,
 * which the row's click listener later sends to the handler registered under "ProTypeListAct". The
 * grid and its divider line are shown or hidden together, depending on whether the data's object
 * is non-null. The two-argument setData also records the owning ProtypeAdapter and adds this row
 * to its newData list.
 */
package com.daltetia.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.MAppNews;
import com.daltetia.adapter.ProtypeAdapter;
import com.daltetia.aplpay.ListGridAdapter;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;
import com.daltetia.widget.panel.MyGridViews;

import java.util.List;

public class ProtypeItem extends LinearLayout {
    private ProtypeAdapter adapter;
    private MImageView img;
    private TextView title, detail;
    private MyGridViews gridview;
    private RelativeLayout linear;

    public ProtypeItem(Context context) {
        super(context);
        init();
    }

    /**
     * id starts empty, so a click before any setData call sends an empty string.
     */
    private String id = "", url = "", name = "";
    private int mark = 0;
    private View line;
    private ImageView mayby;

    void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_category, this);
        title = (TextView) findViewById(com.framewidget.R.id.title);
        linear = (RelativeLayout) findViewById(R.id.linear);
        detail = (TextView) findViewById(R.id.detail);
        img = (MImageView) findViewById(com.framewidget.R.id.image);
        line = findViewById(R.id.line);
        gridview = (MyGridViews) findViewById(R.id.gridview);
        linear.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only one or two registered handles are served: with one, index 0 gets the id;
                // with two, index 1 does; with three or more, nothing is sent.
                if (Frame.HANDLES.get("ProTypeListAct") != null && Frame.HANDLES.get("ProTypeListAct").size() > 0) {
                    if (Frame.HANDLES.get("ProTypeListAct").size() == 1) {
                        Frame.HANDLES.get("ProTypeListAct").get(0).sent(0, id);
                    } else if (Frame.HANDLES.get("ProTypeListAct").size() == 2) {
                        Frame.HANDLES.get("ProTypeListAct").get(1).sent(0, id);
                    }
                }
            }
        });
    }

    /**
     * A non-null getObject is treated as the child list; the cast is unchecked, so it must hold
     * MCate entries.
     */
    public void setData(final MAppNews.MCate data) {
        if (data.getObject() != null) {
            gridViewShow();
            List<MAppNews.MCate> dataList = (List<MAppNews.MCate>) data.getObject();
            gridview.setAdapter(new ListGridAdapter(getContext(), dataList));
        } else {
            gridViewGone();
        }
        title.setText(data.typename);
        detail.setText(data.mark);
        img.setObj(data.img);
        id = data.mid;
        name = data.typename;
    }

    /**
     * Each call appends this row to adapter.newData, so calling it again on the same row adds the
     * same instance again.
     */
    public void setData(final MAppNews.MCate data, ProtypeAdapter adapter) {
        this.adapter = adapter;
        adapter.newData.add(this);
        if (data.getObject() != null) {
            gridViewShow();
            List<MAppNews.MCate> dataList = (List<MAppNews.MCate>) data.getObject();
            gridview.setAdapter(new ListGridAdapter(getContext(), dataList));
        } else {
            gridViewGone();
        }
        title.setText(data.typename);
        detail.setText(data.mark);
        img.setObj(data.img);
        id = data.mid;
        name = data.typename;
    }

    /**
     * The divider and grid switch together, so a visible grid always has its separating line above
     * or beside it.
     */
    public void gridViewShow() {
        line.setVisibility(VISIBLE);
        gridview.setVisibility(VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE frees their layout space, so rows without children collapse to
     * the header part.
     */
    public void gridViewGone() {
        line.setVisibility(GONE);
        gridview.setVisibility(GONE);
    }
}
