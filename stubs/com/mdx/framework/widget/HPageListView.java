// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// a horizontal paged list, a plain view here.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class HPageListView extends HorizontalScrollView {
    public HPageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
