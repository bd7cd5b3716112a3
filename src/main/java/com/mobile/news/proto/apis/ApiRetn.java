/*
 * get records the method, context and parent on this object and wraps a "Retn" request carrying
 * the message content and the contact. load takes the same arguments, builds the request through
 * get and passes it to ApiManager.Load.
 */
package com.mobile.news.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiRetn extends ApiUpdate {

    // Builds a "Retn" (message) request with the text and the sender's contact.
    public UpdateOne get(Context context, Object parent, String method,
                         String content, String contact) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Both texts are sent as given; neither is trimmed or checked here.
        UpdateOne one = new UpdateOne("Retn", new String[][] {
                {"content", content},
                {"contact", contact}
        });
        return initUpdateOne(one);
    }

    public UpdateOne load(Context context, Object parent, String method,
                          String content, String contact) {
        // get must run first, because the context and parent passed on below are read back from
        // this object.
        UpdateOne one = get(context, parent, method, content, contact);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
        return one;
    }
}
