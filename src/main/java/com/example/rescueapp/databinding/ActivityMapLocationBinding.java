/*
 * Collects the six child views of R.layout.activity_map_location under a RelativeLayout root,
 * among them a com.amap.api.maps MapView and a RecyclerView. inflate builds the tree and defers to
 * bind. bind resolves each id against that tree and either constructs the binding with every
 * reference set or throws on the first id it cannot find. The binding calls no methods on these
 * views; it only holds them.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.example.rescueapp.R;
import com.hjq.bar.TitleBar;

public final class ActivityMapLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout commonLoading;

  @NonNull
  public final ImageView locationCurrentPosition;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final MapView locationMapView;

  @NonNull
  public final FrameLayout locationSearchLayout;

  @NonNull
  public final TitleBar locationToolbar;

  private ActivityMapLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout commonLoading, @NonNull ImageView locationCurrentPosition,
      @NonNull RecyclerView locationList, @NonNull MapView locationMapView,
      @NonNull FrameLayout locationSearchLayout, @NonNull TitleBar locationToolbar) {
    this.rootView = rootView;
    this.commonLoading = commonLoading;
    this.locationCurrentPosition = locationCurrentPosition;
    this.locationList = locationList;
    this.locationMapView = locationMapView;
    this.locationSearchLayout = locationSearchLayout;
    this.locationToolbar = locationToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root carries no LayoutParams from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root that bind casts,
    // not parent.
    View root = inflater.inflate(R.layout.activity_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.common_loading;
      FrameLayout commonLoading = rootView.findViewById(id);
      if (commonLoading == null) {
        break missingId;
      }

      id = R.id.location_current_position;
      ImageView locationCurrentPosition = rootView.findViewById(id);
      if (locationCurrentPosition == null) {
        break missingId;
      }

      id = R.id.location_list;
      RecyclerView locationList = rootView.findViewById(id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.location_map_view;
      // The generic findViewById result is cast to com.amap.api.maps.MapView on assignment. A
      // different class under location_map_view throws ClassCastException here, not the
      // missing-view NullPointerException.
      MapView locationMapView = rootView.findViewById(id);
      if (locationMapView == null) {
        break missingId;
      }

      id = R.id.location_search_layout;
      FrameLayout locationSearchLayout = rootView.findViewById(id);
      if (locationSearchLayout == null) {
        break missingId;
      }

      id = R.id.location_toolbar;
      TitleBar locationToolbar = rootView.findViewById(id);
      if (locationToolbar == null) {
        break missingId;
      }

      // rootView must be this layout's RelativeLayout root; a child or another layout's root fails
      // either the cast or an earlier lookup.
      return new ActivityMapLocationBinding((RelativeLayout) rootView, commonLoading,
          locationCurrentPosition, locationList, locationMapView, locationSearchLayout,
          locationToolbar);
    }
    // For a missing location_list, for instance, id still equals R.id.location_list, and the
    // thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
