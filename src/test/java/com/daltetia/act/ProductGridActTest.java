/*
 * Opens ProductGridAct for a category and checks its list, where each row holds two products in
 * left and right cells. A category with six rows pages on to a seventh when the last row is
 * selected. A tap on a right cell starts ProductDetail1Act with that product's id. A one-product
 * category hides the right cell of its only row.
 */
package com.daltetia.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.daltetia.AppTest;
import com.daltetia.tino.m7dff6d827efc4b7a8cbd475ef6f9a631.R;
import com.mdx.framework.widget.MPageListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ProductGridActTest extends AppTest {

    private MPageListView openCategory(String id, String name) throws Exception {
        ProductGridAct act = open(new Intent(RuntimeEnvironment.getApplication(), ProductGridAct.class)
                .putExtra("id", id).putExtra("name", name));
        // The name extra becomes the screen title.
        assertEquals(name, ((TextView) act.findViewById(R.id.title)).getText().toString());
        MPageListView list = (MPageListView) act.findViewById(R.id.listview);
        await(() -> list.getListAdapter() != null);
        return list;
    }

    @Test
    public void showsTheProductsTwoToARowPagesOnAndOpensADetail() throws Exception {
        MPageListView list = openCategory("c11", "Centrifugal pumps");
        assertEquals(6, list.getListAdapter().getCount());

        // Selecting the last row is what loads the next page here, which raises the count from six
        // rows to seven.
        list.setSelection(list.getCount() - 1);
        await(() -> list.getListAdapter().getCount() == 7);
        View last = list.getListAdapter().getView(6, null, list);
        // Row 6, the seventh, has a product in its right cell, so that page ends with a full pair.
        assertEquals("RC-140 centrifugal pump", ((TextView) last.findViewById(R.id.title_right)).getText().toString());

        View first = list.getListAdapter().getView(0, null, list);
        // The right cell of row 0 carries id p2 into the detail intent.
        first.findViewById(R.id.right).performClick();
        Intent detail = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(ProductDetail1Act.class.getName(), detail.getComponent().getClassName());
        assertEquals("p2", detail.getStringExtra("id"));
    }

    @Test
    public void anOddProductCountLeavesTheLastRightCellEmptyUntilTheRowIsReused() throws Exception {
        MPageListView list = openCategory("c21", "Borehole pumps");
        assertEquals(1, list.getListAdapter().getCount());
        View row = list.getListAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.left).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.right).getVisibility());

        MPageListView pairs = openCategory("c11", "Centrifugal pumps");
        // The one-product row is handed to the six-row adapter as convertView. The adapter must
        // reuse it and show its right cell again, which proves that the GONE set earlier does not
        // stick to a reused row.
        assertEquals(row, pairs.getListAdapter().getView(0, row, pairs));
        assertEquals(View.VISIBLE, row.findViewById(R.id.right).getVisibility());
    }
}
