/*
 * Binds the views of R.layout.activity_card_choose_details_map, a screen that holds an AMap
 * MapView beside text, image and button views, to sixteen final fields and a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind finds each view by id in a fixed order
 * and throws on the first absent one; otherwise it passes them all to the private constructor. A
 * returned object therefore has every field non-null.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.example.rescueapp.R;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCardChooseDetailsMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressCard;

  @NonNull
  public final Button btOrder;

  @NonNull
  public final TextView cityAddress;

  @NonNull
  public final TextView companyNameText;

  /**
   * The binding only stores this MapView and calls none of its methods. Any setup or lifecycle
   * calls the map needs are left to the code that holds the binding.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RoundedImageView newAvater;

  @NonNull
  public final TextView newDistanceText;

  @NonNull
  public final ConstraintLayout orderDetails;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final RelativeLayout reDeta;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView stopAddress;

  @NonNull
  public final ImageView stopImage;

  @NonNull
  public final TitleBar titleOrderDetails;

  @NonNull
  public final View view;

  private ActivityCardChooseDetailsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressCard, @NonNull Button btOrder, @NonNull TextView cityAddress,
      @NonNull TextView companyNameText, @NonNull MapView mMapView,
      @NonNull RoundedImageView newAvater, @NonNull TextView newDistanceText,
      @NonNull ConstraintLayout orderDetails, @NonNull ImageView phoneImage,
      @NonNull RelativeLayout reDeta, @NonNull ImageView startImage, @NonNull TextView state,
      @NonNull TextView stopAddress, @NonNull ImageView stopImage,
      @NonNull TitleBar titleOrderDetails, @NonNull View view) {
    this.rootView = rootView;
    this.addressCard = addressCard;
    this.btOrder = btOrder;
    this.cityAddress = cityAddress;
    this.companyNameText = companyNameText;
    this.mMapView = mMapView;
    this.newAvater = newAvater;
    this.newDistanceText = newDistanceText;
    this.orderDetails = orderDetails;
    this.phoneImage = phoneImage;
    this.reDeta = reDeta;
    this.startImage = startImage;
    this.state = state;
    this.stopAddress = stopAddress;
    this.stopImage = stopImage;
    this.titleOrderDetails = titleOrderDetails;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardChooseDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is built without container layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardChooseDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params for root here. Attachment is left to the
    // addView below, so root stays the layout's own top view when it is passed to bind.
    View root = inflater.inflate(R.layout.activity_card_choose_details_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardChooseDetailsMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labelled block replaces a chain of nested ifs. Any break skips the return below and falls
    // through to the error code after the block.
    missingId: {
      id = R.id.address_card;
      TextView addressCard = rootView.findViewById(id);
      if (addressCard == null) {
        break missingId;
      }

      id = R.id.bt_order;
      Button btOrder = rootView.findViewById(id);
      if (btOrder == null) {
        break missingId;
      }

      id = R.id.city_address;
      TextView cityAddress = rootView.findViewById(id);
      if (cityAddress == null) {
        break missingId;
      }

      id = R.id.company_name_text;
      TextView companyNameText = rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.mMapView;
      // A view of a different class under this id throws ClassCastException on this assignment,
      // before the null check. A plain View with id mMapView would fail here rather than be
      // reported as missing.
      MapView mMapView = rootView.findViewById(id);
      if (mMapView == null) {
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

      id = R.id.order_details;
      ConstraintLayout orderDetails = rootView.findViewById(id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.phone_image;
      ImageView phoneImage = rootView.findViewById(id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.re_deta;
      RelativeLayout reDeta = rootView.findViewById(id);
      if (reDeta == null) {
        break missingId;
      }

      id = R.id.start_image;
      ImageView startImage = rootView.findViewById(id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stop_address;
      TextView stopAddress = rootView.findViewById(id);
      if (stopAddress == null) {
        break missingId;
      }

      id = R.id.stop_image;
      ImageView stopImage = rootView.findViewById(id);
      if (stopImage == null) {
        break missingId;
      }

      id = R.id.title_order_details;
      TitleBar titleOrderDetails = rootView.findViewById(id);
      if (titleOrderDetails == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which is alphabetical by field name. Swapping
      // two of one type, such as the TextViews cityAddress and state, would still compile but bind
      // the wrong views. The cast also requires the root itself to be a ConstraintLayout.
      return new ActivityCardChooseDetailsMapBinding((ConstraintLayout) rootView, addressCard,
          btOrder, cityAddress, companyNameText, mMapView, newAvater, newDistanceText, orderDetails,
          phoneImage, reDeta, startImage, state, stopAddress, stopImage, titleOrderDetails, view);
    }
    // id still holds the value set just before the failed lookup. For example, it is R.id.bt_order
    // when only that view is absent, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, keeps the @NonNull promise
    // on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
