/*
 * get records the method, context and parent on this object and wraps a request named "More" with
 * no parameters. load builds the request through get and hands it to ApiManager.Load.
 */
package com.mobile.news.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMore extends ApiUpdate {

    // Builds a "More" request; it has no parameters.
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne one = new UpdateOne("More", new String[][] {});
        return initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne one = get(context, parent, method);
        // get must run first, because the context and parent passed here are read back from this
        // object.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
        return one;
    }
}
