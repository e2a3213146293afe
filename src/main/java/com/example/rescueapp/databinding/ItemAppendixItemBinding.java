/*
 * Binds item_appendix_item, a ConstraintLayout with nine required views: a LinearLayout, seven
 * TextViews and a RoundedImageView. inflate builds the tree from R.layout.item_appendix_item and
 * sends its root to bind. bind looks up the nine ids in turn and throws on the first one missing.
 * Otherwise it fills the final fields through the private constructor, so every field of an
 * instance refers to a view inside that root.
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

public final class ItemAppendixItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout address;

  @NonNull
  public final TextView addressGps;

  @NonNull
  public final TextView btDialPhone;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView emptyTime;

  @NonNull
  public final RoundedImageView newAvater;

  @NonNull
  public final TextView newDistanceText;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView stopAdress;

  private ItemAppendixItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout address,
      @NonNull TextView addressGps, @NonNull TextView btDialPhone,
      @NonNull TextView companyNameText, @NonNull TextView emptyTime,
      @NonNull RoundedImageView newAvater, @NonNull TextView newDistanceText,
      @NonNull TextView startAddress, @NonNull TextView stopAdress) {
    this.rootView = rootView;
    this.address = address;
    this.addressGps = addressGps;
    this.btDialPhone = btDialPhone;
    this.companyNameText = companyNameText;
    this.emptyTime = emptyTime;
    this.newAvater = newAvater;
    this.newDistanceText = newDistanceText;
    this.startAddress = startAddress;
    this.stopAdress = stopAdress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppendixItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied from any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppendixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false returns this item's root with layout parameters built for that
    // parent, without adding it. When attachToParent is true, the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_appendix_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppendixItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each findViewById searches rootView and every view beneath it, so the nine views may sit at
    // any depth in the tree.
    missingId: {
      id = R.id.address;
      LinearLayout address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_gps;
      TextView addressGps = rootView.findViewById(id);
      if (addressGps == null) {
        break missingId;
      }

      id = R.id.bt_dial_phone;
      TextView btDialPhone = rootView.findViewById(id);
      if (btDialPhone == null) {
        break missingId;
      }

      id = R.id.company_nameText;
      TextView companyNameText = rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.emptyTime;
      TextView emptyTime = rootView.findViewById(id);
      if (emptyTime == null) {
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

      id = R.id.startAddress;
      TextView startAddress = rootView.findViewById(id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.stopAdress;
      TextView stopAdress = rootView.findViewById(id);
      if (stopAdress == null) {
        break missingId;
      }

      // The cast needs the item_appendix_item root, a ConstraintLayout; any other top view throws
      // ClassCastException.
      return new ItemAppendixItemBinding((ConstraintLayout) rootView, address, addressGps,
          btDialPhone, companyNameText, emptyTime, newAvater, newDistanceText, startAddress,
          stopAdress);
    }
    // For example, a tree containing address and address_gps but no bt_dial_phone stops at the
    // third check. id is then R.id.bt_dial_phone, and getResourceName yields a name of the form
    // package:id/bt_dial_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
