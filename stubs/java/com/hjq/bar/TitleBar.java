// Stand-in for the hjq TitleBar library: a bar with left, title and right TextViews; reads android:title and android:navigationIcon (left icon).
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView left, title, right;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setMinimumHeight(pad * 4);
        left = add(Gravity.START | Gravity.CENTER_VERTICAL, pad);
        title = add(Gravity.CENTER, pad);
        right = add(Gravity.END | Gravity.CENTER_VERTICAL, pad);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setSingleLine();
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title, android.R.attr.navigationIcon});
        title.setText(a.getText(0));
        Drawable icon = a.getDrawable(1);
        a.recycle();
        left.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        left.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(v); });
        title.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(v); });
        right.setOnClickListener(v -> { if (listener != null) listener.onRightClick(v); });
    }

    private TextView add(int gravity, int pad) {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setPadding(pad, 0, pad, 0);
        addView(t, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return t;
    }

    public TextView getLeftView() { return left; }
    public TextView getTitleView() { return title; }
    public TextView getRightView() { return right; }

    public TitleBar setTitle(CharSequence text) { title.setText(text); return this; }
    public TitleBar setTitle(int id) { return setTitle(getResources().getText(id)); }

    public TitleBar setOnTitleBarListener(OnTitleBarListener l) { listener = l; return this; }
}
