// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// this device's id: one made for this run of the app, since the stand-in keeps nothing between runs.
package com.mdx.framework.utility;

import java.util.UUID;

public class Device {
    private static final String ID = UUID.randomUUID().toString();

    public static String getDevice() {
        return ID;
    }
}
