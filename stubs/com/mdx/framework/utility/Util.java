// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// small helpers.
package com.mdx.framework.utility;

public class Util {
    /** True for an http:// or https:// address. */
    public static boolean isFullUrl(String url) {
        return url != null && url.matches("(?i)https?://.+");
    }
}
