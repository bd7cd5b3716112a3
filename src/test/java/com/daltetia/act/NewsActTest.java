/*
 * Drives the news centre on the main screen's fourth tab through Robolectric. newsTab clicks the
 * tab once F.data1 has entries, then returns the NewsAct once a child ItemFragment shows a list
 * adapter; list finds that MPageListView among the child fragments. The first test switches
 * category through the grid and follows a row into NewsWeb1Act. The second checks that the row
 * class follows a news item's picture count, and what a row tap passes on.
 */
package com.daltetia.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.daltetia.AppTest;
import com.daltetia.F;
import com.daltetia.adapter.NewsAdapter;
import com.daltetia.fragment.ItemFragment;
import com.daltetia.item.NewsItem;
import com.daltetia.item.NewsItem1;
import com.daltetia.item.NewsItem3;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.mobile.news.proto.MAppNews;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;

public class NewsActTest extends AppTest {

    /** The news centre on the main screen's fourth tab. */
    private NewsAct newsTab(NoTitleAct main) {
        // The tab is clicked only after the condition that F.data1 is non-empty has been awaited.
        await(() -> !F.data1.isEmpty());
        main.findViewById(R.id.radio4).performClick();
        NewsAct news = fragment(main, NewsAct.class);
        // getFragments is checked for null before list is called, because list iterates over it
        // directly.
        await(() -> news.getChildFragmentManager().getFragments() != null && list(news).getListAdapter() != null);
        return news;
    }

    /**
     * Returns the listview of the first child ItemFragment whose view exists, or null when none
     * has a view yet, which is why the wait after a category tap checks it for null.
     */
    private static MPageListView list(NewsAct news) {
        for (Fragment child : news.getChildFragmentManager().getFragments()) {
            if (child instanceof ItemFragment && child.getView() != null) {
                return (MPageListView) child.getView().findViewById(R.id.listview);
            }
        }
        return null;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void showsTheCategoriesAndTheChosenOnesNewsAndARowOpensIt() throws Exception {
        NoTitleAct main = startApp();
        NewsAct news = newsTab(main);
        GridView tabs = (GridView) news.getView().findViewById(R.id.gridview);
        // Before any tap, the grid offers two categories and the list holds three news rows.
        assertEquals(2, tabs.getAdapter().getCount());
        assertEquals("News", ((TextView) news.getView().findViewById(R.id.textView1)).getText().toString());
        assertEquals(3, list(news).getListAdapter().getCount());

        // performItemClick with position 1 and id 1 picks the second category, and the wait holds
        // until its list has dropped to two rows.
        tabs.performItemClick(tabs.getAdapter().getView(1, null, tabs), 1, 1);
        await(() -> list(news) != null && list(news).getListAdapter() != null
                && list(news).getListAdapter().getCount() == 2);
        ListAdapter industry = list(news).getListAdapter();
        View row = industry.getView(0, null, list(news));
        assertEquals("Rules for borehole water tightened", title(row));

        // The tap goes to the row's R.id.linear child, not the row itself; getNextStartedActivity
        // takes the started intent off the shadow's queue.
        row.findViewById(R.id.linear).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsWeb1Act.class.getName(), opened.getComponent().getClassName());
        NewsWeb1Act page = open(opened);
        assertEquals("Rules for borehole water tightened", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.time)).getText().length() > 0);
        // The page body is the news4.html file under base(), loaded into the WebView.
        assertEquals(base() + "files/news4.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aNewsRowIsChosenByItsPictureCountAndShowsThem() throws Exception {
        NoTitleAct main = startApp();
        MPageListView list = list(newsTab(main));
        ListAdapter rows = list.getListAdapter();
        // Row class by position: 0 gives NewsItem1, 1 gives NewsItem and 2 gives NewsItem3, whose
        // three images are then checked in order.
        assertTrue(rows.getView(0, null, list) instanceof NewsItem1);
        assertTrue(rows.getView(1, null, list) instanceof NewsItem);
        View three = rows.getView(2, null, list);
        assertTrue(three instanceof NewsItem3);
        int[] images = {R.id.img1, R.id.img2, R.id.img3};
        String[] files = {"news.png", "news2.png", "news3.png"};
        for (int i = 0; i < 3; i++) {
            assertEquals(base() + "files/" + files[i], ((MImageView) three.findViewById(images[i])).getObj());
        }
        three.findViewById(R.id.linear).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("Thirty years of service", opened.getStringExtra("title"));
        // The images extra joins the three full URLs with commas, in the same order as img1 to
        // img3.
        assertEquals(base() + "files/news.png," + base() + "files/news2.png," + base() + "files/news3.png",
                opened.getStringExtra("images"));

        // An img holding only a comma still gives a NewsItem1, the same class as the first row, so
        // a lone separator does not count as pictures.
        MAppNews.MNews separators = new MAppNews.MNews(new JSONObject().put("img", ",").put("title", "Plain"));
        assertTrue(new NewsAdapter(main, Arrays.asList(separators), null).getView(0, null, list) instanceof NewsItem1);
    }
}
