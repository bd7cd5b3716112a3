/*
 * Shows an MNews item as a text-only row with its title, description and full begin time, and
 * setData keeps its id, url, title and time for the tap. The click listener on the inner layout
 * opens NewsWeb1Act with those four values as extras. It reads them at tap time, so it follows the
 * most recent setData call.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobile.news.proto.MAppNews;
import com.daltetia.act.NewsWeb1Act;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

public class NewsItem1 extends LinearLayout {

    TextView title;
    TextView fromwhere;
    TextView pinglun;
    TextView detail;
    TextView time;
    ImageView mayby;
    LinearLayout linear;

    /**
     * These default to empty strings, so tapping before setData sends empty extras.
     */
    String id = "";
    String url = "";
    String name = "";
    String DateTime = "";

    public NewsItem1(Context context) {
        super(context);
        init();

    }

    void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_news1, this);

        title = (TextView) findViewById(com.framewidget.R.id.title);
        fromwhere = (TextView) findViewById(R.id.fromwhere);
        pinglun = (TextView) findViewById(R.id.pinglun);

        time = (TextView) findViewById(R.id.time);

        linear = (LinearLayout) findViewById(R.id.linear);
        mayby = (ImageView) findViewById(R.id.mayby);
        detail = (TextView) findViewById(R.id.detail);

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
        // Unlike NewsItem, the whole begintime is shown, not just the part before the first space.
        time.setText(store.begintime);
        id = store.mid;
        name = store.title;
        url = store.url;
        DateTime = store.begintime;
    }
}
