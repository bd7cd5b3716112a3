/*
 * Only sets the layout; showing the named fragment is left to BaseActivity, which uses this
 * layout's R.id.container.
 */
package com.daltetia.act;

import android.os.Bundle;

import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

/**
 * Host activity for a fragment screen: BaseActivity shows the fragment named by the "className"
 * extra in R.id.container.
 */
public class NoTitleAct extends BaseActivity {

	@Override
	public void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_notitle);
	}
}
