/*
 * Checks how menu grid cells route a tap on a URL menu according to its scheme. tap(url) builds a
 * GridItem2 and taps its linear view: tel gives ACTION_CALL, sms gives SENDTO with an smsto URI,
 * mailto gives SENDTO, and http or https open WebViewAct with the url and the app name as title.
 * GridItem3 routes https the same way, and GridItem hands it to ACTION_VIEW. GridItem1 reacts on
 * its button and toasts when nothing can open.
 */
package com.daltetia.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daltetia.act.WebViewAct;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;
import com.mobile.news.proto.MAppNews;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GridItemTest {
    /**
     * There is one activity per test instance; tap reads started intents from its shadow, so every
     * cell must be built on it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds a menu from JSON with the given menutype and url and the fixed title Link.
     */
    private static MAppNews.Menu menu(String type, String url) throws Exception {
        return new MAppNews.Menu(new JSONObject().put("menutype", type).put("title", "Link").put("url", url));
    }

    /** Taps the cell's view with that id, and gives what it started. */
    private Intent tap(View cell, int id) {
        cell.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap sees only its own
        // intent, or null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent tap(String url) throws Exception {
        GridItem2 cell = new GridItem2(activity);
        cell.setData(menu("URL", url));
        return tap(cell, R.id.linear);
    }

    @Test
    public void urlMenusRouteByScheme() throws Exception {
        Intent call = tap("tel:+15550100");
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+15550100", call.getDataString());
        Intent sms = tap("sms:+15550100");
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The sms scheme is rewritten to smsto, while the number after it is kept.
        assertEquals("smsto:+15550100", sms.getDataString());
        Intent mail = tap("mailto:info@riverside.example");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:info@riverside.example", mail.getDataString());
        Intent web = tap("http://127.0.0.1/site.html");
        assertEquals(WebViewAct.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/site.html", web.getStringExtra("url"));
        // The title extra is the app_name string, not the menu's title Link.
        assertEquals(activity.getString(R.string.app_name), web.getStringExtra("title"));
    }

    @Test
    public void secureWebLinksOpenLikePlainOnes() throws Exception {
        assertEquals("https://127.0.0.1/site.html", tap("https://127.0.0.1/site.html").getStringExtra("url"));
        GridItem3 cell3 = new GridItem3(activity);
        cell3.setData(menu("URL", "https://127.0.0.1/site.html"));
        assertEquals(WebViewAct.class.getName(), tap(cell3, R.id.linear).getComponent().getClassName());
        GridItem cell = new GridItem(activity);
        cell.setData(menu("URL", "https://127.0.0.1/site.html"));
        Intent view = tap(cell, R.id.linear);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://127.0.0.1/site.html", view.getDataString());
    }

    @Test
    public void aButtonCellMailsWithSendtoAndToastsWhatNothingOpens() throws Exception {
        GridItem1 cell = new GridItem1(activity);
        cell.setData(menu("URL", "mailto:info@riverside.example"));
        assertEquals(Intent.ACTION_SENDTO, tap(cell, R.id.btn).getAction());

        // checkActivities(true) makes startActivity throw when no activity can handle the intent,
        // so the Unknown menu's tap is expected to start nothing and to show the toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        cell.setData(menu("Unknown", ""));
        assertNull(tap(cell, R.id.btn));
        assertEquals("不存在邮箱", ShadowToast.getTextOfLatestToast());
    }
}
