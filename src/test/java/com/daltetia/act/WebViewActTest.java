package com.daltetia.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.daltetia.AppTest;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;
import com.mdx.framework.utility.Device;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WebViewActTest extends AppTest {

    @Test
    public void loadsItsUrlAndKeepsLinksInsideRewrittenForTheListedHosts() throws Exception {
        WebViewAct act = open(new Intent(RuntimeEnvironment.getApplication(), WebViewAct.class)
                .putExtra("url", "www.example.org/a").putExtra("title", "Notice"));
        assertEquals("Notice", ((TextView) act.findViewById(R.id.title)).getText().toString());
        WebView web = (WebView) act.findViewById(R.id.webview);
        assertEquals("http://www.example.org/a", shadowOf(web).getLastLoadedUrl());

        // Robolectric fires no link taps, so the client is called directly, and getLastLoadedUrl
        // shows what it loaded in response.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // true means the client handled the link itself rather than letting the WebView follow it.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://shop.cloudmall.example/p?a=1"));
        assertEquals("http://shop.cloudmall.example/p?a=1&wxid=" + Device.getDevice(), shadowOf(web).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(web, "https://m.vendorportal.example/p");
        assertEquals("https://m.vendorportal.example/p?wxid=" + Device.getDevice(), shadowOf(web).getLastLoadedUrl());
        // A host outside the list is loaded exactly as given, with no wxid added.
        client.shouldOverrideUrlLoading(web, "https://www.example.org/b");
        assertEquals("https://www.example.org/b", shadowOf(web).getLastLoadedUrl());

        assertTrue(client.shouldOverrideUrlLoading(web, "tel:+15550100"));
        assertEquals(Intent.ACTION_CALL, shadowOf(act).getNextStartedActivity().getAction());
        client.shouldOverrideUrlLoading(web, "mailto:info@riverside.example");
        assertEquals(Intent.ACTION_SENDTO, shadowOf(act).getNextStartedActivity().getAction());
    }
}
