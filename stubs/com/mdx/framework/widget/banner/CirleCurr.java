// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// a banner that shows its adapter's views one at a time, in turn.
package com.mdx.framework.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.ViewFlipper;

public class CirleCurr extends ViewFlipper {
    public CirleCurr(Context context) {
        super(context);
    }

    public CirleCurr(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
        if (getChildCount() > 1) {
            setFlipInterval(4000);
            startFlipping();
        }
    }
}
