// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// a list adapter over a List.
package com.mdx.framework.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class MAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> list;

    public MAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public Context getContext() {
        return context;
    }

    public T get(int position) {
        return list.get(position);
    }

    public void add(int position, T item) {
        list.add(position, item);
    }

    public void remove(T item) {
        list.remove(item);
    }

    /** Appends the rows of a next page, made by the same DataFormat. */
    @SuppressWarnings("unchecked")
    public void append(MAdapter<?> page) {
        list.addAll((List<T>) page.list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
