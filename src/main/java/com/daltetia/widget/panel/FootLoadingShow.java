/*
 * A centred TextView showing the loading_more string, with 24 pixels of padding above and below.
 */
package com.daltetia.widget.panel;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

/**
 * The line under a paged list while its next page loads.
 */
public class FootLoadingShow extends TextView {

    public FootLoadingShow(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText(R.string.loading_more);
    }
}
