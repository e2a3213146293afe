/*
 * Holds typed references to the twenty-seven child views of
 * R.layout.activity_message_order_details plus its ConstraintLayout root. Control runs one way:
 * inflate builds the tree without attaching it during inflation, optionally adds it to a parent,
 * and passes the root to bind. bind looks up every id in a fixed sequence and either constructs
 * the binding or throws. Nothing is cached or shared between instances, so each bind call repeats
 * all the lookups and returns a new object.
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

public final class ActivityMessageOrderDetailsBinding implements ViewBinding {
  /**
   * Private root, reached only via getRoot; bind casts whatever view it receives to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, not a Button; the lookup at bt_order must find a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout btOrder;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final TextView companyNameText;

  /**
   * A ConstraintLayout nested inside the root; findViewById walks the whole tree below rootView,
   * so nested children like this are found too.
   */
  @NonNull
  public final ConstraintLayout conDetailsTitle;

  @NonNull
  public final ImageView departureTextImage;

  @NonNull
  public final ImageView destinationTextImage;

  @NonNull
  public final TextView edDistance;

  @NonNull
  public final TextView edRemark;

  @NonNull
  public final LinearLayout linDepartureText;

  @NonNull
  public final LinearLayout linDestinationText;

  @NonNull
  public final LinearLayout linNavigationText;

  /**
   * Typed Button: the view under lin_phone_text must be a Button or a subclass, or its assignment
   * cast throws.
   */
  @NonNull
  public final Button linPhoneText;

  /**
   * RoundedImageView comes from the com.makeramen.roundedimageview library; the layout must use
   * that class under new_avater.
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
   * Plain View type, so any view class under R.id.view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order matches the fields and bind's call. Several neighbours share a type, for
   * example startAddress, startAr, stopAddress and stopAr as TextViews, so swapping two would
   * still compile.
   */
  private ActivityMessageOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btOrder, @NonNull TextView cardTypeText,
      @NonNull TextView companyAddress, @NonNull TextView companyNameText,
      @NonNull ConstraintLayout conDetailsTitle, @NonNull ImageView departureTextImage,
      @NonNull ImageView destinationTextImage, @NonNull TextView edDistance,
      @NonNull TextView edRemark, @NonNull LinearLayout linDepartureText,
      @NonNull LinearLayout linDestinationText, @NonNull LinearLayout linNavigationText,
      @NonNull Button linPhoneText, @NonNull RoundedImageView newAvater,
      @NonNull TextView newDistanceText, @NonNull TextView orderNeedText,
      @NonNull RelativeLayout reCarModel, @NonNull RelativeLayout reContent,
      @NonNull RelativeLayout reDepartureText, @NonNull RelativeLayout reDestinationText,
      @NonNull RelativeLayout reDistance, @NonNull TextView startAddress, @NonNull TextView startAr,
      @NonNull TextView stopAddress, @NonNull TextView stopAr, @NonNull TitleBar toolbar,
      @NonNull View view) {
    this.rootView = rootView;
    this.btOrder = btOrder;
    this.cardTypeText = cardTypeText;
    this.companyAddress = companyAddress;
    this.companyNameText = companyNameText;
    this.conDetailsTitle = conDetailsTitle;
    this.departureTextImage = departureTextImage;
    this.destinationTextImage = destinationTextImage;
    this.edDistance = edDistance;
    this.edRemark = edRemark;
    this.linDepartureText = linDepartureText;
    this.linDestinationText = linDestinationText;
    this.linNavigationText = linNavigationText;
    this.linPhoneText = linPhoneText;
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
  public static ActivityMessageOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, nothing attached: the caller gets a detached root with no parent-made
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root; with true it would return parent, and bind's
    // cast of parent to ConstraintLayout would fail.
    View root = inflater.inflate(R.layout.activity_message_order_details, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException. The root is
    // already in parent before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each step writes id before the lookup, so at any break id names the view that was not found.
    // For example, a layout missing both ed_remark and stop_ar reports ed_remark, the earlier of
    // the two.
    missingId: {
      id = R.id.bt_order;
      // findViewById returns the first view with this id in its tree walk from rootView, so a
      // duplicated id resolves to one view only.
      LinearLayout btOrder = rootView.findViewById(id);
      if (btOrder == null) {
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

      id = R.id.ed_remark;
      TextView edRemark = rootView.findViewById(id);
      if (edRemark == null) {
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

      id = R.id.lin_phone_text;
      // Assigning to Button casts the generic result; a view of another class here throws
      // ClassCastException instead of reaching the missing-id path.
      Button linPhoneText = rootView.findViewById(id);
      if (linPhoneText == null) {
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
      // R.id.toolbar is the same constant other layouts use; the search is bounded by rootView, so
      // only this layout's toolbar can match.
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups returned non-null. The ConstraintLayout cast
      // is the last check and throws ClassCastException for a root of another type.
      return new ActivityMessageOrderDetailsBinding((ConstraintLayout) rootView, btOrder,
          cardTypeText, companyAddress, companyNameText, conDetailsTitle, departureTextImage,
          destinationTextImage, edDistance, edRemark, linDepartureText, linDestinationText,
          linNavigationText, linPhoneText, newAvater, newDistanceText, orderNeedText, reCarModel,
          reContent, reDepartureText, reDestinationText, reDistance, startAddress, startAr,
          stopAddress, stopAr, toolbar, view);
    }
    // getResourceName gives text of the form package:id/entry for the failing id, making the
    // message readable; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
