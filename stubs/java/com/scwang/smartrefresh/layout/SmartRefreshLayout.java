// Stand-in for SmartRefreshLayout 1.0 (the app calls its 1.0 API): the served 2.0.6 layout with the 1.0 names the app calls handed on to their 2.0 ones.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener l) {
        super.setOnRefreshListener(l == null ? null : r -> l.onRefresh(this));
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener l) {
        super.setOnLoadMoreListener(l == null ? null : r -> l.onLoadmore(this));
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enabled) {
        setEnableLoadMore(enabled);
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        finishLoadMore();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmoreWithNoMoreData() {
        finishLoadMoreWithNoMoreData();
        return this;
    }
}
