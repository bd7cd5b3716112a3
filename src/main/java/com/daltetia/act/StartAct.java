/*
 * Has no layout of its own: it only asks for the main menus and waits for Menu. On success it
 * stores them in F.menus, starts NoTitleAct hosting FragmentChangeQy4Act, and finishes, so that
 * Back does not return to it.
 */
package com.daltetia.act;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.daltetia.F;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

/**
 * The launcher: loads the main menus into F.menus, then opens the five-tab main screen.
 */
public class StartAct extends MActivity {

	@Override
	protected void create(Bundle savedInstanceState) {
		ApisFactory.getApiMenu().load(this, this, "Menu");
	}

	public void Menu(MAppNews.MenuList menulist, Son son) {
		// On failure the launcher stays open with a toast that carries the server's message, and
		// F.menus is left as it was.
		if (son.getError() != 0 || menulist == null) {
			Toast.makeText(this, getString(R.string.load_failed, son.getMessage()),
					Toast.LENGTH_LONG).show();
			return;
		}
		F.menus = menulist.menus;
		Intent in = new Intent(this, NoTitleAct.class);
		in.putExtra(BaseActivity.EXTRA_CLASSNAME, FragmentChangeQy4Act.class.getName());
		startActivity(in);
		finish();
	}
}
