/*
 * Binds the activity_help_details layout to twenty-seven typed fields under a ConstraintLayout
 * root: text labels, image views, nested layouts, a Button, a RoundedImageView and a plain View.
 * Callers get an instance from inflate, which inflates the tree and can attach it, or from bind
 * when the tree already exists. Both reach the private constructor only after every id has been
 * found. The lookups run one after another and stop at the first failure. That failure becomes a
 * NullPointerException naming the missing resource, rather than a null field left for later code
 * to trip over.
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

public final class ActivityHelpDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btOrder;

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

  @NonNull
  public final Button linPhoneText;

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

  @NonNull
  public final View view;

  private ActivityHelpDetailsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityHelpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's layout_ attributes have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; the parent only supplies layout parameters, and addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical field order from here; findViewById searches rootView and its
      // descendants, and the first null breaks out of the block.
      id = R.id.bt_order;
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
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Because the target type is View, this check fails only when no view in the tree carries
      // R.id.view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the bound root is not a
      // ConstraintLayout.
      return new ActivityHelpDetailsBinding((ConstraintLayout) rootView, btOrder, cardTypeText,
          companyAddress, companyNameText, conDetailsTitle, departureTextImage, destinationTextImage,
          edDistance, edRemark, linDepartureText, linDestinationText, linNavigationText,
          linPhoneText, newAvater, newDistanceText, orderNeedText, reCarModel, reContent,
          reDepartureText, reDestinationText, reDistance, startAddress, startAr, stopAddress, stopAr,
          toolbar, view);
    }
    // If both re_content and stop_ar were missing, only re_content would be reported, because its
    // lookup comes first and the break skips all later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
