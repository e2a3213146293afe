/*
 * Extends the title bar listener with empty default click handlers, so implementers override only
 * the ones they use. It also adds a helper that finds a TitleBar in a view tree. getTitleBar is
 * left for each implementer to supply.
 */
package com.example.rescueapp.utils.action;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/** Title bar support for the base activity and fragment. */
public interface TitleBarAction extends OnTitleBarListener {

    @Nullable
    TitleBar getTitleBar();

    @Override
    default void onLeftClick(View view) {}

    @Override
    default void onTitleClick(View view) {}

    @Override
    default void onRightClick(View view) {}

    /** The first TitleBar found under the group, depth first. */
    default TitleBar obtainTitleBar(ViewGroup group) {
        if (group == null) return null;
        // Checks each child before descending into it, in child order. For example, with a group
        // [A containing TitleBar X, TitleBar Y], it returns X, because A's subtree is searched
        // before Y is reached.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) return (TitleBar) view;
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) return titleBar;
            }
        }
        return null;
    }
}
