/*
 * Shows an MNews item as a row with one image, filling in its title, description, picture and full
 * begin time, and setData saves the values the tap needs. Tapping the inner layout opens
 * NewsWeb1Act with id, url, title and time extras taken from the fields at tap time. The listener
 * is set once in init, so it reflects whichever setData ran last.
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

public class NewsItem2 extends LinearLayout {

    TextView title;
    TextView fromwhere;
    TextView pinglun;
    MImageView img;
    TextView time;
    TextView detail;

    ImageView mayby;
    LinearLayout linear;

    /**
     * These are empty until setData runs, so an early tap sends empty extras, not null.
     */
    String id = "";
    String url = "";
    String name = "";
    String DateTime = "";

    public NewsItem2(Context context) {
        super(context);
        init();

    }

    void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_news2, this);

        title = (TextView) findViewById(com.framewidget.R.id.title);
        fromwhere = (TextView) findViewById(R.id.fromwhere);
        pinglun = (TextView) findViewById(R.id.pinglun);

        time = (TextView) findViewById(R.id.time);

        img = (MImageView) findViewById(R.id.img);

        mayby = (ImageView) findViewById(R.id.mayby);
        detail = (TextView) findViewById(R.id.detail);

        linear = (LinearLayout) findViewById(R.id.linear);
        linear.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent in = new Intent(getContext(), NewsWeb1Act.class);
                in.putExtra("id", id);
                in.putExtra("url", url);
                in.putExtra("title", name);
                in.putExtra("time", DateTime);
                getContext().startActivity(in);
            }
        });

    }

    public void setData(MAppNews.MNews store) {
        title.setText(store.title);
        detail.setText(store.description);
        // The whole img value goes to one picture, whereas NewsItem3 splits it on commas.
        img.setObj(store.img);
        id = store.mid;
        
        name = store.title;
        url = store.url;
        DateTime = store.begintime;
        time.setText(store.begintime);
    }

    public String ChangeTitle(String s) {
        // Drops every "[news]" from s, e.g. "[news]A[news]B" becomes "AB", and other strings are
        // returned as given.
        if (s.contains("[news]")) {
            s = s.replace("[news]", "");
        }
        return s;
    }
}
