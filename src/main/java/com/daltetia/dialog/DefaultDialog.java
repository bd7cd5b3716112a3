/*
 * Loading dialog that serves as a framework Prompt: it shows the loading layout, spins an image
 * with a loaded animation and shows a tip text that setText or setMessage replaces.
 */
package com.daltetia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.prompt.Prompt;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

public class DefaultDialog extends Dialog implements Prompt {
	Animation loadingAnimation;
	ImageView loadingImage;
	private TextView tipTextView;

	public DefaultDialog(Context context) {
		super(context, R.style.loading_dialog);
		setContentView(R.layout.loading_dialog);
		LinearLayout boxDialog = (LinearLayout) findViewById(R.id.dialog_view);
		loadingImage = (ImageView) findViewById(R.id.img);
		tipTextView = (TextView) findViewById(R.id.tipTextView);
		loadingAnimation = AnimationUtils.loadAnimation(context,
				R.anim.loading_animation);
		loadingImage.startAnimation(loadingAnimation);
		// The inflated dialog_view box is set again as the content, this time with fill-parent
		// layout params for both width and height.
		setContentView(boxDialog, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
	}

	protected void onStart() {
		super.onStart();
		// onStart runs on each show, so the spin restarts every time the dialog appears again
		// after a dismiss.
		loadingImage.startAnimation(loadingAnimation);
	}

	public void setText(String strMsg) {
		tipTextView.setText(strMsg);
	}

	@Override
	public boolean canShow() {
		return true;
	}

	/**
	 * Returns the dialog itself so calls can be chained.
	 */
	public DefaultDialog setMessage(CharSequence message) {
		tipTextView.setText(message);
		return this;
	}

}
