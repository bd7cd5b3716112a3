/*
 * Shows an MNews item as a row with up to three pictures taken from a comma-separated img value.
 * setData fills the texts and the three image views and keeps id, url, title and the whole img
 * string in fields. The tap listener is set once in init and reads those fields at tap time. It
 * passes them to NewsWeb1Act, with the full picture list under "images".
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.NewsWeb1Act;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

public class NewsItem3 extends LinearLayout {

    TextView title;
    TextView fromwhere;
    TextView pinglun;
    TextView detail;

    MImageView img1;
    MImageView img2;
    MImageView img3;
    TextView time;

    ImageView mayby;
    LinearLayout linear;

    String id = "";
    String url = "";
    String name = "";
    /**
     * Holds the unsplit img value, so the opened screen gets every picture, not only the three
     * shown.
     */
    String images = "";

    public NewsItem3(Context context) {
        super(context);
        init();

    }

    void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_news3, this);

        title = (TextView) findViewById(com.framewidget.R.id.title);
        fromwhere = (TextView) findViewById(R.id.fromwhere);
        pinglun = (TextView) findViewById(R.id.pinglun);

        time = (TextView) findViewById(R.id.time);

        img1 = (MImageView) findViewById(R.id.img1);
        img2 = (MImageView) findViewById(R.id.img2);
        img3 = (MImageView) findViewById(R.id.img3);
        mayby = (ImageView) findViewById(R.id.mayby);
        detail = (TextView) findViewById(R.id.detail);

        linear = (LinearLayout) findViewById(R.id.linear);
        linear.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // There is no "time" extra here.
                Intent in = new Intent(getContext(), NewsWeb1Act.class);
                in.putExtra("id", id);
                in.putExtra("url", url);
                in.putExtra("title", name);
                in.putExtra("images", images);
                getContext().startActivity(in);
            }
        });

    }

    /**
     * Saves id, title, url and pictures for the tap and fills the title, the description and the
     * first three pictures.
     */
    public void setData(MAppNews.MNews store) {
        title.setText(store.title);
        detail.setText(store.description);
        // store.img must not be null. For "a,b" the views get "a", "b" and null, and a fourth
        // entry is ignored. Trailing empty entries are dropped by split, so "a,b," also gives two.
        String[] imgs = store.img.split(",");
        MImageView[] views = {img1, img2, img3};
        for (int i = 0; i < views.length; i++) {
            views[i].setObj(i < imgs.length ? imgs[i] : null);
        }
        id = store.mid;
        name = store.title;
        url = store.url;
        images = store.img;
    }

    public String ChangeTitle(String s) {
        // Drops every "[news]" from s, and other strings come back unchanged.
        if (s.contains("[news]")) {
            s = s.replace("[news]", "");
        }
        return s;
    }
}
