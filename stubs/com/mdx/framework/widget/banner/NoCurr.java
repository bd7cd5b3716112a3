// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// the banner made in code.
package com.mdx.framework.widget.banner;

import android.content.Context;

public class NoCurr extends CirleCurr {
    public NoCurr(Context context) {
        super(context);
    }
}
