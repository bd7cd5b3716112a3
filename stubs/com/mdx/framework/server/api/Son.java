// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// the outcome of one request.
package com.mdx.framework.server.api;

public class Son {
    private final int error;
    private final String message;
    private final Object build;

    Son(int error, String message, Object build) {
        this.error = error;
        this.message = message;
        this.build = build;
    }

    /** 0 on success; otherwise the server's error, the HTTP status, or -1 when no reply was read. */
    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    /** The model that the reply names, built from it; null on error. */
    public Object getBuild() {
        return build;
    }
}
