/*
 * Holds direct references to the children of the item_message_item layout, so callers can fill
 * them in without repeating lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind can also wrap a view that was inflated elsewhere. It looks up each of the nine
 * required children by id and only then builds the holder. Every field is final and set once, so a
 * binding stays tied to the single view tree it was created from.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMessageItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot. bind casts it to
   * ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView messageAddress;

  @NonNull
  public final RoundedImageView newAvater;

  @NonNull
  public final TextView newDateText;

  @NonNull
  public final TextView newDistanceText;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView stopCity;

  @NonNull
  public final TextView textCard;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every child for null.
   */
  private ItemMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyNameText, @NonNull TextView messageAddress,
      @NonNull RoundedImageView newAvater, @NonNull TextView newDateText,
      @NonNull TextView newDistanceText, @NonNull TextView startCity, @NonNull TextView stopCity,
      @NonNull TextView textCard, @NonNull View view) {
    this.rootView = rootView;
    this.companyNameText = companyNameText;
    this.messageAddress = messageAddress;
    this.newAvater = newAvater;
    this.newDateText = newDateText;
    this.newDistanceText = newDistanceText;
    this.startCity = startCity;
    this.stopCity = stopCity;
    this.textCard = textCard;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the inflated root. bind needs the layout's own root, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_message_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id set to the first child that
    // was not found, and later lookups are skipped. For example, if start_city is absent, the five
    // earlier children are found, id ends as R.id.start_city, and control jumps past the block.
    missingId: {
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

      id = R.id.start_city;
      TextView startCity = rootView.findViewById(id);
      if (startCity == null) {
        break missingId;
      }

      id = R.id.stop_city;
      TextView stopCity = rootView.findViewById(id);
      if (stopCity == null) {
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

      // Reached only when all nine lookups returned a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemMessageItemBinding((ConstraintLayout) rootView, companyNameText,
          messageAddress, newAvater, newDateText, newDistanceText, startCity, stopCity, textCard,
          view);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/start_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
