/*
 * A horizontal LinearLayout that builds both TextViews in code from the XML text and hint. Only
 * the right one is kept in a field, so callers can read and set its text.
 */
package com.example.rescueapp.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A settings row: left label (android:text) and right value (hint: android:hint). */
public class SettingBar extends LinearLayout {
    private final TextView mRightView;

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Index 0 is text and index 1 is hint, following the order of this array.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        TextView leftView = new TextView(context);
        leftView.setText(a.getText(0));
        mRightView = new TextView(context);
        mRightView.setHint(a.getText(1));
        mRightView.setGravity(Gravity.END);
        // The attribute array is recycled once both values have been read.
        a.recycle();
        addView(leftView);
        // Width 0 with weight 1 makes the right view fill the space the label leaves, and its END
        // gravity pushes the value to the right edge.
        addView(mRightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public CharSequence getRightText() {
        return mRightView.getText();
    }

    public void setRightText(CharSequence text) {
        mRightView.setText(text);
    }
}
