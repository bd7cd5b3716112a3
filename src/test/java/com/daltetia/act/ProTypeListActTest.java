/*
 * Covers the product categories on the main screen's third tab, and the category screen opened
 * directly with extras. A category row starts with its subcategory grid hidden. Tapping the row
 * fills that item's object, after which a freshly built view of the row shows a two-cell grid. A
 * tap on a cell starts ProductGridAct with the subcategory's id and name.
 */
package com.daltetia.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.daltetia.AppTest;
import com.daltetia.adapter.ProtypeAdapter;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;
import com.mdx.framework.widget.MPageListView;

import org.junit.Test;

public class ProTypeListActTest extends AppTest {

    @Test
    public void aCategoryTapShowsItsSubcategoriesAndASubcategoryOpensItsProducts() throws Exception {
        NoTitleAct main = startApp();
        main.findViewById(R.id.radio3).performClick();
        MPageListView list = (MPageListView) fragment(main, ProTypeListAct.class).getView().findViewById(R.id.listview);
        await(() -> list.getListAdapter() != null);
        ProtypeAdapter categories = (ProtypeAdapter) list.getListAdapter();
        // The adapter holds two categories, and the second, at position 1, is the one opened.
        assertEquals(2, categories.getCount());
        View row = categories.getView(1, null, list);
        assertEquals(View.GONE, row.findViewById(R.id.gridview).getVisibility());

        row.findViewById(R.id.linear).performClick();
        // The row view is built again with getView after the object arrives, because the row taken
        // earlier was built while its grid was hidden.
        await(() -> categories.get(1).getObject() != null);
        GridView subcategories = (GridView) categories.getView(1, null, list).findViewById(R.id.gridview);
        assertEquals(View.VISIBLE, subcategories.getVisibility());
        assertEquals(2, subcategories.getAdapter().getCount());

        // The cell view at position 1 is clicked directly rather than through performItemClick, so
        // its own click listener starts the screen.
        subcategories.getAdapter().getView(1, null, subcategories).performClick();
        Intent products = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductGridAct.class.getName(), products.getComponent().getClassName());
        assertEquals("c22", products.getStringExtra("id"));
        assertEquals("Drainage pumps", products.getStringExtra("name"));
    }

    @Test
    public void aCategoryScreenOpenedWithAnIdAloneShowsItsTitle() throws Exception {
        // Only the id and title extras are given, and the title extra is what textView1 shows.
        NoTitleAct act = open(screen(ProTypeListAct.class).putExtra("id", "c1").putExtra("title", "Pumps"));
        assertEquals("Pumps", ((TextView) act.findViewById(R.id.textView1)).getText().toString());
    }
}
