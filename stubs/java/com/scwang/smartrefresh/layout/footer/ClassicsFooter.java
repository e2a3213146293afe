// Stand-in for SmartRefreshLayout 1.0 (the app calls its 1.0 API): the served 2.0.6 ClassicsFooter under its 1.0 name.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter implements RefreshFooter {
    public ClassicsFooter(Context context) { super(context); }
}
