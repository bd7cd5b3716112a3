/*
 * Builds and sends the product-list request named "MProductList". get stores method, context and
 * parent on this object, puts parentId and begintime into an UpdateOne, and returns it after
 * initUpdateOne. load runs get first and then passes the request to ApiManager.Load.
 */
package com.mobile.news.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMProductList extends ApiUpdate {

    public UpdateOne get(Context context, Object parent, String method,
                         String parentID,String begintime,String pageindex,String pagesize) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The server sees parentId and begintime under these exact keys, paired as name and value
        // rows.
        UpdateOne one = new UpdateOne("MProductList", new String[][] {
                {"parentId",parentID},
                {"begintime" , begintime}
        });
        return initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String parentID,String begintime,String pageindex,String pagesize) {
        UpdateOne one = get(context, parent, method, parentID,begintime, pageindex, pagesize);
        // getContext and getParent return what get has just stored, so load must call get before
        // this step.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
        return one;
    }
    //拼接自定义的post参数
    public ApiMProductList set(String parentID,String begintime,String pageindex,String pagesize){
        get(null,null,null,parentID,begintime, pageindex, pagesize);
        // Calls get with null context, parent and method, so only the request parameters are
        // rebuilt; returning this allows chaining.
        return this;
    }

}
