/*
 * Gives typed access to the thirteen required child views of the item_myorder_item layout. It
 * inflates the layout, or accepts a root view inflated elsewhere, and resolves every child once in
 * bind. The result is an immutable holder whose getRoot returns that same root. Control always
 * passes from inflate to bind. bind either returns a fully populated instance or throws, so no
 * field is ever null.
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

public final class ItemMyorderItemBinding implements ViewBinding {
  /**
   * The root handed to bind. It must be a ConstraintLayout, because bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyNameAddress;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final LinearLayout linLocation;

  @NonNull
  public final RoundedImageView newAvater;

  @NonNull
  public final TextView newDateText;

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

  @NonNull
  public final TextView textCard;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after confirming that all thirteen children exist.
   */
  private ItemMyorderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyNameAddress, @NonNull TextView companyNameText,
      @NonNull LinearLayout linLocation, @NonNull RoundedImageView newAvater,
      @NonNull TextView newDateText, @NonNull TextView newDistanceText,
      @NonNull TextView orderNeedText, @NonNull TextView orderStateText,
      @NonNull ImageView phoneImage, @NonNull TextView startAddress, @NonNull TextView stopAddress,
      @NonNull TextView textCard, @NonNull View view) {
    this.rootView = rootView;
    this.companyNameAddress = companyNameAddress;
    this.companyNameText = companyNameText;
    this.linLocation = linLocation;
    this.newAvater = newAvater;
    this.newDateText = newDateText;
    this.newDistanceText = newDistanceText;
    this.orderNeedText = orderNeedText;
    this.orderStateText = orderStateText;
    this.phoneImage = phoneImage;
    this.startAddress = startAddress;
    this.stopAddress = stopAddress;
    this.textCard = textCard;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params are built for that container. false
    // keeps the inflater returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_myorder_item, parent, false);
    // addView on a null parent would throw, so a true flag requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyorderItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the block is left at the first miss. id always holds the id
    // of the view being searched for at that moment.
    missingId: {
      id = R.id.company_name_address;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view that exists with this id but has a different class fails with
      // ClassCastException rather than a null check.
      TextView companyNameAddress = rootView.findViewById(id);
      if (companyNameAddress == null) {
        break missingId;
      }

      id = R.id.company_name_text;
      TextView companyNameText = rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.lin_location;
      // This lookup and the phone_image lookup below expect non-text views: a LinearLayout here
      // and an ImageView there. A layout change that swaps their types breaks binding at these
      // lines.
      LinearLayout linLocation = rootView.findViewById(id);
      if (linLocation == null) {
        break missingId;
      }

      id = R.id.new_avater;
      RoundedImageView newAvater = rootView.findViewById(id);
      if (newAvater == null) {
        break missingId;
      }

      id = R.id.new_date_text;
      TextView newDateText = rootView.findViewById(id);
      if (newDateText == null) {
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

      id = R.id.text_card;
      TextView textCard = rootView.findViewById(id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All thirteen references are non-null here. The root cast assumes the layout's top element
      // is a ConstraintLayout.
      return new ItemMyorderItemBinding((ConstraintLayout) rootView, companyNameAddress,
          companyNameText, linLocation, newAvater, newDateText, newDistanceText, orderNeedText,
          orderStateText, phoneImage, startAddress, stopAddress, textCard, view);
    }
    // Only reached through a break. The resource name of the missing id makes the error point at
    // the exact layout entry, for example one ending in id/order_state_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException with that name, so callers never see a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
