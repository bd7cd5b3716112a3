package com.daltetia.item;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.daltetia.act.WebViewAct;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;
import com.mobile.news.proto.MAppNews;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridItem2Test {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent tap(String url) throws Exception {
        GridItem2 cell = new GridItem2(activity);
        cell.setData(new MAppNews.Menu(new JSONObject().put("menutype", "URL").put("title", "Link").put("url", url)));
        cell.findViewById(R.id.linear).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void urlMenusRouteByScheme() throws Exception {
        Intent call = tap("tel:+15550100");
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+15550100", call.getDataString());
        Intent sms = tap("sms:+15550100");
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:+15550100", sms.getDataString());
        Intent mail = tap("mailto:info@riverside.example");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:info@riverside.example", mail.getDataString());
        Intent web = tap("http://127.0.0.1/site.html");
        assertEquals(WebViewAct.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/site.html", web.getStringExtra("url"));
        assertEquals(activity.getString(R.string.app_name), web.getStringExtra("title"));
    }
}
