// Stand-in for the zerlings SmartDialog library: a Dialog built from a layout, with its gravity, full-width and cancelable settings.
package com.zerlings.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
        private final Dialog d;

        public Builder(Context context) {
            d = new Dialog(context);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        public Builder setLayoutResId(int id) { d.setContentView(id); return this; }
        public Builder setFullScreen(boolean full) { if (full) d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); return this; }
        public Builder setGravity(int g) { d.getWindow().setGravity(g); return this; }
        public Builder setCancelable(boolean c) { d.setCancelable(c); return this; }

        public SmartDialog build() { return new SmartDialog(d); }
    }
}
