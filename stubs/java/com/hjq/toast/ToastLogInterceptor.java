// Stand-in for the hjq Toast library: logs each toast text while ToastUtils is in debug mode.
package com.hjq.toast;

import android.util.Log;

public class ToastLogInterceptor {
    void intercept(CharSequence text) {
        if (ToastUtils.isDebugMode()) Log.i("ToastUtils", String.valueOf(text));
    }
}
