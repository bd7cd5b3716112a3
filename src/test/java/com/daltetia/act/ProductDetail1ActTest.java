/*
 * Opens ProductDetail1Act with an id extra and checks what the product fields become. With p1,
 * every field is filled, product.html loads in the WebView, mailto links go to a SENDTO intent and
 * a picture tap opens a PhotoShow dialog. With p13, the empty fields are hidden but the price
 * stays. With p99, the screen stays as laid out.
 */
package com.daltetia.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.daltetia.AppTest;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;
import com.mdx.framework.dialog.PhotoShow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ProductDetail1ActTest extends AppTest {

    /**
     * Overloads the inherited open with an intent built for ProductDetail1Act, so each test names
     * only the product id.
     */
    private ProductDetail1Act open(String id) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), ProductDetail1Act.class).putExtra("id", id));
    }

    private static String text(ProductDetail1Act act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProductsFieldsAndOpensItsPictures() throws Exception {
        ProductDetail1Act act = open("p1");
        await(() -> text(act, R.id.name).length() > 0);
        assertEquals("RC-10 centrifugal pump", text(act, R.id.name));
        // Price and spec are checked only at their ends, so any text before the value does not
        // affect the test.
        assertTrue(text(act, R.id.price).endsWith("200.00"));
        assertTrue(text(act, R.id.spec).endsWith("0.37 kW, 230/400 V"));
        WebView web = (WebView) act.findViewById(R.id.webview);
        assertEquals(base() + "files/product.html", shadowOf(web).getLastLoadedUrl());
        // The client's shouldOverrideUrlLoading is called by hand, because Robolectric's WebView
        // loads no pages and fires no link taps.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:info@riverside.example");
        assertEquals(Intent.ACTION_SENDTO, shadowOf(act).getNextStartedActivity().getAction());

        act.findViewById(R.id.img).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoShow);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptyFieldsAreHiddenAndAnUnknownIdLeavesTheScreenEmpty() throws Exception {
        ProductDetail1Act bare = open("p13");
        await(() -> text(bare, R.id.name).length() > 0);
        for (int id : new int[] {R.id.spec, R.id.code, R.id.pp, R.id.yyfw, R.id.xg}) {
            assertEquals(View.GONE, bare.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, bare.findViewById(R.id.price).getVisibility());

        ProductDetail1Act unknown = open("p99");
        // The wait is on the activity's dialog closing, since with an unknown id no field ever
        // gets text to wait on.
        await(() -> !unknown.dialog.isShowing());
        assertEquals("", text(unknown, R.id.name));
        // spec stays VISIBLE here while p13 hid it, so fields are hidden only for a product that
        // was found.
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.spec).getVisibility());
        assertNull(shadowOf((WebView) unknown.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
