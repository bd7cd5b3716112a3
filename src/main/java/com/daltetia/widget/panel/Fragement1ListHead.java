/*
 * A list header that combines an image banner carousel with a grid of menu entries, both inflated
 * from one layout. After construction, callers fill the two parts separately: setGridData for the
 * grid and setRollerData for the banner. The grid's adapter is tagged with "FragmentChangeQy1Act".
 */
package com.daltetia.widget.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mdx.framework.widget.banner.CirleCurr;
import com.mobile.news.proto.MAppNews;
import com.daltetia.adapter.GridAdapter;
import com.daltetia.adapter.ImageAdapter;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.util.ArrayList;
import java.util.List;

public class Fragement1ListHead extends LinearLayout {
    private MyGridViews gridview;
    private CirleCurr banner;
    public Fragement1ListHead(Context context) {
        super(context);
        init();
    }
    private List<MAppNews.Menu> gridViewData = new ArrayList<MAppNews.Menu>();
    private List<MAppNews.Menu> picData = new ArrayList<MAppNews.Menu>();

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.fragment1_listhead, this);
        banner = (CirleCurr) findViewById(R.id.CirleCurr);
        gridview=(MyGridViews)findViewById(R.id.gridview);

    }

    public void setGridData(List<MAppNews.Menu> gridViewData){

        // A null or empty list leaves whatever adapter the grid already had in place rather than
        // clearing it.
        if (null!=gridViewData&&gridViewData.size()>0){
            gridview.setAdapter(new GridAdapter(getContext(), gridViewData,"FragmentChangeQy1Act"));
        }
    }
    public void setRollerData(List<MAppNews.Menu> data){
        // Unlike the grid, the list is not checked here and goes straight into a new ImageAdapter.
        banner.setAdapter(new ImageAdapter(getContext(), data));
    }
}
