/*
 * Binds an item_city_picker tree whose root is a LinearLayout, exposing the root twice, as
 * rootView and as itemRoot, along with one image view and one text view found under it. bind looks
 * up the two children by id and throws a NullPointerException naming the first one missing; the
 * root itself needs no lookup.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;

/**
 * The type Item city picker binding.
 */
public final class ItemCityPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageview;
    /**
     * Same object that getRoot returns; bind sets both from the single view it receives.
     */
    @NonNull
    public final LinearLayout itemRoot;
    @NonNull
    public final TextView textview;

    private ItemCityPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
                                  @NonNull LinearLayout itemRoot, @NonNull TextView textview) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.itemRoot = itemRoot;
        this.textview = textview;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent supplies layout params only; the item is attached below just when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_city_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCityPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.imageview;
            ImageView imageview = rootView.findViewById(id);
            if (imageview == null) {
                break missingId;
            }

            // No lookup or null check here: the root fills this field, and the cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            LinearLayout itemRoot = (LinearLayout) rootView;

            id = R.id.textview;
            TextView textview = rootView.findViewById(id);
            if (textview == null) {
                break missingId;
            }

            return new ItemCityPickerBinding((LinearLayout) rootView, imageview, itemRoot, textview);
        }
        // id is R.id.imageview or R.id.textview, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
