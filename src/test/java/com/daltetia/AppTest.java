package com.daltetia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.daltetia.act.StartAct;
import com.mdx.framework.Frame;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Test helper: each test gets a content server of its own, started from the shipped data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(0);
        System.setProperty("server_url", "http://127.0.0.1:" + server.port() + "/");
        Frame.HANDLES.clear();
        F.menus = new ArrayList<>();
        F.data1 = new ArrayList<>();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("server_url");
    }

    /** Runs the main thread's work until the condition holds, for at most ten seconds. */
    protected static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Starts the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws Exception {
        assertNotNull("nothing was started", intent);
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity that activity started, waiting for it. */
    protected static Intent started(Activity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The launcher, then the main screen that it opens. */
    protected static Activity startApp() throws Exception {
        return open(started(Robolectric.buildActivity(StartAct.class).setup().get()));
    }
}
