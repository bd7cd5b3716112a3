/*
 * get records the method, context and parent on this object and wraps a "NewsList" request. It
 * only builds the request and never sends it; sending is left to the caller.
 */
package com.mobile.news.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiNewsList extends ApiUpdate {

    // Builds a "NewsList" request; id is the news category id (callers only use get).
    public UpdateOne get(Context context, Object parent, String method,
                         String id, String begintime) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The pairs go out in this order, id first, then begintime.
        UpdateOne one = new UpdateOne("NewsList", new String[][] {
                {"id", id},
                {"begintime", begintime}
        });
        return initUpdateOne(one);
    }
}
