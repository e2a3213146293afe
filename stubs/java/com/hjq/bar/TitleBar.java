// Stand-in for the hjq TitleBar library: a bar with a left (back, reading 返回) view and a title TextView; reads android:title.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView title;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setMinimumHeight(pad * 4);
        TextView left = add(Gravity.START | Gravity.CENTER_VERTICAL, pad);
        title = add(Gravity.CENTER, pad);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setSingleLine();
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        title.setText(a.getText(0));
        a.recycle();
        left.setText("返回");
        // Only the left view reports clicks. This stub has no right view and never calls
        // onTitleClick or onRightClick, unlike the library's bar.
        left.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(v); });
    }

    private TextView add(int gravity, int pad) {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setPadding(pad, 0, pad, 0);
        addView(t, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return t;
    }

    public TextView getTitleView() { return title; }

    public void setTitle(CharSequence text) { title.setText(text); }

    public void setOnTitleBarListener(OnTitleBarListener l) { listener = l; }
}
