// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// turns a page of a reply into the rows of an MPageListView.
package com.mdx.framework.widget.util;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;

public interface DataFormat {
    void reload();

    boolean hasNext();

    MAdapter<?> getAdapter(Context context, Son son, int page);

    String[][] getPageNext();
}
