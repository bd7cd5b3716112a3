// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// the pull-to-reload view, a plain view here.
package com.mdx.framework.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class MpullView extends LinearLayout {
    public MpullView(Context context) {
        super(context);
    }
}
