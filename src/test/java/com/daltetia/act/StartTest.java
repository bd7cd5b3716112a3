/*
 * Checks the launcher and the main screen it leads to. startApp's screen carries
 * FragmentChangeQy4Act as its className extra, and tabs 2 to 4 are labelled from the loaded menus.
 * With the server stopped, StartAct toasts an error and starts nothing. FragmentChangeQy4Act
 * opened alone falls back to More1Act four times, and a recreated main screen holds one of each
 * fragment.
 */
package com.daltetia.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import com.daltetia.AppTest;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    @Test
    public void launcherLoadsMenusAndOpensTheFiveTabs() throws Exception {
        NoTitleAct main = startApp();
        assertEquals(FragmentChangeQy4Act.class.getName(), main.getIntent().getStringExtra("className"));
        assertEquals("About us", ((RadioButton) main.findViewById(R.id.radio2)).getText().toString());
        assertEquals("Products", ((RadioButton) main.findViewById(R.id.radio3)).getText().toString());
        assertEquals("News", ((RadioButton) main.findViewById(R.id.radio4)).getText().toString());
    }

    @Test
    public void withNoServerTheLauncherShowsTheErrorAndOpensNothing() throws Exception {
        server.stop();
        // setup drives StartAct through create, start and resume before the wait on the toast
        // begins.
        StartAct start = Robolectric.buildActivity(StartAct.class).setup().get();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not load the menus"));
        // Null means StartAct started no activity after showing the error.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void tabsWhoseMenuIsMissingFallBackToTheMoreScreen() throws Exception {
        assertEquals(4, count(open(screen(FragmentChangeQy4Act.class)), More1Act.class));
    }

    @Test
    public void aRecreatedMainScreenShowsOneFrameAndOneHomeTab() throws Exception {
        // recreate destroys the activity and rebuilds it from its saved state; counting after
        // settle shows that the restored fragments are not added a second time next to new ones.
        NoTitleAct main = Robolectric.buildActivity(NoTitleAct.class, startApp().getIntent()).setup().recreate().get();
        settle();
        assertEquals(1, count(main, FragmentChangeQy4Act.class));
        assertEquals(1, count(main, FragmentChangeQy1Act.class));
    }
}
