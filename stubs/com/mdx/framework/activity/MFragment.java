// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// a fragment whose view is made by create(Bundle) through setContentView(int).
package com.mdx.framework.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;

public abstract class MFragment extends Fragment implements MHandler.Receiver {
    private LayoutInflater inflater;
    private ViewGroup container;
    private View contentView;
    private String id;
    private MHandler handler;

    protected abstract void create(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        create(savedInstanceState);
        return contentView;
    }

    public void setContentView(int layout) {
        contentView = inflater.inflate(layout, container, false);
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    /** Registers this screen in Frame.HANDLES under id until it is destroyed. */
    public void setId(String id) {
        this.id = id;
        handler = Frame.register(id, this);
    }

    @Override
    public void disposeMsg(int what, Object obj) {
    }

    @Override
    public void onDestroy() {
        Frame.unregister(id, handler);
        super.onDestroy();
    }
}
