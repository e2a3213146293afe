/*
 * Binds the item_help_empty_item tree, holding a ConstraintLayout root and eleven child views
 * found by id: six text views, two image views, a LinearLayout, a RelativeLayout and a
 * RoundedImageView. The inflate overloads create the tree, can attach it to a parent, and pass it
 * to bind. bind resolves the children one by one in a fixed order, stops at the first id that
 * finds nothing and throws a NullPointerException with that id's resource name. Only when all
 * eleven are present does it build the binding, whose public final fields callers read directly.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The type Item help empty item binding.
 */
public final class ItemHelpEmptyItemBinding implements ViewBinding {
    /**
     * Set from the view given to bind, cast to ConstraintLayout after all lookups pass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addressCard;
    /**
     * Found under the id get_order; like every field here it is non-null, because bind refuses to
     * build the binding otherwise.
     */
    @NonNull
    public final ImageView getOrder;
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
    /**
     * Must be a RelativeLayout in the layout; the typed lookup fails with ClassCastException for
     * another class.
     */
    @NonNull
    public final RelativeLayout rePhoneToast;
    @NonNull
    public final TextView startAddress;
    @NonNull
    public final TextView stopAddress;

    /**
     * Private, so instances exist only through bind and always have all eleven views.
     */
    private ItemHelpEmptyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressCard,
                                     @NonNull ImageView getOrder, @NonNull LinearLayout linLocation,
                                     @NonNull RoundedImageView newAvater, @NonNull TextView newDistanceText,
                                     @NonNull TextView orderNeedText, @NonNull TextView orderStateText,
                                     @NonNull ImageView phoneImage, @NonNull RelativeLayout rePhoneToast,
                                     @NonNull TextView startAddress, @NonNull TextView stopAddress) {
        this.rootView = rootView;
        this.addressCard = addressCard;
        this.getOrder = getOrder;
        this.linLocation = linLocation;
        this.newAvater = newAvater;
        this.newDistanceText = newDistanceText;
        this.orderNeedText = orderNeedText;
        this.orderStateText = orderStateText;
        this.phoneImage = phoneImage;
        this.rePhoneToast = rePhoneToast;
        this.startAddress = startAddress;
        this.stopAddress = stopAddress;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent for layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Always passes false for attach, so the return value is the item root; parent, when
        // given, only shapes the layout params.
        View root = inflater.inflate(R.layout.item_help_empty_item, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must then not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpEmptyItemBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup; after a break it holds the id that was not found.
        int id;
        // A break from this labeled block skips the constructor call and goes to the error path
        // below.
        missingId:
        {
            id = R.id.address_card;
            TextView addressCard = rootView.findViewById(id);
            if (addressCard == null) {
                break missingId;
            }

            id = R.id.get_order;
            ImageView getOrder = rootView.findViewById(id);
            if (getOrder == null) {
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

            // Example: in a tree with every view but re_phone_toast, the eight earlier lookups
            // pass, this one breaks with id set to R.id.re_phone_toast, and start_address and
            // stop_address are never searched.
            id = R.id.re_phone_toast;
            RelativeLayout rePhoneToast = rootView.findViewById(id);
            if (rePhoneToast == null) {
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

            // Reached only after all eleven lookups succeed.
            return new ItemHelpEmptyItemBinding((ConstraintLayout) rootView, addressCard, getOrder, linLocation,
                    newAvater, newDistanceText, orderNeedText, orderStateText, phoneImage, rePhoneToast, startAddress,
                    stopAddress);
        }
        // The resource name from getResourceName is appended to a fixed prefix to form the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
