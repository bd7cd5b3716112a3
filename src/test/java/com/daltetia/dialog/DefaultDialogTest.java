/*
 * Checks that a DefaultDialog built on a plain Robolectric activity shows its message. setMessage
 * returns the dialog for chaining, show makes it the latest dialog, and the text lands in
 * R.id.tipTextView.
 */
package com.daltetia.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DefaultDialogTest {

    @Test
    public void opensWithItsMessage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultDialog dialog = new DefaultDialog(activity).setMessage("Saving");
        dialog.show();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        assertEquals("Saving", ((TextView) dialog.findViewById(R.id.tipTextView)).getText().toString());
    }
}
