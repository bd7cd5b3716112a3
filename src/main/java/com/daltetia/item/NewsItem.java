/*
 * Shows an MNews item as a list row with its title, description, image and the date part of its
 * begin time, and opens NewsWeb1Act when the row is tapped. setData copies id, title, url and
 * begin time into fields that the click listener reads when tapped, so a later setData retargets
 * the same listener.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.NewsWeb1Act;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

public class NewsItem extends LinearLayout {

    TextView title;
    TextView detail;
    TextView fromwhere;
    TextView pinglun;
    MImageView img;
    RelativeLayout linear;
    ImageView mayby;
    TextView time;

    /**
     * All four start as empty strings, so a tap before setData sends empty extras rather than
     * null.
     */
    String id = "";
    String url = "";
    String name = "";
    String DateTime = "";

    public NewsItem(Context context) {
        super(context);
        init();

    }

    void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_news, this);

        title = (TextView) findViewById(com.framewidget.R.id.title);
        time = (TextView) findViewById(R.id.time);
        img = (MImageView) findViewById(R.id.img);
        img.setCircle(true);
        detail = (TextView) findViewById(R.id.detail);
        linear = (RelativeLayout) findViewById(R.id.linear);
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
        img.setObj(store.img);
        id = store.mid;
        name = store.title;
        url = store.url;
        DateTime = store.begintime;
        // Only the text before the first space is shown, e.g. a begintime of "A B" shows "A".
        // Without a space the whole value is shown, and an empty value shows empty.
        String[] times = DateTime.split(" ");
        time.setText(times[0]);
    }

    public String ChangeTitle(String s) {
        // Removes every "[news]" in s, e.g. "[news]Title" becomes "Title", and a string without it
        // comes back unchanged.
        if (s.contains("[news]")) {
            s = s.replace("[news]", "");
        }
        return s;
    }
}
