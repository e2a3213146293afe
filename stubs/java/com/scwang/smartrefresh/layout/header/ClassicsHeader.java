// Stand-in for SmartRefreshLayout 1.0 (the app calls its 1.0 API): the served 2.0.6 ClassicsHeader under its 1.0 name.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader implements RefreshHeader {
    public ClassicsHeader(Context context) { super(context); }
}
