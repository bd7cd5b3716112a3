// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// an image view that shows the picture at an address, fetched off the main thread.
package com.mdx.framework.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.mdx.framework.utility.Util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class MImageView extends ImageView {
    private Object obj;
    private boolean userAnim = true;

    public MImageView(Context context) {
        super(context);
    }

    public MImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the picture at the address obj; the view stays empty when there is none. */
    public void setObj(Object obj) {
        this.obj = obj;
        setImageDrawable(null);
        final String address = String.valueOf(obj);
        if (!Util.isFullUrl(address)) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(address).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // no picture: the view stays empty
            }
            final Bitmap picture = bitmap;
            main.post(() -> {
                if (picture != null && address.equals(String.valueOf(this.obj))) {
                    setImageBitmap(picture);
                    if (userAnim) {
                        AlphaAnimation fade = new AlphaAnimation(0, 1);
                        fade.setDuration(300);
                        startAnimation(fade);
                    }
                }
            });
        }).start();
    }

    public Object getObj() {
        return obj;
    }

    /** Clips the picture to a circle. */
    public void setCircle(boolean circle) {
        setOutlineProvider(!circle ? ViewOutlineProvider.BACKGROUND : new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(circle);
    }

    /** Whether a picture fades in when it arrives. */
    public void setUserAnim(boolean userAnim) {
        this.userAnim = userAnim;
    }
}
