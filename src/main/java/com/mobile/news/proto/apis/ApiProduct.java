/*
 * get records the method, context and parent on this object and wraps a "Product" request carrying
 * an id and a begintime. load takes the same arguments, builds the request through get and passes
 * it to ApiManager.Load.
 */
package com.mobile.news.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiProduct extends ApiUpdate {

    // Builds a "Product" request; id is the product id.
    public UpdateOne get(Context context, Object parent, String method,
                         String id, String begintime) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The pairs go out in this order, id first, then begintime.
        UpdateOne one = new UpdateOne("Product", new String[][] {
                {"id", id},
                {"begintime", begintime}
        });
        return initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String id, String begintime) {
        // get must run first, because the context and parent passed on below are read back from
        // this object.
        UpdateOne one = get(context, parent, method, id, begintime);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
        return one;
    }
}
