/*
 * Shows two products side by side in a list row, taken from a map whose key "0" holds the left
 * product and "1" the right. setData shows each present product's image, name and price and hides
 * a half whose key is missing. Each half's click listener reads store_left or store_right at tap
 * time and opens ProductDetail1Act with that product's mid and name.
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

import java.util.HashMap;

public class ProductGridItem extends LinearLayout {

    TextView title_left, title_right;
    TextView price_left, price_right;
    MImageView img_left, img_right;
    /**
     * Each is set by setData when its key is present. A half whose key is missing is set to GONE,
     * so it takes no taps and its old value is not used.
     */
    MAppNews.MProduct store_left, store_right;
    RelativeLayout left, right;
    ImageView ishot, isnew;

    String id = "";

    public ProductGridItem(Context context) {
        super(context);
        init();

    }

    void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_gridproduct, this);
        img_left = (MImageView) findViewById(R.id.img_left);
        img_right = (MImageView) findViewById(R.id.img_right);

        left = (RelativeLayout) findViewById(com.framewidget.R.id.left);
        right = (RelativeLayout) findViewById(com.framewidget.R.id.right);

        title_left = (TextView) findViewById(R.id.title_left);
        title_right = (TextView) findViewById(R.id.title_right);

        price_left = (TextView) findViewById(R.id.price_left);
        price_right = (TextView) findViewById(R.id.price_right);

        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getContext(), ProductDetail1Act.class);
                in.putExtra("id", store_left.mid);
                in.putExtra("name", store_left.productName);
                getContext().startActivity(in);
            }
        });

        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getContext(), ProductDetail1Act.class);
                in.putExtra("id", store_right.mid);
                in.putExtra("name", store_right.productName);
                getContext().startActivity(in);
            }
        });
    }

    public void setData(HashMap<String, Object> map) {
        // A null map changes nothing, leaving the row as the previous call left it.
        if (map != null) {
            if (map.get("0") != null) {
                // Map values must be MProduct, or this cast throws ClassCastException.
                store_left = (MAppNews.MProduct) map.get("0");
                left.setVisibility(View.VISIBLE);
                img_left.setObj(store_left.simg);
                title_left.setText(store_left.productName);
                // price must not be null. An empty price shows a fixed text, and any other price
                // is shown after a fixed prefix.
                if (store_left.price.equals("")) {
                    price_left.setText("\u6d60\u950b\u7278\u95c8\u3223\ue185");
                } else
                    price_left.setText("\u951f\ufffd" + store_left.price);

            } else {
                // GONE, not INVISIBLE, so the missing half takes no layout space.
                left.setVisibility(View.GONE);
            }
            if (map.get("1") != null) {
                store_right = (MAppNews.MProduct) map.get("1");
                right.setVisibility(View.VISIBLE);
                img_right.setObj(store_right.simg);
                title_right.setText(store_right.productName);
                if (store_right.price.equals("")) {
                    price_right.setText("\u6d60\u950b\u7278\u95c8\u3223\ue185");
                } else
                    price_right.setText("\u951f\ufffd" + store_right.price);

            } else {
                right.setVisibility(View.GONE);
            }

        }
    }
}
