/*
 * A plain TextView with only the constructor used when it is inflated from layout XML.
 */
package com.daltetia.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The home screen's title.
 */
public class New_TextView extends TextView {

	public New_TextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
