// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// a dialog with a spinning progress wheel.
package com.mdx.framework.prompt;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
