// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// the base of the JSON models.
package com.mdx.framework.server.api.json;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;

public abstract class JsonData implements Serializable {
    private static final long serialVersionUID = 1L;

    public abstract void build(JSONObject obj) throws Exception;

    /** The value under key as a string; "" when it is absent or null. */
    public String getJsonString(JSONObject obj, String key) {
        return obj.isNull(key) ? "" : obj.optString(key);
    }

    /** Adds to list one item of type, built from each element of the array under key. */
    public <T> void getJsonArray(JSONObject obj, String key, Class<T> type, List<T> list) throws Exception {
        JSONArray array = obj.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(type.getConstructor(JSONObject.class).newInstance(array.getJSONObject(i)));
        }
    }
}
