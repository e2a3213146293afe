// Stand-in for the hjq Toast library: the style the app's ToastStyle gives ToastUtils (where the toast shows).
package com.hjq.toast;

import android.view.Gravity;

public interface IToastStyle {
    default int getGravity() { return Gravity.CENTER; }
    default int getXOffset() { return 0; }
    default int getYOffset() { return 0; }
}
