/*
 * Wraps one inflated item_card_empty_item view tree and holds typed references to its
 * ConstraintLayout root and ten child views, so callers read fields instead of repeating view
 * lookups. Both inflate overloads end in bind. bind looks each child up once by id and constructs
 * the instance only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id. Fields are final and set once in the private constructor, so a binding keeps
 * pointing at the tree it was created from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The type Item card empty item binding.
 */
public final class ItemCardEmptyItemBinding implements ViewBinding {
    /**
     * Root of the bound tree, taken from the view given to bind and cast to ConstraintLayout
     * there; a layout with a different root class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public view field here, it is set only after bind found a non-null view for its
     * id, which is why it can be marked NonNull.
     */
    @NonNull
    public final TextView addressCard;
    @NonNull
    public final TextView cardType;
    @NonNull
    public final LinearLayout linLocation;
    @NonNull
    public final RoundedImageView newAvater;
    @NonNull
    public final TextView newDistanceText;
    @NonNull
    public final TextView orderNeedText;
    @NonNull
    public final TextView orderStateText;
    @NonNull
    public final ImageView phoneImage;
    @NonNull
    public final TextView startAddress;
    @NonNull
    public final TextView stopAddress;

    /**
     * Private so that instances come only from bind, the one place that checks each view exists.
     */
    private ItemCardEmptyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressCard,
                                     @NonNull TextView cardType, @NonNull LinearLayout linLocation,
                                     @NonNull RoundedImageView newAvater, @NonNull TextView newDistanceText,
                                     @NonNull TextView orderNeedText, @NonNull TextView orderStateText,
                                     @NonNull ImageView phoneImage, @NonNull TextView startAddress,
                                     @NonNull TextView stopAddress) {
        this.rootView = rootView;
        this.addressCard = addressCard;
        this.cardType = cardType;
        this.linLocation = linLocation;
        this.newAvater = newAvater;
        this.newDistanceText = newDistanceText;
        this.orderNeedText = orderNeedText;
        this.orderStateText = orderStateText;
        this.phoneImage = phoneImage;
        this.startAddress = startAddress;
        this.stopAddress = stopAddress;
    }

    /**
     * Returns the same root object that was passed to bind.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemCardEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passes parent so the inflater can build layout params for the root, but always passes
        // false for attach; attaching happens below only when asked, so the returned view is the
        // item root rather than parent.
        View root = inflater.inflate(R.layout.item_card_empty_item, parent, false);
        // parent must be non-null when attachToParent is true; the one-argument overload passes
        // null with false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches under rootView in a fixed order; the labeled block lets any failed lookup jump
     * straight to the error path while id still holds the id just tried.
     */
    @NonNull
    public static ItemCardEmptyItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names the view that was missing.
        int id;
        missingId:
        {
            id = R.id.address_card;
            TextView addressCard = rootView.findViewById(id);
            if (addressCard == null) {
                break missingId;
            }

            id = R.id.card_type;
            TextView cardType = rootView.findViewById(id);
            if (cardType == null) {
                break missingId;
            }

            id = R.id.lin_location;
            LinearLayout linLocation = rootView.findViewById(id);
            if (linLocation == null) {
                break missingId;
            }

            id = R.id.new_avater;
            RoundedImageView newAvater = rootView.findViewById(id);
            if (newAvater == null) {
                break missingId;
            }

            id = R.id.new_distance_text;
            TextView newDistanceText = rootView.findViewById(id);
            if (newDistanceText == null) {
                break missingId;
            }

            id = R.id.order_need_text;
            TextView orderNeedText = rootView.findViewById(id);
            if (orderNeedText == null) {
                break missingId;
            }

            id = R.id.order_state_text;
            TextView orderStateText = rootView.findViewById(id);
            if (orderStateText == null) {
                break missingId;
            }

            id = R.id.phone_image;
            ImageView phoneImage = rootView.findViewById(id);
            if (phoneImage == null) {
                break missingId;
            }

            id = R.id.start_address;
            TextView startAddress = rootView.findViewById(id);
            if (startAddress == null) {
                break missingId;
            }

            id = R.id.stop_address;
            TextView stopAddress = rootView.findViewById(id);
            if (stopAddress == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast requires the bound root to be
            // a ConstraintLayout.
            return new ItemCardEmptyItemBinding((ConstraintLayout) rootView, addressCard, cardType, linLocation,
                    newAvater, newDistanceText, orderNeedText, orderStateText, phoneImage, startAddress, stopAddress);
        }
        // Example: if address_card and card_type are found but lin_location is not, id still holds
        // R.id.lin_location, the message names that entry, and the later ids are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view fails here, at bind time, with the resource name appended to a fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
