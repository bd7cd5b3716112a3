/*
 * Hosts five tabs as radio buttons over one frame. Tab one is the FragmentChangeQy1Act list, tabs
 * two to four are built from the menus whose mid is 1, 2 or 3, and tab five is More1Act. initView
 * labels and tags the buttons from F.menus, then initFragment creates all five fragments and adds
 * them at once, showing only the first. Switching tabs hides all five and shows the chosen one,
 * and the slide direction comes from comparing its number with the one stored in checked. onResume
 * sets F.isFrameFragment and onPause clears it.
 */
package com.daltetia.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.MAppNews;
import com.daltetia.F;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentChangeQy4Act extends MFragment {
	private RadioButton rbt1, rbt2, rbt3, rbt4, rbt5;
	private MImageView img;
	private FrameLayout framelayout;
	private RadioGroup group;
	private FragmentManager m_frgMager;
	private FragmentTransaction m_frgTras;
	/**
	 * Number of the tab last shown, from 1 to 5. It starts at 0, so the first switch always takes
	 * the zoom_left pair.
	 */
	private int checked = 0;

	FragmentChangeQy1Act fragment1;
	MFragment fragment2, fragment3, fragment4;
	More1Act fragment5;

	List<MFragment> fragmentList = new ArrayList<MFragment>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_frame);
		initView();
	}

	private void initView() {
		rbt1 = (RadioButton) findViewById(R.id.radio1);
		rbt2 = (RadioButton) findViewById(R.id.radio2);
		rbt3 = (RadioButton) findViewById(R.id.radio3);
		rbt4 = (RadioButton) findViewById(R.id.radio4);
		rbt5 = (RadioButton) findViewById(R.id.radio5);
		// Menus with mid "1", "2" and "3" fill tabs two to four. Each tag holds the Menu used by
		// goWhere; a missing mid leaves its tag null, and that tab falls back to More1Act.
		if (F.menus != null && F.menus.size() > 0) {
			for (int i = 0; i < F.menus.size(); i++) {
				if (F.menus.get(i).mid.equals("1")) {
					rbt2.setText(F.menus.get(i).title);
					rbt2.setTag(F.menus.get(i));
				} else if (F.menus.get(i).mid.equals("2")) {
					rbt3.setText(F.menus.get(i).title);
					rbt3.setTag(F.menus.get(i));
				} else if (F.menus.get(i).mid.equals("3")) {
					rbt4.setText(F.menus.get(i).title);
					rbt4.setTag(F.menus.get(i));

				}
			}
		}
		framelayout = (FrameLayout) findViewById(R.id.framelayout);
		group = (RadioGroup) findViewById(R.id.group);
		initFragment();
		group.setOnCheckedChangeListener(new GroupCheckChanger());
	}

	private void initFragment() {
		m_frgMager = getFragmentManager();
		m_frgTras = m_frgMager.beginTransaction();
		// A recreated screen gets its old tabs back from the fragment manager; they give way to the
		// new ones, so only one tab shows.
		for (Fragment old : m_frgMager.getFragments())
			if (old != null && old.getId() == R.id.framelayout)
				m_frgTras.remove(old);
		fragment1 = new FragmentChangeQy1Act();
		// goWhere runs in tab order and writes the F fields that each fragment type reads when it
		// is created, so these calls must stay before the commit below.
		fragment2 = goWhere((MAppNews.Menu) rbt2.getTag());
		fragment3 = goWhere((MAppNews.Menu) rbt3.getTag());
		fragment4 = goWhere((MAppNews.Menu) rbt4.getTag());
		fragment5 = new More1Act();
		// All five share one container, and fragment1, added last, lies on top. The hides below
		// leave only it visible.
		m_frgTras.add(R.id.framelayout, fragment5);
		m_frgTras.add(R.id.framelayout, fragment4);
		m_frgTras.add(R.id.framelayout, fragment3);
		m_frgTras.add(R.id.framelayout, fragment2);
		m_frgTras.add(R.id.framelayout, fragment1);
		m_frgTras.hide(fragment5);
		m_frgTras.hide(fragment4);
		m_frgTras.hide(fragment3);
		m_frgTras.hide(fragment2);
		m_frgTras.show(fragment1);
		m_frgTras.commit();
	}

	/**
	 * Writes the menu's fields into F before creating the fragment, because those fragments read
	 * their defaults from F. A missing menu and unknown types fall back to More1Act.
	 */
	private MFragment goWhere(MAppNews.Menu menu) {
		MFragment fragment = null;
		if (menu == null)
			return new More1Act();
		if (menu.menutype.equals("Profile")) {
			// 公司简介
			F.title_about = menu.title;
			// About1Act reads these three F fields only when its intent lacks the matching extras.
			F.detail_about = menu.mark;
			F.linkid_about = menu.linkid;
			fragment = new About1Act();
		} else if (menu.menutype.equals("OverAll")) {
			// 企业全景
			F.title_panoramic = menu.title;
			fragment = new PanoramicView();
		} else if (menu.menutype.equals("Message")) {
			// 在线留言
			F.title_online = menu.title;
			F.detail_online = menu.mark;
			fragment = new OnlineMessage1Act();
		} else if (menu.menutype.equals("ProTypeList")) {
			F.title_prostyle = menu.title;
			F.detail_prostyle = menu.mark;
			F.linkid_prostyle = menu.linkid;
			fragment = new ProTypeListAct();
		} else if (menu.menutype.equals("NewTypeList")) {
			F.title_new = menu.title;
			fragment = new NewsAct();
		} else {
			fragment = new More1Act();
		}
		return fragment;
	}

	class GroupCheckChanger implements RadioGroup.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			switch (checkedId) {
			case R.id.radio1:
				showFragment(fragment1, 1);
				break;
			case R.id.radio2:
				showFragment(fragment2, 2);
				break;
			case R.id.radio3:
				showFragment(fragment3, 3);
				break;
			case R.id.radio4:
				showFragment(fragment4, 4);
				break;
			case R.id.radio5:
				showFragment(fragment5, 5);
				break;
			default:
				break;
			}
		}

		private void showFragment(Fragment fragmentobj, int checknumber) {
			m_frgTras = m_frgMager.beginTransaction();
			// Example: moving from tab 2 to tab 4 gives 4 > 2, so the zoom_left pair plays and
			// checked becomes 4. Going back to 2 then plays zoom_right, and an equal number uses
			// the standard close transition.
			if (checknumber < checked) {
				m_frgTras.setCustomAnimations(R.anim.zoom_right_in,
						R.anim.zoom_right_out);
			} else if (checknumber == checked) {
				m_frgTras.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
			} else if (checknumber > checked) {
				m_frgTras.setCustomAnimations(R.anim.zoom_left_in,
						R.anim.zoom_left_out);
			}
			checked = checknumber;
			// Hiding all five before showing one leaves exactly one tab visible, whatever was
			// shown before. The shared m_frgTras is replaced with a fresh transaction on each
			// switch.
			m_frgTras.hide(fragment1);
			m_frgTras.hide(fragment2);
			m_frgTras.hide(fragment3);
			m_frgTras.hide(fragment4);
			m_frgTras.hide(fragment5);
			m_frgTras.show(fragmentobj);
			m_frgTras.commit();
		}

	}

	@Override
	public void onResume() {
		F.isFrameFragment = true;
		super.onResume();
	}

	@Override
	public void onPause() {
		F.isFrameFragment = false;
		super.onPause();
	}

}
