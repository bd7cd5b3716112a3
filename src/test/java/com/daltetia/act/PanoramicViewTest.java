/*
 * Opens the Panorama screen from the menu and checks its list of three entries and the picture
 * beside it. The first entry's picture, hall.png, shows at start. Clicking the second entry swaps
 * in workshop.png and makes that entry the adapter's selecteditem.
 */
package com.daltetia.act;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.AppTest;
import com.daltetia.adapter.PanoramicSelectAdapter;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;
import com.mdx.framework.widget.MImageView;

import org.junit.Test;

public class PanoramicViewTest extends AppTest {

    @Test
    public void listsTheEntriesAndShowsTheSelectedOnesPicture() throws Exception {
        NoTitleAct act = open(tapMenu(startApp(), "Panorama"));
        View screen = fragment(act, PanoramicView.class).getView();
        ListView list = (ListView) screen.findViewById(R.id.listview);
        MImageView picture = (MImageView) screen.findViewById(R.id.img);
        await(() -> list.getAdapter() != null);
        assertEquals("Panorama", ((TextView) screen.findViewById(R.id.textView1)).getText().toString());
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(base() + "files/hall.png", picture.getObj());

        // No wait follows the click: the picture and selecteditem are read straight after it, so
        // both are expected to be set during the click itself.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(base() + "files/workshop.png", picture.getObj());
        assertEquals("Workshop", ((PanoramicSelectAdapter) list.getAdapter()).selecteditem.title);
    }
}
