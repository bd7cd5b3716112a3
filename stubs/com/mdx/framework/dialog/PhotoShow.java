// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// a full-screen dialog that pages through pictures.
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PhotoShow extends Dialog {
    private final List<String> urls;
    private final ViewPager pager;

    /** images: the addresses, comma-separated; the dialog opens on current. */
    public PhotoShow(Context context, String images, String current) {
        this(context, Arrays.asList(images.split(",")));
        pager.setCurrentItem(Math.max(0, urls.indexOf(current)));
    }

    public PhotoShow(Context context, String url) {
        this(context, Collections.singletonList(url));
    }

    public PhotoShow(Context context, final List<String> urls) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.urls = urls;
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MImageView image = new MImageView(container.getContext());
                image.setObj(urls.get(position));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(pager);
    }
}
