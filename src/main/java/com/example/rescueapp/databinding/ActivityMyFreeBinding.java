/*
 * Binds the activity_my_free layout into fourteen typed fields: a Button, five SettingBar views,
 * four TextViews, two LinearLayouts, a SwitchButton and a TitleBar. Both inflate overloads feed
 * their inflated root to bind. bind resolves the ids in alphabetical order of the ids and stops at
 * the first one that is missing. A successful bind yields a holder whose fields never change and
 * never hold null.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.example.rescueapp.utils.view.SettingBar;
import com.hjq.bar.TitleBar;
import com.suke.widget.SwitchButton;

public final class ActivityMyFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final SettingBar destinationBar;

  @NonNull
  public final SettingBar destinationSetting;

  @NonNull
  public final SettingBar edDeparture;

  @NonNull
  public final TextView edDepartureName;

  @NonNull
  public final TextView edDestinationName;

  @NonNull
  public final LinearLayout linDestination;

  @NonNull
  public final LinearLayout lineProvince;

  @NonNull
  public final SwitchButton mineSwitchButton;

  @NonNull
  public final SettingBar provinceSetting;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final SettingBar stopFree;

  @NonNull
  public final TextView stopTime;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Arguments must come in the order bind passes them. Several neighbors share a type, such as
   * destinationBar, destinationSetting and edDeparture, so swapping two at the call site would
   * still compile but assign the wrong views.
   */
  private ActivityMyFreeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull SettingBar destinationBar, @NonNull SettingBar destinationSetting,
      @NonNull SettingBar edDeparture, @NonNull TextView edDepartureName,
      @NonNull TextView edDestinationName, @NonNull LinearLayout linDestination,
      @NonNull LinearLayout lineProvince, @NonNull SwitchButton mineSwitchButton,
      @NonNull SettingBar provinceSetting, @NonNull TextView startTime,
      @NonNull SettingBar stopFree, @NonNull TextView stopTime, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.destinationBar = destinationBar;
    this.destinationSetting = destinationSetting;
    this.edDeparture = edDeparture;
    this.edDepartureName = edDepartureName;
    this.edDestinationName = edDestinationName;
    this.linDestination = linDestination;
    this.lineProvince = lineProvince;
    this.mineSwitchButton = mineSwitchButton;
    this.provinceSetting = provinceSetting;
    this.startTime = startTime;
    this.stopFree = stopFree;
    this.stopTime = stopTime;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ConstraintLayout on every call; the binding keeps the reference for as long
   * as it lives.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only provides layout params here.
    View root = inflater.inflate(R.layout.activity_my_free, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the view exactly once. Passing true to inflate instead
      // would also make inflate return the parent rather than this root, and bind would then run
      // on the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFreeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so its last value survives the break and can be named in
    // the error.
    int id;
    // The block is a chain of fourteen lookups, and any null leaves it early, skipping
    // construction.
    missingId: {
      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.destination_bar;
      // Five fields share the SettingBar type. Swapping two of their ids in the layout would still
      // bind without error, but to the wrong fields.
      SettingBar destinationBar = rootView.findViewById(id);
      if (destinationBar == null) {
        break missingId;
      }

      id = R.id.destination_setting;
      SettingBar destinationSetting = rootView.findViewById(id);
      if (destinationSetting == null) {
        break missingId;
      }

      id = R.id.ed_departure;
      SettingBar edDeparture = rootView.findViewById(id);
      if (edDeparture == null) {
        break missingId;
      }

      id = R.id.ed_departure_name;
      TextView edDepartureName = rootView.findViewById(id);
      if (edDepartureName == null) {
        break missingId;
      }

      id = R.id.ed_destination_name;
      TextView edDestinationName = rootView.findViewById(id);
      if (edDestinationName == null) {
        break missingId;
      }

      id = R.id.lin_destination;
      LinearLayout linDestination = rootView.findViewById(id);
      if (linDestination == null) {
        break missingId;
      }

      id = R.id.line_province;
      LinearLayout lineProvince = rootView.findViewById(id);
      if (lineProvince == null) {
        break missingId;
      }

      id = R.id.mine__switchButton;
      SwitchButton mineSwitchButton = rootView.findViewById(id);
      if (mineSwitchButton == null) {
        break missingId;
      }

      id = R.id.province_setting;
      SettingBar provinceSetting = rootView.findViewById(id);
      if (provinceSetting == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stop_free;
      SettingBar stopFree = rootView.findViewById(id);
      if (stopFree == null) {
        break missingId;
      }

      id = R.id.stop_time;
      TextView stopTime = rootView.findViewById(id);
      if (stopTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Even after all fourteen lookups succeed, the cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new ActivityMyFreeBinding((ConstraintLayout) rootView, btSave, destinationBar,
          destinationSetting, edDeparture, edDepartureName, edDestinationName, linDestination,
          lineProvince, mineSwitchButton, provinceSetting, startTime, stopFree, stopTime, toolbar);
    }
    // For example, if every view through lin_destination exists but line_province does not, id
    // equals R.id.line_province and the exception names it, even if later views such as stop_time
    // are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
