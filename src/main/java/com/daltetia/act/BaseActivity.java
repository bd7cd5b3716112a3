/*
 * Builds the fragment named by the className extra and places it in R.id.container. onCreate sets
 * up the action bar, lets the subclass run create, then creates the class by reflection and passes
 * it to showFragment.
 */
package com.daltetia.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;

import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.lang.reflect.Method;

public abstract class BaseActivity extends ActionBarActivity {
	protected Fragment mFragment;
	public static final String EXTRA_CLASSNAME = "className";
	public String classname;

	public abstract void create(Bundle savedInstanceState);

	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBarInit();
		// create runs before the fragment is added, so the subclass can set a layout that holds
		// R.id.container.
		create(savedInstanceState);
		classname = getIntent().getStringExtra(EXTRA_CLASSNAME);
		// A recreated activity gets its fragment back from the fragment manager, so none is added.
		if (savedInstanceState != null)
			return;
		try {
			// The class needs a public no-argument constructor. A null or unknown name throws, the
			// exception is swallowed, and the container stays empty.
			Object obj = Class.forName(classname).newInstance();
			if (obj instanceof Fragment) {
				try {
					// Only a setActionBar declared by the class itself is found. If it is absent
					// or fails, the fragment is shown anyway.
					Method method = obj.getClass().getDeclaredMethod(
							"setActionBar", ActionBar.class, Context.class);
					method.invoke(obj, getSupportActionBar(), this);
				} catch (Exception e) {
				}
				showFragment((Fragment) obj);
			}
		} catch (Exception e) {
		}
	}

	// Action Bar 初始化
	protected void actionBarInit() {
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	public void showFragment(Fragment fragment) {
		FragmentManager frgMager = getSupportFragmentManager();
		FragmentTransaction frgTras = frgMager.beginTransaction();
		// mFragment tracks the fragment now shown, so the old one is removed in the same
		// transaction that adds the new one.
		if (mFragment != null)
			frgTras.remove(mFragment);
		frgTras.add(R.id.container, fragment);
		mFragment = fragment;
		frgTras.commit();
	}
}
