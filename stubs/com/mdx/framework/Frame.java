// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// the registry of the live screens' message handlers.
package com.mdx.framework;

import com.mdx.framework.utility.handle.MHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Frame {
    /** The handlers of the live screens, by the id that each gave to setId, oldest first. */
    public static final HashMap<String, List<MHandler>> HANDLES = new HashMap<String, List<MHandler>>();

    public static MHandler register(String id, MHandler.Receiver screen) {
        MHandler handler = new MHandler(screen);
        if (!HANDLES.containsKey(id)) {
            HANDLES.put(id, new ArrayList<MHandler>());
        }
        HANDLES.get(id).add(handler);
        return handler;
    }

    public static void unregister(String id, MHandler handler) {
        if (id != null && HANDLES.containsKey(id)) {
            HANDLES.get(id).remove(handler);
        }
    }
}
