/*
 * Each test starts the app through startApp or opens one screen directly, then drives the main
 * looper until the server's replies have arrived before it checks the views. The expected titles,
 * counts and file paths come from the data the content server starts with. Addresses are compared
 * against base(), so they hold whatever port the server got.
 */
package com.daltetia.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.daltetia.AppTest;
import com.daltetia.F;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;

import org.junit.Test;

/** The five-tab main screen and the screens on its tabs. */
public class MainScreenTest extends AppTest {

    /** The home tab, once its title, banner and notices have loaded. */
    private static View loadedHome(NoTitleAct main) {
        View home = fragment(main, FragmentChangeQy1Act.class).getView();
        TextView title = (TextView) home.findViewById(R.id.title);
        ViewFlipper banner = (ViewFlipper) home.findViewById(R.id.CirleCurr);
        ListView notices = (ListView) home.findViewById(R.id.listview);
        // The three parts fill in from separate replies, so the wait lasts until each shows
        // something: text in the title, a child in the flipper and an adapter on the list.
        await(() -> title.length() > 0 && banner.getChildCount() > 0 && notices.getAdapter() != null);
        return home;
    }

    @Test
    public void switchingTabsShowsTheChosenTabAlone() throws Exception {
        NoTitleAct main = startApp();
        // One idle pass after the click lets the tab switch run before the fragments are
        // inspected.
        main.findViewById(R.id.radio3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // FragmentChangeQy4Act, the main screen itself, is skipped. Every other fragment must
            // be hidden except the ProTypeListAct on the chosen tab.
            if (!(tab instanceof FragmentChangeQy4Act)) {
                // The class name is used as the assertion message, so a failure names the tab that
                // was wrong.
                assertEquals(tab.getClass().getSimpleName(), !(tab instanceof ProTypeListAct), tab.isHidden());
            }
        }
    }

    @Test
    public void homeTabShowsTheTitleMenusBannerAndNotices() throws Exception {
        NoTitleAct main = startApp();
        View home = loadedHome(main);
        TextView title = (TextView) home.findViewById(R.id.title);
        ViewFlipper banner = (ViewFlipper) home.findViewById(R.id.CirleCurr);
        ListView notices = (ListView) home.findViewById(R.id.listview);
        assertEquals("Riverside Pumps", title.getText().toString());
        // The home grid gets nine menus and the flipper three banner pictures.
        assertEquals(9, homeGrid(main).getAdapter().getCount());
        assertEquals(3, banner.getChildCount());
        // The list has a header, so its adapter is a HeaderViewListAdapter; unwrapping it makes
        // position 0 the first notice rather than the header.
        View notice = ((HeaderViewListAdapter) notices.getAdapter()).getWrappedAdapter().getView(0, null, notices);
        assertEquals("Holiday hours: closed 24-26 December",
                ((TextView) notice.findViewById(R.id.txt)).getText().toString());
    }

    @Test
    public void aHomeMenuOpensItsScreenByMenutype() throws Exception {
        NoTitleAct main = startApp();
        // A menu for a fragment screen opens NoTitleAct with the screen's class in "className".
        Intent panorama = tapMenu(main, "Panorama");
        assertEquals(NoTitleAct.class.getName(), panorama.getComponent().getClassName());
        assertEquals(PanoramicView.class.getName(), panorama.getStringExtra("className"));
        Intent news = tapMenu(main, "Latest news");
        assertEquals(NoTitleAct.class.getName(), news.getComponent().getClassName());
        assertEquals(NewsAct.class.getName(), news.getStringExtra("className"));
        // A menu for an activity, such as ProductGridAct, starts that activity directly instead.
        assertEquals(ProductGridAct.class.getName(), tapMenu(main, "All products").getComponent().getClassName());
    }

    @Test
    public void aNoticeOpensWebViewActAndABannerPictureItsNews() throws Exception {
        NoTitleAct main = startApp();
        View home = loadedHome(main);
        ViewFlipper banner = (ViewFlipper) home.findViewById(R.id.CirleCurr);
        ListView notices = (ListView) home.findViewById(R.id.listview);
        ((HeaderViewListAdapter) notices.getAdapter()).getWrappedAdapter().getView(1, null, notices)
                .findViewById(R.id.txt).performClick();
        // Position 1 of the unwrapped adapter is the second notice; the click went to its txt
        // view, and the intent it started is taken here.
        Intent notice = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewAct.class.getName(), notice.getComponent().getClassName());
        assertEquals("Spare parts price list updated", notice.getStringExtra("title"));
        // The expected url is the server's base address plus the notice's file path.
        assertEquals(base() + "files/notice2.html", notice.getStringExtra("url"));

        // The second banner picture should open the second news item.
        banner.getChildAt(1).findViewById(R.id.image).performClick();
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsWeb1Act.class.getName(), news.getComponent().getClassName());
        assertEquals("Riverside at the water fair", news.getStringExtra("title"));
        assertEquals(base() + "files/news2.html", news.getStringExtra("url"));
    }

    @Test
    public void theProfileTabLoadsItsPage() throws Exception {
        NoTitleAct main = startApp();
        main.findViewById(R.id.radio2).performClick();
        View profile = fragment(main, About1Act.class).getView();
        WebView page = (WebView) profile.findViewById(R.id.webview);
        // The page loads only after the Profile reply, so the test first waits for any url and
        // then compares it.
        await(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(base() + "files/about.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("About us", ((TextView) profile.findViewById(R.id.textView1)).getText().toString());
    }

    @Test
    public void aProfileWithNoPageClosesItsLoadingDialogAndMailLinksUseSendto() throws Exception {
        // With F.linkid_about empty, both a missing and an unknown "linkid" are tried, and in each
        // case the loading dialog must close.
        F.linkid_about = "";
        NoTitleAct act = null;
        for (String linkid : new String[] {null, "nopage"}) {
            act = open(screen(About1Act.class).putExtra("linkid", linkid));
            About1Act about = fragment(act, About1Act.class);
            // The fragment's dialog is read directly; the wait ends once it stops showing and
            // times out if it stays up.
            await(() -> !about.dialog.isShowing());
        }
        // Only the screen opened last is checked for the mail link.
        WebView page = (WebView) act.findViewById(R.id.webview);
        // Calling the client directly, as the web view would for a tapped link, checks that a
        // mailto address starts an ACTION_SENDTO intent.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mailto:info@riverside.example");
        assertEquals(Intent.ACTION_SENDTO, shadowOf(act).getNextStartedActivity().getAction());
    }

    @Test
    public void theMoreTabShowsItsMenus() throws Exception {
        NoTitleAct main = startApp();
        // The More tab loads its own menus, so its grid is waited for separately from the home
        // grid.
        main.findViewById(R.id.radio5).performClick();
        GridView grid = (GridView) fragment(main, More1Act.class).getView().findViewById(R.id.gridview);
        await(() -> grid.getAdapter() != null);
        // The More tab shows five menus, and the first leads to the message screen.
        assertEquals(5, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("Message", ((TextView) cell.findViewById(R.id.grid_txt1)).getText().toString());
        cell.findViewById(R.id.linear).performClick();
        Intent message = shadowOf(main).getNextStartedActivity();
        assertNotNull(message);
        assertEquals(OnlineMessage1Act.class.getName(), message.getStringExtra("className"));
        // The "detail" extra comes from the menu and is the text OnlineMessage1Act shows under its
        // title.
        assertTrue(message.getStringExtra("detail").startsWith("Questions or quotes"));
    }
}
