/*
 * Binds the item_dialog__card_text tree, whose root is a single CheckableTextView with no children
 * to look up. bind casts the given view and stores it in both rootView and textLable, so both
 * fields refer to the same view.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.example.rescueapp.utils.CheckableTextView;

/**
 * The type Item dialog card text binding.
 */
public final class ItemDialogCardTextBinding implements ViewBinding {
    @NonNull
    private final CheckableTextView rootView;

    /**
     * Same instance that getRoot returns.
     */
    @NonNull
    public final CheckableTextView textLable;

    private ItemDialogCardTextBinding(@NonNull CheckableTextView rootView, @NonNull CheckableTextView textLable) {
        this.rootView = rootView;
        this.textLable = textLable;
    }

    @NonNull
    @Override
    public CheckableTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogCardTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogCardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent supplies layout params only; when attachToParent is true the root is added to it,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dialog__card_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogCardTextBinding bind(@NonNull View rootView) {
        // With no id lookups there is no missing-id path; a null view is the only failure checked
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a CheckableTextView.
        CheckableTextView textLable = (CheckableTextView) rootView;

        return new ItemDialogCardTextBinding((CheckableTextView) rootView, textLable);
    }
}
