/*
 * Holds typed references to five child views of an item_choose_item tree and to its
 * ConstraintLayout root. The inflate overloads build the tree and hand it to bind. bind finds each
 * child by id in a fixed order and either constructs the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The type Item choose item binding.
 */
public final class ItemChooseItemBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the layout root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView chooseImageBt;
    @NonNull
    public final TextView companyNameText;
    @NonNull
    public final TextView messageAddress;
    @NonNull
    public final RoundedImageView newAvater;
    @NonNull
    public final TextView newDistanceText;

    /**
     * Private; bind is the only caller, after confirming that none of the five views is null.
     */
    private ItemChooseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chooseImageBt,
                                  @NonNull TextView companyNameText, @NonNull TextView messageAddress,
                                  @NonNull RoundedImageView newAvater, @NonNull TextView newDistanceText) {
        this.rootView = rootView;
        this.chooseImageBt = chooseImageBt;
        this.companyNameText = companyNameText;
        this.messageAddress = messageAddress;
        this.newAvater = newAvater;
        this.newDistanceText = newDistanceText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the returned root has no parent and no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching is left to the check below,
        // and the method returns a binding for the item, not for parent.
        View root = inflater.inflate(R.layout.item_choose_item, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the error path after the labeled block can
        // name it.
        int id;
        missingId:
        {
            id = R.id.choose_image_bt;
            ImageView chooseImageBt = rootView.findViewById(id);
            if (chooseImageBt == null) {
                break missingId;
            }

            id = R.id.company_name_text;
            TextView companyNameText = rootView.findViewById(id);
            if (companyNameText == null) {
                break missingId;
            }

            id = R.id.message_address;
            TextView messageAddress = rootView.findViewById(id);
            if (messageAddress == null) {
                break missingId;
            }

            id = R.id.new_avater;
            RoundedImageView newAvater = rootView.findViewById(id);
            if (newAvater == null) {
                break missingId;
            }

            // Last lookup; when it fails, id equals R.id.new_distance_text and the exception names
            // that entry even though the first four were found.
            id = R.id.new_distance_text;
            TextView newDistanceText = rootView.findViewById(id);
            if (newDistanceText == null) {
                break missingId;
            }

            return new ItemChooseItemBinding((ConstraintLayout) rootView, chooseImageBt, companyNameText,
                    messageAddress, newAvater, newDistanceText);
        }
        // getResourceName turns the numeric id into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
