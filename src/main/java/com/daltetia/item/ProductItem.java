/*
 * Shows one MProduct as a row with its name, yyfw text, price and image, and opens
 * ProductDetail1Act with the product's mid and name when tapped. setData keeps the product in
 * store, and the click listener reads it at tap time, so setData must run before the first tap.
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
import com.daltetia.act.ProductDetail1Act;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

public class ProductItem extends LinearLayout {

    TextView title;
    TextView price;
    MImageView img;
    MAppNews.MProduct store;
    RelativeLayout rev;
    ImageView ishot, isnew;
    TextView coments;
    String id = "";

    public ProductItem(Context context) {
        super(context);
        init();

    }

    void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_product, this);

        title = (TextView) findViewById(com.framewidget.R.id.title);
        coments = (TextView) findViewById(R.id.coments);
        price = (TextView) findViewById(R.id.price);
        img = (MImageView) findViewById(R.id.img);
        isnew = (ImageView) findViewById(R.id.isnew);
        ishot = (ImageView) findViewById(R.id.ishot);
        rev = (RelativeLayout) findViewById(R.id.rev);
        rev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getContext(), ProductDetail1Act.class);
                in.putExtra("id", store.mid);
                in.putExtra("name", store.productName);
                getContext().startActivity(in);
            }
        });
    }

    public void setData(MAppNews.MProduct store) {
        title.setText(store.productName);
        coments.setText(store.yyfw);
        // price must not be null. An empty price shows a fixed text in place of a number, and any
        // other value is shown after a fixed prefix.
        if(store.price.equals(""))
            price.setText("\u6d60\u950b\u7278\u95c8\u3223\ue185");
        else
            price.setText("\u951f\ufffd" + store.price);
        img.setObj(store.simg);
        // This replaces the product that the tap opens, while the views above already show it.
        this.store = store;
    }
}
