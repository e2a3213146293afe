// Stand-in for SmartRefreshLayout 1.0 (the app calls its 1.0 API): RefreshHeader as the served 2.0.6 one.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {}
