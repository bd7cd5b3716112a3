/*
 * A FrameLayout with only the constructor used for XML inflation; it adds no behaviour of its own.
 */
package com.daltetia.widget.DragView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The home screen's drag area.
 */
public class DragChangeViewDefault extends FrameLayout {

	public DragChangeViewDefault(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
