/*
 * Feeds the More menus through MDataFormatMore into an MPageListView and checks that a second
 * pullLoad replaces the list's data instead of adding to it. The ApiMore call is set up with get
 * before setApiUpdate and pullLoad, and after each pull the adapter holds one row.
 */
package com.daltetia.dataformat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.daltetia.AppTest;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MPageListView;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.apis.ApiMore;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MDataFormatMoreTest extends AppTest {

    @Test
    public void aReloadGivesTheMenusInRowsOfSixOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MPageListView list = new MPageListView(activity, null);
        ApiMore api = ApisFactory.getApiMore();
        api.get(activity, null, "More");
        list.setApiUpdate(api);
        list.setDataFormat(new MDataFormatMore());
        list.pullLoad();
        await(() -> list.getListAdapter() != null);
        MAdapter<?> first = list.getListAdapter();
        assertEquals(1, first.getCount());
        list.pullLoad();
        // The second pull counts as done only once the list holds a new adapter object, since the
        // row count alone would already match the first pull.
        await(() -> list.getListAdapter() != first);
        assertEquals(1, list.getListAdapter().getCount());
    }
}
