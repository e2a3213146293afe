// Stand-in for the MultipleStatusView library: a FrameLayout that shows either its own children (content) or an empty-state text.
package com.status.multiple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MultipleStatusView extends FrameLayout {
    private TextView emptyView;

    public MultipleStatusView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void showEmpty() {
        if (emptyView == null) {
            // Here the empty state is a fixed-text TextView, where the library inflates its
            // configurable empty-view layout.
            emptyView = new TextView(getContext());
            emptyView.setText("暂无数据");
            addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(false);
    }

    public void showContent() { show(true); }

    private void show(boolean content) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            v.setVisibility((v == emptyView) != content ? VISIBLE : GONE);
        }
    }
}
