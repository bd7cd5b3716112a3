/*
 * Base class for Robolectric tests that run the app against a local content server. Before each
 * test a server starts, its address goes into the server_url system property, and the shared
 * statics Frame.HANDLES, F.menus and F.data1 are reset, so no test sees what another left. After
 * each test the server stops and the property is cleared. The helpers drive the main looper by
 * hand: await polls a condition, started and open follow an activity launch, and startApp combines
 * them to reach a loaded main screen.
 */
package com.daltetia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.daltetia.act.FragmentChangeQy1Act;
import com.daltetia.act.NoTitleAct;
import com.daltetia.act.StartAct;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;
import com.mdx.framework.Frame;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Test helper: each test gets a content server of its own, started from the shipped data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new server for each test, started in startServer and stopped in stopServer.
     */
    protected ContentServer server;

    @Before
    public void startServer() throws Exception {
        // The port the server ends up on is read back through port() to build the address.
        server = ContentServer.start(0);
        // The trailing slash matters: tests build addresses as base() plus a relative path such as
        // files/about.html.
        System.setProperty("server_url", "http://127.0.0.1:" + server.port() + "/");
        // Clearing the handles and replacing both lists drops anything an earlier test left in
        // these statics.
        Frame.HANDLES.clear();
        F.menus = new ArrayList<>();
        F.data1 = new ArrayList<>();
    }

    /** The address of this test's server. */
    protected String base() {
        return System.getProperty("server_url");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("server_url");
    }

    /** Runs the main thread's work until the condition holds, for at most ten seconds. */
    protected static void await(BooleanSupplier condition) {
        // Each round idles the main looper before checking the condition, so work posted by
        // arriving replies runs first. Between rounds it sleeps 10 ms to give background threads
        // time.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than being ignored.
                throw new AssertionError(e);
            }
        }
        // After 10000 ms without the condition holding, the test fails.
        fail("timed out");
    }

    /** Starts the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws Exception {
        assertNotNull("nothing was started", intent);
        // The class is taken from the intent's component, so the intent must name one explicitly;
        // for an implicit intent, getComponent() would be null.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity that activity started, waiting for it. */
    protected static Intent started(Activity activity) {
        // peek waits without taking the intent; getNext then removes it, so a later call sees the
        // intent after it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits a little for work that shows nothing when it is done. */
    protected static void settle() throws InterruptedException {
        // Thirty rounds of idling and 10 ms sleeps give about 300 ms, and the final idle runs
        // anything posted during the last sleep.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher, then the main screen that it opens, with the home tab's menu grid loaded. */
    protected static NoTitleAct startApp() throws Exception {
        // StartAct's outgoing intent is opened as the real activity. The home grid getting an
        // adapter is then used as the sign that the home tab has loaded.
        NoTitleAct main = open(started(Robolectric.buildActivity(StartAct.class).setup().get()));
        await(() -> homeGrid(main).getAdapter() != null);
        return main;
    }

    /** What a menu sends to open the fragment screen of that type in NoTitleAct. */
    protected static Intent screen(Class<? extends Fragment> type) {
        // "className" is the extra BaseActivity reads to choose the fragment.
        return new Intent(RuntimeEnvironment.getApplication(), NoTitleAct.class).putExtra("className", type.getName());
    }

    /** How many fragments of that type the activity holds. */
    protected static int count(NoTitleAct activity, Class<? extends Fragment> type) {
        int count = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // isInstance also counts subclasses of the given type.
            count += type.isInstance(fragment) ? 1 : 0;
        }
        return count;
    }

    /** The fragment of that type among the activity's. */
    protected static <T extends Fragment> T fragment(NoTitleAct activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // The first match is returned; with several of one type, the rest are ignored.
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static GridView homeGrid(NoTitleAct main) {
        // Fails through fragment() if the home tab is absent. getView is read directly, so the
        // fragment's view must already exist.
        return (GridView) fragment(main, FragmentChangeQy1Act.class).getView().findViewById(R.id.gridview);
    }

    /** Taps the home grid's cell with that title, and gives what it started. */
    protected static Intent tapMenu(NoTitleAct main, String title) {
        GridView grid = homeGrid(main);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each cell is made fresh from the adapter, and the click goes to its R.id.linear
            // view, which is where the cell's click handling is.
            View cell = grid.getAdapter().getView(i, null, grid);
            if (title.equals(((TextView) cell.findViewById(R.id.grid_txt1)).getText().toString())) {
                cell.findViewById(R.id.linear).performClick();
                // Null if the tap started nothing, leaving the caller's assertion to report it.
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no menu " + title);
    }
}
