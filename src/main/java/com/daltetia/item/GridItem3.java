/*
 * Shows a menu entry's title and icon in a grid cell and starts a screen chosen by the entry's
 * menutype when the inner layout is tapped. setData stores the Menu, and the click handler passes
 * it to goWhere at tap time, so setData must run before the first tap. Six menutypes open
 * NoTitleAct with the target screen's class name in the "className" extra. "ProductList" opens
 * ProductGridAct directly, and "URL" builds a call, SMS, mail or WebViewAct Intent from the url's
 * prefix. setBackGroud picks one of three backgrounds for the same layout.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.About1Act;
import com.daltetia.act.NewsAct;
import com.daltetia.act.NoTitleAct;
import com.daltetia.act.OnlineMessage1Act;
import com.daltetia.act.PanoramicView;
import com.daltetia.act.ProTypeListAct;
import com.daltetia.act.ProductGridAct;
import com.daltetia.act.WebViewAct;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GridItem3 extends LinearLayout {
    private TextView grid_text1, grid_text2;
    private MAppNews.Menu menu;
    private MImageView img;
    private LinearLayout linear;
    private List<String> imgsData = new ArrayList<String>();

    public GridItem3(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflates into this view itself, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.ts_item3_grid, this);
        linear = (LinearLayout) findViewById(R.id.linear);
        grid_text1 = (TextView) findViewById(R.id.grid_txt1);
        img = (MImageView) findViewById(R.id.img_mroe);
        grid_text2 = (TextView) findViewById(R.id.grid_txt2);
        // Only the inner layout takes taps, and menu is read at click time, so a later setData
        // call retargets the same listener.
        linear.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                goWhere(menu);
            }
        });
    }

    public void setData(MAppNews.Menu menu) {
        grid_text1.setText(menu.title);
        img.setObj(menu.icon);
        this.menu = menu;

    }

    private void goWhere(MAppNews.Menu menu) {
        // Starts as an empty Intent with no target, so a menutype that matches no branch below, or
        // a URL that none of the four URL checks accepts, reaches startActivity still empty.
        Intent in = new Intent();
        if (menu.menutype.equals("Profile")) {  //About1Act
            in = new Intent(getContext(), NoTitleAct.class);
            in.putExtra("className", About1Act.class.getName());
            in.putExtra("title", menu.title);
            in.putExtra("detail", menu.mark);
            in.putExtra("linkid", menu.linkid);
        } else if (menu.menutype.equals("OverAll")) {//全景
            in = new Intent(getContext(), NoTitleAct.class);
            in.putExtra("className", PanoramicView.class.getName());
            in.putExtra("title", menu.title);
        } else if (menu.menutype.equals("Message")) {//在线留言OnlineMessage1Act
            in = new Intent(getContext(), NoTitleAct.class);
            in.putExtra("className", OnlineMessage1Act.class.getName());
            in.putExtra("title", menu.title);
            in.putExtra("detail", menu.mark);
        } else if (menu.menutype.equals("ProductList")) {//产品展示
            // This branch keeps the empty Intent and only sets its target class, so ProductGridAct
            // gets no title or other extras.
            in.setClass(getContext(), ProductGridAct.class);
        } else if (menu.menutype.equals("NewsList")) {//新闻动态
            in = new Intent(getContext(), NoTitleAct.class);
            in.putExtra("className", NewsAct.class.getName());
            in.putExtra("title", menu.title);
        } else if (menu.menutype.equals("ProTypeList")) {//产品分类
            in = new Intent(getContext(), NoTitleAct.class);
            in.putExtra("className", ProTypeListAct.class.getName());
            in.putExtra("title", menu.title);
            in.putExtra("detail", menu.mark);
            // Here linkid is passed under the key "id", whereas the Profile branch passes it under
            // "linkid".
            in.putExtra("id", menu.linkid);
        } else if (menu.menutype.equals("NewTypeList")) {//新闻动态
            in = new Intent(getContext(), NoTitleAct.class);
            in.putExtra("className", NewsAct.class.getName());
            in.putExtra("title", menu.title);
        }   else if (menu.menutype.equals("URL")) {//URL类型
            // These four checks are separate ifs, not an else-if chain, but their prefixes exclude
            // one another, so at most one of them replaces in. For example "sms:123" becomes an
            // ACTION_SENDTO Intent on "smsto:123", because only the lowercase "sms:" is rewritten.
            if (menu.url.toUpperCase().startsWith("TEL:")
                    && !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
                in = new Intent(Intent.ACTION_CALL,Uri.parse(menu.url));
            }if (menu.url.toUpperCase().startsWith("SMS:")
                    && !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
                in = new Intent(Intent.ACTION_SENDTO,Uri.parse(menu.url.replace("sms:","smsto:")));
            }if (menu.url.toUpperCase().startsWith("MAILTO:")
                    && !menu.url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
                in = new Intent(Intent.ACTION_SENDTO,Uri.parse(menu.url));
            }if(menu.url.toUpperCase().startsWith("HTTP")){
                in = new Intent(getContext(), WebViewAct.class);
                // Only a url starting with "HTTP" (any case, https too) opens the in-app WebViewAct.
                in.putExtra("url", menu.url);
                in.putExtra("title", menu.title);
            }
        }
        // Any exception from starting the Intent is caught and shown as a long toast instead of
        // crashing the tap, including a SecurityException when the call permission is not granted
        // for ACTION_CALL.
        try {
            getContext().startActivity(in);
        } catch (Exception e) {
            Toast.makeText(getContext(), "不存在邮箱", Toast.LENGTH_LONG).show();
        }
    }

    public void setBackGroud(int i) {
        // Only 0, 1 and 2 choose a drawable, and any other value leaves the current background
        // unchanged.
        if (i == 0)
            linear.setBackgroundResource(R.drawable.button_05s);
        else if (i == 1)
            linear.setBackgroundResource(R.drawable.button_06s);
        else if (i == 2)
            linear.setBackgroundResource(R.drawable.button_07s);
    }

}
