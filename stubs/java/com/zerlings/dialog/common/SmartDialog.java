// Stand-in for the zerlings SmartDialog library: a Dialog built from a layout, with its gravity, full-width and cancelable settings.
package com.zerlings.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class SmartDialog {
    private final Dialog dialog;

    private SmartDialog(Dialog dialog) { this.dialog = dialog; }

    public <T extends View> T findViewById(int id) { return dialog.findViewById(id); }

    public void show() { dialog.show(); }

    public void cancel() { dialog.cancel(); }

    public static class Builder {
        private final Context context;
        private int layoutResId, gravity = Gravity.CENTER;
        private boolean fullScreen, cancelable = true;

        public Builder(Context context) { this.context = context; }

        public Builder setLayoutResId(int id) { layoutResId = id; return this; }
        public Builder setFullScreen(boolean full) { fullScreen = full; return this; }
        public Builder setGravity(int g) { gravity = g; return this; }
        public Builder setCancelable(boolean c) { cancelable = c; return this; }

        public SmartDialog build() {
            Dialog d = new Dialog(context);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.setContentView(layoutResId);
            d.setCancelable(cancelable);
            Window w = d.getWindow();
            w.setGravity(gravity);
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (fullScreen) w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return new SmartDialog(d);
        }
    }
}
