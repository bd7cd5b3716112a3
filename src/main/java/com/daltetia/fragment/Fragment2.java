/*
 * Framework fragment with an empty create hook and no views.
 */
package com.daltetia.fragment;

import android.os.Bundle;

import com.mdx.framework.activity.MFragment;

public class Fragment2 extends MFragment {
	@Override
	protected void create(Bundle savedInstanceState) {
	}

}
