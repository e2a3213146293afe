/*
 * Binds the item_dialog__ambulance tree: a ConstraintLayout root and three text views found by id
 * under it. inflate builds the tree and can add it to a parent, then calls bind. bind checks the
 * three ids in order and builds the binding only if all exist; otherwise it throws a
 * NullPointerException naming the missing one.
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

/**
 * The type Item dialog ambulance binding.
 */
public final class ItemDialogAmbulanceBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, and typed as ConstraintLayout by the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dialogCancle;
    @NonNull
    public final TextView dialogConfirm;
    @NonNull
    public final TextView dialogTitle;

    /**
     * Private so every instance has passed the null checks in bind.
     */
    private ItemDialogAmbulanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogCancle,
                                       @NonNull TextView dialogConfirm, @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.dialogCancle = dialogCancle;
        this.dialogConfirm = dialogConfirm;
        this.dialogTitle = dialogTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogAmbulanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): a detached root with no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogAmbulanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attach is always false here; when attachToParent is true the root is added to parent
        // below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_dialog__ambulance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogAmbulanceBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and lands on the error path with id set
        // to the failed lookup.
        missingId:
        {
            id = R.id.dialog_cancle;
            TextView dialogCancle = rootView.findViewById(id);
            if (dialogCancle == null) {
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

            // Reached only when all three views were found.
            return new ItemDialogAmbulanceBinding((ConstraintLayout) rootView, dialogCancle, dialogConfirm,
                    dialogTitle);
        }
        // Example: if dialog_cancle is found but dialog_confirm is not, the message names
        // dialog_confirm and dialog_title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
