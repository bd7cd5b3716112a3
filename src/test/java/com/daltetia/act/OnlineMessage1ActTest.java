/*
 * Opens the Message screen from the app menu and checks its form. A filled message reaches
 * server.messages together with its contact and brings a thank-you toast. A blank one is refused
 * with the message_empty toast, and nothing is sent.
 */
package com.daltetia.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daltetia.AppTest;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OnlineMessage1ActTest extends AppTest {

    /**
     * tapMenu picks the menu entry titled Message; the started screen is opened, and the view of
     * its OnlineMessage1Act fragment is returned.
     */
    private View openForm() throws Exception {
        return fragment(open(tapMenu(startApp(), "Message")), OnlineMessage1Act.class).getView();
    }

    @Test
    public void sendsTheMessageAndShowsTheAnswer() throws Exception {
        View form = openForm();
        assertEquals("Message", ((TextView) form.findViewById(R.id.textView1)).getText().toString());
        ((EditText) form.findViewById(R.id.content)).setText("Please quote 3 RC-10 pumps");
        ((EditText) form.findViewById(R.id.contact)).setText("+15550199");
        form.findViewById(R.id.send).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Thank you, we have received your message.", ShadowToast.getTextOfLatestToast());
        // Each entry of server.messages is read as an array with the content at index 0 and the
        // contact at index 1.
        assertEquals("Please quote 3 RC-10 pumps", server.messages.get(0)[0]);
        assertEquals("+15550199", server.messages.get(0)[1]);
    }

    @Test
    public void anEmptyMessageIsRefusedAndNothingIsSent() throws Exception {
        View form = openForm();
        ((EditText) form.findViewById(R.id.content)).setText("   ");
        form.findViewById(R.id.send).performClick();
        settle();
        assertEquals(form.getContext().getString(R.string.message_empty), ShadowToast.getTextOfLatestToast());
        // A count of one shows that no second toast follows the refusal.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(server.messages.isEmpty());
    }
}
