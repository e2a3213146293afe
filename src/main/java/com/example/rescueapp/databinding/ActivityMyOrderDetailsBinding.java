/*
 * Binds the activity_my__order_details layout, including a com.amap MapView, to nine view fields
 * and its root. Both inflate overloads pass the inflated root to bind, which checks the ids in
 * alphabetical order and throws at the first one that is absent. Nothing in the class calls any
 * method on the bound views; it only holds the references.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMyOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityAddress;

  /**
   * Only the reference is stored; this class makes no MapView calls of its own.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RelativeLayout recy;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final TextView stopAddress;

  @NonNull
  public final ImageView stopImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleOrderDetails;

  /**
   * Typed as plain View, so bind accepts any widget class under R.id.view and never throws
   * ClassCastException for it.
   */
  @NonNull
  public final View view;

  private ActivityMyOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityAddress, @NonNull MapView mMapView, @NonNull RelativeLayout recy,
      @NonNull ImageView startImage, @NonNull TextView stopAddress, @NonNull ImageView stopImage,
      @NonNull TextView title, @NonNull TitleBar titleOrderDetails, @NonNull View view) {
    this.rootView = rootView;
    this.cityAddress = cityAddress;
    this.mMapView = mMapView;
    this.recy = recy;
    this.startImage = startImage;
    this.stopAddress = stopAddress;
    this.stopImage = stopImage;
    this.title = title;
    this.titleOrderDetails = titleOrderDetails;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my__order_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_address;
      TextView cityAddress = rootView.findViewById(id);
      if (cityAddress == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = rootView.findViewById(id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.recy;
      RelativeLayout recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.start_image;
      ImageView startImage = rootView.findViewById(id);
      if (startImage == null) {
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

      id = R.id.title;
      // The search covers only this root's subtree, so the same id used in other layouts cannot be
      // matched here.
      TextView title = rootView.findViewById(id);
      if (title == null) {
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

      // Argument order must match the constructor's parameters. Same-typed neighbors such as
      // cityAddress and stopAddress, or startImage and stopImage, would be swapped without any
      // error if misordered.
      return new ActivityMyOrderDetailsBinding((ConstraintLayout) rootView, cityAddress, mMapView,
          recy, startImage, stopAddress, stopImage, title, titleOrderDetails, view);
    }
    // For example, if the map view is absent, id is R.id.mMapView here and the message names it,
    // even though cityAddress was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
