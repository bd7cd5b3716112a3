// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// hands a message to its screen's disposeMsg on the main thread.
package com.mdx.framework.utility.handle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MHandler extends Handler {
    /** A screen that takes messages: MActivity and MFragment. */
    public interface Receiver {
        void disposeMsg(int what, Object obj);
    }

    private final Receiver receiver;

    public MHandler(Receiver receiver) {
        super(Looper.getMainLooper());
        this.receiver = receiver;
    }

    public void sent(int what, Object obj) {
        sendMessage(obtainMessage(what, obj));
    }

    @Override
    public void handleMessage(Message msg) {
        receiver.disposeMsg(msg.what, msg.obj);
    }
}
