/*
 * Binds the twenty-five named child views of R.layout.activity_card_empty_details to public final
 * fields. The screen is a ConstraintLayout of text rows, layout containers, images, a phone button
 * and a TitleBar. The path is inflate, then bind, then the private constructor: inflate creates
 * the tree, and bind looks up each id in the order the fields are declared. bind either throws for
 * the first absent view or passes all of them on. Because only bind calls the private constructor,
 * no instance exists with a null field.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCardEmptyDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this object typed as ConstraintLayout, so callers need no cast to use
   * constraint-specific APIs on it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btPhone;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final ConstraintLayout conDetailsTitle;

  @NonNull
  public final ImageView departureTextImage;

  @NonNull
  public final ImageView destinationTextImage;

  /**
   * Typed TextView, so bind accepts any TextView or subclass for id ed_distance, EditText
   * included. Any other class fails the assignment with ClassCastException.
   */
  @NonNull
  public final TextView edDistance;

  @NonNull
  public final LinearLayout linDepartureText;

  @NonNull
  public final LinearLayout linDestinationText;

  @NonNull
  public final LinearLayout linNavigationText;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, so the layout must use
   * that class or a subclass for id new_avater.
   */
  @NonNull
  public final RoundedImageView newAvater;

  @NonNull
  public final TextView newDistanceText;

  @NonNull
  public final TextView orderNeedText;

  @NonNull
  public final RelativeLayout reCarModel;

  @NonNull
  public final RelativeLayout reContent;

  @NonNull
  public final RelativeLayout reDepartureText;

  @NonNull
  public final RelativeLayout reDestinationText;

  @NonNull
  public final RelativeLayout reDistance;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startAr;

  @NonNull
  public final TextView stopAddress;

  @NonNull
  public final TextView stopAr;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Typed as plain View, so for id view any widget class passes. Only the view's absence can make
   * bind fail for this field.
   */
  @NonNull
  public final View view;

  private ActivityCardEmptyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btPhone, @NonNull TextView cardTypeText, @NonNull TextView companyAddress,
      @NonNull TextView companyNameText, @NonNull ConstraintLayout conDetailsTitle,
      @NonNull ImageView departureTextImage, @NonNull ImageView destinationTextImage,
      @NonNull TextView edDistance, @NonNull LinearLayout linDepartureText,
      @NonNull LinearLayout linDestinationText, @NonNull LinearLayout linNavigationText,
      @NonNull RoundedImageView newAvater, @NonNull TextView newDistanceText,
      @NonNull TextView orderNeedText, @NonNull RelativeLayout reCarModel,
      @NonNull RelativeLayout reContent, @NonNull RelativeLayout reDepartureText,
      @NonNull RelativeLayout reDestinationText, @NonNull RelativeLayout reDistance,
      @NonNull TextView startAddress, @NonNull TextView startAr, @NonNull TextView stopAddress,
      @NonNull TextView stopAr, @NonNull TitleBar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.btPhone = btPhone;
    this.cardTypeText = cardTypeText;
    this.companyAddress = companyAddress;
    this.companyNameText = companyNameText;
    this.conDetailsTitle = conDetailsTitle;
    this.departureTextImage = departureTextImage;
    this.destinationTextImage = destinationTextImage;
    this.edDistance = edDistance;
    this.linDepartureText = linDepartureText;
    this.linDestinationText = linDestinationText;
    this.linNavigationText = linNavigationText;
    this.newAvater = newAvater;
    this.newDistanceText = newDistanceText;
    this.orderNeedText = orderNeedText;
    this.reCarModel = reCarModel;
    this.reContent = reContent;
    this.reDepartureText = reDepartureText;
    this.reDestinationText = reDestinationText;
    this.reDistance = reDistance;
    this.startAddress = startAddress;
    this.startAr = startAr;
    this.stopAddress = stopAddress;
    this.stopAr = stopAr;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardEmptyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which gives a detached root with no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardEmptyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, the inflater would return parent, and bind would then
    // search and cast parent instead of the layout's own root. A non-null parent still lets the
    // inflater build fitting layout params for root.
    View root = inflater.inflate(R.layout.activity_card_empty_details, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the value handed to bind. parent must be non-null
      // when attachToParent is true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardEmptyDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each of the twenty-five steps writes id before its lookup, so a break carries the id of the
    // first missing view and later views are never checked. If re_content and toolbar were both
    // absent, only re_content would be reported.
    missingId: {
      id = R.id.bt_phone;
      // findViewById matches rootView itself if its id is the one asked for, then searches its
      // descendants. A match of the wrong class throws ClassCastException at this assignment.
      Button btPhone = rootView.findViewById(id);
      if (btPhone == null) {
        break missingId;
      }

      id = R.id.card_type_text;
      TextView cardTypeText = rootView.findViewById(id);
      if (cardTypeText == null) {
        break missingId;
      }

      id = R.id.company_address;
      TextView companyAddress = rootView.findViewById(id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_name_text;
      TextView companyNameText = rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.con_details_title;
      ConstraintLayout conDetailsTitle = rootView.findViewById(id);
      if (conDetailsTitle == null) {
        break missingId;
      }

      id = R.id.departure_text_image;
      ImageView departureTextImage = rootView.findViewById(id);
      if (departureTextImage == null) {
        break missingId;
      }

      id = R.id.destination_text_image;
      ImageView destinationTextImage = rootView.findViewById(id);
      if (destinationTextImage == null) {
        break missingId;
      }

      id = R.id.ed_distance;
      TextView edDistance = rootView.findViewById(id);
      if (edDistance == null) {
        break missingId;
      }

      id = R.id.lin_departure_text;
      LinearLayout linDepartureText = rootView.findViewById(id);
      if (linDepartureText == null) {
        break missingId;
      }

      id = R.id.lin_destination_text;
      LinearLayout linDestinationText = rootView.findViewById(id);
      if (linDestinationText == null) {
        break missingId;
      }

      id = R.id.lin_navigation_text;
      LinearLayout linNavigationText = rootView.findViewById(id);
      if (linNavigationText == null) {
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

      id = R.id.re_car_model;
      RelativeLayout reCarModel = rootView.findViewById(id);
      if (reCarModel == null) {
        break missingId;
      }

      id = R.id.re_content;
      RelativeLayout reContent = rootView.findViewById(id);
      if (reContent == null) {
        break missingId;
      }

      id = R.id.re_departure_text;
      RelativeLayout reDepartureText = rootView.findViewById(id);
      if (reDepartureText == null) {
        break missingId;
      }

      id = R.id.re_destination_text;
      RelativeLayout reDestinationText = rootView.findViewById(id);
      if (reDestinationText == null) {
        break missingId;
      }

      id = R.id.re_distance;
      RelativeLayout reDistance = rootView.findViewById(id);
      if (reDistance == null) {
        break missingId;
      }

      id = R.id.start_address;
      TextView startAddress = rootView.findViewById(id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.start_ar;
      TextView startAr = rootView.findViewById(id);
      if (startAr == null) {
        break missingId;
      }

      id = R.id.stop_address;
      TextView stopAddress = rootView.findViewById(id);
      if (stopAddress == null) {
        break missingId;
      }

      id = R.id.stop_ar;
      TextView stopAr = rootView.findViewById(id);
      if (stopAr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Every local here is non-null by the checks above. Many parameters share a type (ten
      // TextViews, five RelativeLayouts), so the argument order must match the constructor's
      // exactly; the compiler would not catch two swapped TextViews. The cast requires the root to
      // be a ConstraintLayout.
      return new ActivityCardEmptyDetailsBinding((ConstraintLayout) rootView, btPhone, cardTypeText,
          companyAddress, companyNameText, conDetailsTitle, departureTextImage,
          destinationTextImage, edDistance, linDepartureText, linDestinationText,
          linNavigationText, newAvater, newDistanceText, orderNeedText, reCarModel, reContent,
          reDepartureText, reDestinationText, reDistance, startAddress, startAr, stopAddress,
          stopAr, toolbar, view);
    }
    // Resolves the numeric id to a full resource name, for example
    // com.example.rescueapp:id/start_ar, so the message points to the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that catches this exception learns from its message which view was absent, but gets
    // no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
