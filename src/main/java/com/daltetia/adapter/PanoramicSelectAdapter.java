/*
 * Lists selectable menu titles, drawing the selected entry in solid white and the rest dimmed.
 * Rows are recycled through a ViewHolder stored in the view's tag.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.mobile.news.proto.MAppNews;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import java.util.List;

public class PanoramicSelectAdapter extends MAdapter<MAppNews.Menu> {
    public PanoramicSelectAdapter(Context context, List<MAppNews.Menu> mData) {
        super(context, mData);
    }
    /**
     * Public so callers can change the selection; getView compares it by reference.
     */
    public MAppNews.Menu selecteditem;
    public long selectedTime = System.currentTimeMillis();
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MAppNews.Menu menu=get(position);
        // While nothing is selected yet, whichever item getView draws first becomes the selection.
        if(selecteditem==null){
        	selecteditem=menu;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_probal_sel, null);
            ViewHolder holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.textview);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (selecteditem == menu) {
            holder.tv.setTextColor(Color.WHITE);
        } else {
            // 0x77ffffff is ARGB white with alpha 0x77, about 47 percent opaque.
            holder.tv.setTextColor(0x77ffffff);
        }
        holder.tv.setText(menu.title);
        // The row's item is kept on the holder, where it can be reached through the view's tag.
        holder.menu = menu;
        return convertView;
    }

    public static class ViewHolder {
        public TextView tv;
        public MAppNews.Menu menu;
    }

}
