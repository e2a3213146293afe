// Stand-in for SmartRefreshLayout 1.0 (the app calls its 1.0 API): the served 2.0.6 layout with the 1.0 names the app calls handed on to their 2.0 ones.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnRefreshListener(OnRefreshListener l) { super.setOnRefreshListener(r -> l.onRefresh(this)); }

    public void setOnLoadmoreListener(OnLoadmoreListener l) { setOnLoadMoreListener(r -> l.onLoadmore(this)); }

    public void setEnableLoadmore(boolean enabled) { setEnableLoadMore(enabled); }

    public void finishLoadmore() { finishLoadMore(); }

    @Override
    public void finishLoadmoreWithNoMoreData() { finishLoadMoreWithNoMoreData(); }
}
