/*
 * Shows a Menu's icon as an image tile and, on tap, opens NewsWeb1Act with that Menu's title and
 * url. set must run before the first tap, because the click handler reads focus.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.NewsWeb1Act;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

/**
 * 点击图片跳转到相应的界面
 */
public class ItemDragImage extends FrameLayout{

    private MImageView mImageView;
    MAppNews.Menu focus;
    public ItemDragImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemDragImage(Context context) {
        super(context);
        init();
    }
    public void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.item_image_view1,this, true);
        // The image id comes from com.framewidget.R rather than this app's R, so the inflated
        // layout must use that id.
        mImageView=(MImageView)findViewById(com.framewidget.R.id.image);
        mImageView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
                Intent in = new Intent(getContext(), NewsWeb1Act.class);
                in.putExtra("title", focus.title);
                in.putExtra("url", focus.url);
                getContext().startActivity(in);
				
			}
		});
    }

    public void set(MAppNews.Menu item) {
    	mImageView.setObj(item.icon);
        this.focus=item;
    }
    
    public void setObject(String item) {
    	// Changes only the picture, and focus keeps the Menu from the last set call, so a tap
    	// still opens that Menu.
    	mImageView.setObj(item);
    }
}
