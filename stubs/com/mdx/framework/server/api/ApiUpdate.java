// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// the base of the request classes: who asks, and which of its methods takes the reply.
package com.mdx.framework.server.api;

import android.content.Context;

public class ApiUpdate {
    private String method;
    private Context context;
    private Object parent;
    private UpdateOne updateOne;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setParent(Object parent) {
        this.parent = parent;
    }

    public Context getContext() {
        return context;
    }

    public Object getParent() {
        return parent;
    }

    /** Names the parent's callback method on the request, and keeps it for a paged list. */
    public UpdateOne initUpdateOne(UpdateOne one) {
        one.setCallback(method);
        updateOne = one;
        return one;
    }

    public UpdateOne getUpdateOne() {
        return updateOne;
    }
}
