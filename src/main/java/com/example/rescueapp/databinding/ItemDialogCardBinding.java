/*
 * Binds the item_dialog__card tree, giving typed access to a TagFlowLayout, two text views and a
 * MultipleStatusView under a ConstraintLayout root. The inflate overloads create the tree and pass
 * it to bind. bind resolves the four children in a fixed order; the first one missing stops the
 * lookups and raises a NullPointerException carrying its resource name. A binding therefore exists
 * only for a tree that contains all four views.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.status.multiple.MultipleStatusView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type Item dialog card binding.
 */
public final class ItemDialogCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first; if it is absent, none of the other views are tried.
     */
    @NonNull
    public final TagFlowLayout cardFlowLayouts;
    @NonNull
    public final TextView dialogConfirm;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final MultipleStatusView multipleStatusView;

    /**
     * Private; only bind constructs it, after every argument passed its null check.
     */
    private ItemDialogCardBinding(@NonNull ConstraintLayout rootView, @NonNull TagFlowLayout cardFlowLayouts,
                                  @NonNull TextView dialogConfirm, @NonNull TextView dialogTitle,
                                  @NonNull MultipleStatusView multipleStatusView) {
        this.rootView = rootView;
        this.cardFlowLayouts = cardFlowLayouts;
        this.dialogConfirm = dialogConfirm;
        this.dialogTitle = dialogTitle;
        this.multipleStatusView = multipleStatusView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is detached and has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent is used only for layout params; the returned binding wraps the item root whether
        // or not it is attached below.
        View root = inflater.inflate(R.layout.item_dialog__card, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogCardBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the error message after the block reports the one that
        // failed.
        int id;
        missingId:
        {
            id = R.id.card_flow_layouts;
            TagFlowLayout cardFlowLayouts = rootView.findViewById(id);
            if (cardFlowLayouts == null) {
                break missingId;
            }

            id = R.id.dialog_confirm;
            TextView dialogConfirm = rootView.findViewById(id);
            if (dialogConfirm == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            // The layout must declare this id as a MultipleStatusView. A view of another class
            // fails the assignment with ClassCastException.
            id = R.id.multiple_status_view;
            MultipleStatusView multipleStatusView = rootView.findViewById(id);
            if (multipleStatusView == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all four lookups succeed, so a wrong
            // root class shows up as ClassCastException, not as the missing-id message.
            return new ItemDialogCardBinding((ConstraintLayout) rootView, cardFlowLayouts, dialogConfirm, dialogTitle,
                    multipleStatusView);
        }
        // Example: a tree lacking multiple_status_view passes the first three checks, breaks with
        // id set to that id, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
