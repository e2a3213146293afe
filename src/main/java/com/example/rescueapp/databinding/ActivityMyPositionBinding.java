/*
 * Binds the activity_my_position layout to ten view fields and its ConstraintLayout root. The
 * inflate overloads hand the inflated root to bind. bind tries the ids in alphabetical order,
 * builds the holder only when every lookup succeeds, and otherwise throws with the name of the
 * first missing id. The fields are final and set only by the private constructor.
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

import com.example.rescueapp.R;
import com.hjq.bar.TitleBar;
import com.suke.widget.SwitchButton;

public final class ActivityMyPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dynamicPositioningTitle;

  @NonNull
  public final ImageView imageLogcation;

  @NonNull
  public final TextView myPostuonT;

  @NonNull
  public final TextView staticPositioningTitle;

  @NonNull
  public final RelativeLayout staticeRe;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TitleBar toolbar;

  /**
   * view and view1 are both typed View, so the layout may use any widget class for them; they are
   * told apart only by their ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView yesLocation;

  private ActivityMyPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dynamicPositioningTitle, @NonNull ImageView imageLogcation,
      @NonNull TextView myPostuonT, @NonNull TextView staticPositioningTitle,
      @NonNull RelativeLayout staticeRe, @NonNull SwitchButton switchButton,
      @NonNull TitleBar toolbar, @NonNull View view, @NonNull View view1,
      @NonNull TextView yesLocation) {
    this.rootView = rootView;
    this.dynamicPositioningTitle = dynamicPositioningTitle;
    this.imageLogcation = imageLogcation;
    this.myPostuonT = myPostuonT;
    this.staticPositioningTitle = staticPositioningTitle;
    this.staticeRe = staticeRe;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
    this.view = view;
    this.view1 = view1;
    this.yesLocation = yesLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the layout root itself, because findViewById searches only downward
   * from it and the result is cast to ConstraintLayout.
   */
  @NonNull
  public static ActivityMyPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamic_positioning_title;
      TextView dynamicPositioningTitle = rootView.findViewById(id);
      if (dynamicPositioningTitle == null) {
        break missingId;
      }

      id = R.id.image_logcation;
      ImageView imageLogcation = rootView.findViewById(id);
      if (imageLogcation == null) {
        break missingId;
      }

      id = R.id.my_postuon_t;
      TextView myPostuonT = rootView.findViewById(id);
      if (myPostuonT == null) {
        break missingId;
      }

      id = R.id.static_positioning_title;
      TextView staticPositioningTitle = rootView.findViewById(id);
      if (staticPositioningTitle == null) {
        break missingId;
      }

      id = R.id.statice_re;
      RelativeLayout staticeRe = rootView.findViewById(id);
      if (staticeRe == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      // findViewById returns the first match in the tree, so if two views shared R.id.view, only
      // the first one found would be bound.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.yes_location;
      TextView yesLocation = rootView.findViewById(id);
      if (yesLocation == null) {
        break missingId;
      }

      // All ten lookups have succeeded here; a root that is not a ConstraintLayout still fails at
      // this cast.
      return new ActivityMyPositionBinding((ConstraintLayout) rootView, dynamicPositioningTitle,
          imageLogcation, myPostuonT, staticPositioningTitle, staticeRe, switchButton, toolbar,
          view, view1, yesLocation);
    }
    // yes_location is checked last, so its absence is reported only when the nine earlier views
    // are all present; the message then names its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
