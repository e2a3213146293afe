// Stand-in for SmartRefreshLayout 1.0 (the app calls its 1.0 API): RefreshLayout over the served 2.0.6 interface, plus the 1.0 "Loadmore" name used.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
    void finishLoadmoreWithNoMoreData();
}
