// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// an activity whose onCreate calls create(Bundle).
package com.mdx.framework.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;

public abstract class MActivity extends FragmentActivity implements MHandler.Receiver {
    private String id;
    private MHandler handler;

    protected abstract void create(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        create(savedInstanceState);
    }

    /** Registers this screen in Frame.HANDLES under id until it is destroyed. */
    public void setId(String id) {
        this.id = id;
        handler = Frame.register(id, this);
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void disposeMsg(int what, Object obj) {
    }

    @Override
    protected void onDestroy() {
        Frame.unregister(id, handler);
        super.onDestroy();
    }
}
