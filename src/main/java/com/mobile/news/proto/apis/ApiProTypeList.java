/*
 * Builds and sends the "ProTypeList" request with a single parentId parameter. get stores method,
 * context and parent and builds the UpdateOne; load calls get and then hands it to
 * ApiManager.Load.
 */
package com.mobile.news.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiProTypeList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
                         String parentID) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne one = new UpdateOne("ProTypeList", new String[][] {
                {"parentId",parentID}
        });
        return initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String parentID) {
        UpdateOne one = get(context, parent, method, parentID);
        // Relies on the context and parent that get stored a moment earlier.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
        return one;
    }
    //拼接自定义的post参数
    public ApiProTypeList set(String parentID){
        get(null,null,null,parentID);
        // Passes null for context, parent and method and only rebuilds the parentId parameter,
        // then returns this for chaining.
        return this;
    }
}
