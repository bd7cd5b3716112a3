// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// a list that loads its rows page by page through a DataFormat.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.widget.util.DataFormat;

public class MPageListView extends ListView implements AbsListView.OnScrollListener {
    private DataFormat dataFormat;
    private ApiUpdate apiUpdate;
    private View loadView;
    private MAdapter<?> adapter;
    private int page;
    private boolean loading;

    public MPageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setDataFormat(DataFormat dataFormat) {
        this.dataFormat = dataFormat;
    }

    /** Pulling down to reload is not part of this stand-in: pullLoad() reloads. */
    public void setPullView(MpullView pullView) {
    }

    /** Shown below the rows while a next page loads. */
    public void setLoadView(View loadView) {
        this.loadView = loadView;
    }

    public void setApiUpdate(ApiUpdate apiUpdate) {
        this.apiUpdate = apiUpdate;
    }

    public MAdapter<?> getListAdapter() {
        return adapter;
    }

    /** Loads page 1 of the ApiUpdate's request and shows its rows. */
    public void pullLoad() {
        dataFormat.reload();
        load(1);
    }

    private void load(final int next) {
        loading = true;
        String[][] pageNext = next > 1 ? dataFormat.getPageNext() : null;
        String[][] extra = new String[1 + (pageNext == null ? 0 : pageNext.length)][];
        extra[0] = new String[] {"page", String.valueOf(next)};
        if (pageNext != null) {
            System.arraycopy(pageNext, 0, extra, 1, pageNext.length);
        }
        if (loadView != null && next > 1) {
            addFooterView(loadView);
        }
        ApiManager.send(getContext(), apiUpdate.getUpdateOne(), extra, son -> {
            loading = false;
            if (loadView != null) {
                removeFooterView(loadView);
            }
            if (son.getError() != 0) {
                return;
            }
            MAdapter<?> rows = dataFormat.getAdapter(getContext(), son, next);
            if (rows == null) {
                return;
            }
            page = next;
            if (next == 1) {
                adapter = rows;
                setAdapter(rows);
            } else {
                adapter.append(rows);
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /** At the end of the rows, while the DataFormat has a next page, loads it. */
    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
        if (!loading && adapter != null && total > 0 && first + visible >= total && dataFormat.hasNext()) {
            load(page + 1);
        }
    }
}
