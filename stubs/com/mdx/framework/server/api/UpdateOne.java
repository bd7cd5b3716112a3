// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// one request: the server's method, its parameters, and the callback that takes the reply.
package com.mdx.framework.server.api;

public class UpdateOne {
    private final String method;
    private final String[][] pairs;
    private String callback;

    public UpdateOne(String method, String[][] pairs) {
        this.method = method;
        this.pairs = pairs;
    }

    public String getMethod() {
        return method;
    }

    public String[][] getPairs() {
        return pairs;
    }

    public String getCallback() {
        return callback;
    }

    void setCallback(String callback) {
        this.callback = callback;
    }
}
