// Stand-in for the hjq Toast library: ToastUtils over android.widget.Toast, one toast at a time, shown on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application app;
    private static IToastStyle style;
    private static boolean debug;
    private static ToastLogInterceptor interceptor;
    private static Toast last;

    private ToastUtils() {}

    public static void init(Application application, IToastStyle toastStyle) {
        app = application;
        style = toastStyle;
    }

    public static void setDebugMode(boolean debugMode) { debug = debugMode; }

    static boolean isDebugMode() { return debug; }

    public static void setInterceptor(ToastLogInterceptor i) { interceptor = i; }

    public static void show(int id) {
        try {
            show(app.getResources().getText(id));
        } catch (Resources.NotFoundException e) {
            show(String.valueOf(id));
        }
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) return;
        if (interceptor != null) interceptor.intercept(text);
        Runnable r = () -> {
            if (last != null) last.cancel();
            // This stub always shows LENGTH_SHORT, while the hjq Toast library switches to
            // LENGTH_LONG for longer text.
            last = Toast.makeText(app, text, Toast.LENGTH_SHORT);
            if (style != null) last.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
            last.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
