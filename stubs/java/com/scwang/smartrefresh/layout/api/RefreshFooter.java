// Stand-in for SmartRefreshLayout 1.0 (the app calls its 1.0 API): RefreshFooter as the served 2.0.6 one.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends com.scwang.smart.refresh.layout.api.RefreshFooter {}
