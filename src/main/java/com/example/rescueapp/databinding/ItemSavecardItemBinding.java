/*
 * Binds the item_savecard_item layout to ten final fields covering its text views, its
 * LinearLayout containers and a RoundedImageView. The inflate overloads create the view tree and
 * delegate to bind. bind checks the children in declaration order and fails on the first absent
 * one. The root view is kept privately and returned by getRoot.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the item layout resources.
 */
public final class ItemSavecardItemBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the incoming root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressCard;

  /**
   * Declared as a TextView, so the layout entry with this id must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btDialPhone;

  @NonNull
  public final TextView companyNameText;

  /**
   * This field and the next two are containers, not single widgets. Their lookups in bind expect
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout deleteLin;

  @NonNull
  public final LinearLayout edCardLin;

  @NonNull
  public final LinearLayout lineOne;

  @NonNull
  public final RoundedImageView newAvater;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView stopAddress;

  @NonNull
  public final TextView textCard;

  /**
   * Private, so callers can obtain an instance only through bind, which guarantees that none of
   * these arguments is null.
   */
  private ItemSavecardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressCard, @NonNull TextView btDialPhone,
      @NonNull TextView companyNameText, @NonNull LinearLayout deleteLin,
      @NonNull LinearLayout edCardLin, @NonNull LinearLayout lineOne,
      @NonNull RoundedImageView newAvater, @NonNull TextView startAddress,
      @NonNull TextView stopAddress, @NonNull TextView textCard) {
    this.rootView = rootView;
    this.addressCard = addressCard;
    this.btDialPhone = btDialPhone;
    this.companyNameText = companyNameText;
    this.deleteLin = deleteLin;
    this.edCardLin = edCardLin;
    this.lineOne = lineOne;
    this.newAvater = newAvater;
    this.startAddress = startAddress;
    this.stopAddress = stopAddress;
    this.textCard = textCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavecardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavecardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked for attaching. The true form
    // would return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.item_savecard_item, parent, false);
    // Attaching manually after inflation means parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavecardItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the error below names the view that was not
    // found.
    int id;
    missingId: {
      // Searches rootView's subtree. If several views share an id, the first match found is bound.
      id = R.id.address_card;
      TextView addressCard = rootView.findViewById(id);
      if (addressCard == null) {
        break missingId;
      }

      id = R.id.bt_dial_phone;
      TextView btDialPhone = rootView.findViewById(id);
      if (btDialPhone == null) {
        break missingId;
      }

      id = R.id.company_name_text;
      TextView companyNameText = rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.delete_lin;
      LinearLayout deleteLin = rootView.findViewById(id);
      if (deleteLin == null) {
        break missingId;
      }

      id = R.id.ed_card_lin;
      LinearLayout edCardLin = rootView.findViewById(id);
      if (edCardLin == null) {
        break missingId;
      }

      id = R.id.line_one;
      LinearLayout lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.new_avater;
      RoundedImageView newAvater = rootView.findViewById(id);
      if (newAvater == null) {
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

      // Reached only when none of the ten lookups broke out of the block.
      return new ItemSavecardItemBinding((ConstraintLayout) rootView, addressCard, btDialPhone,
          companyNameText, deleteLin, edCardLin, lineOne, newAvater, startAddress, stopAddress,
          textCard);
    }
    // Converts the remembered id into its resource name, for example one ending in id/delete_lin,
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
