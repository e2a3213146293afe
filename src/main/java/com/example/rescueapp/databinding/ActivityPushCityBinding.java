/*
 * Binds the activity_push_city layout to its ConstraintLayout root and thirteen child views: a
 * Button, five TextViews and five SettingBars numbered one to five, a LinearLayout and a TitleBar.
 * inflate builds the view tree from the layout and always finishes in bind, which resolves every
 * child by ID before the private constructor stores them. bind fails with a NullPointerException
 * that names the first ID it cannot find, so a finished instance never holds a null field.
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

public final class ActivityPushCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  /**
   * The five TextViews cityOne to cityFive and the five SettingBars citySettingOne to
   * citySettingFive are separate views with separate IDs, and bind requires all ten.
   */
  @NonNull
  public final TextView cityFive;

  @NonNull
  public final TextView cityFour;

  @NonNull
  public final TextView cityOne;

  @NonNull
  public final SettingBar citySettingFive;

  @NonNull
  public final SettingBar citySettingFour;

  @NonNull
  public final SettingBar citySettingOne;

  @NonNull
  public final SettingBar citySettingThree;

  @NonNull
  public final SettingBar citySettingTwo;

  @NonNull
  public final TextView cityThree;

  @NonNull
  public final TextView cityTwo;

  @NonNull
  public final LinearLayout lineProvince;

  @NonNull
  public final TitleBar toolbar;

  private ActivityPushCityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull TextView cityFive, @NonNull TextView cityFour, @NonNull TextView cityOne,
      @NonNull SettingBar citySettingFive, @NonNull SettingBar citySettingFour,
      @NonNull SettingBar citySettingOne, @NonNull SettingBar citySettingThree,
      @NonNull SettingBar citySettingTwo, @NonNull TextView cityThree, @NonNull TextView cityTwo,
      @NonNull LinearLayout lineProvince, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.cityFive = cityFive;
    this.cityFour = cityFour;
    this.cityOne = cityOne;
    this.citySettingFive = citySettingFive;
    this.citySettingFour = citySettingFour;
    this.citySettingOne = citySettingOne;
    this.citySettingThree = citySettingThree;
    this.citySettingTwo = citySettingTwo;
    this.cityThree = cityThree;
    this.cityTwo = cityTwo;
    this.lineProvince = lineProvince;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_ attributes on the XML root are not applied as layout
    // parameters, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true, the root is added to parent by
    // hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_push_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushCityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups go in alphabetical order of ID name, so numbered views are checked five, four, one,
    // three, two; if city_one and city_two are both absent, only city_one is reported.
    missingId: {
      id = R.id.bt_save;
      // The assignment casts findViewById's result to Button, so a view with ID bt_save of another
      // class throws ClassCastException here instead of reaching the null check.
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.city_five;
      TextView cityFive = rootView.findViewById(id);
      if (cityFive == null) {
        break missingId;
      }

      id = R.id.city_four;
      TextView cityFour = rootView.findViewById(id);
      if (cityFour == null) {
        break missingId;
      }

      id = R.id.city_one;
      TextView cityOne = rootView.findViewById(id);
      if (cityOne == null) {
        break missingId;
      }

      id = R.id.city_setting_five;
      SettingBar citySettingFive = rootView.findViewById(id);
      if (citySettingFive == null) {
        break missingId;
      }

      id = R.id.city_setting_four;
      SettingBar citySettingFour = rootView.findViewById(id);
      if (citySettingFour == null) {
        break missingId;
      }

      id = R.id.city_setting_one;
      SettingBar citySettingOne = rootView.findViewById(id);
      if (citySettingOne == null) {
        break missingId;
      }

      id = R.id.city_setting_three;
      SettingBar citySettingThree = rootView.findViewById(id);
      if (citySettingThree == null) {
        break missingId;
      }

      id = R.id.city_setting_two;
      SettingBar citySettingTwo = rootView.findViewById(id);
      if (citySettingTwo == null) {
        break missingId;
      }

      id = R.id.city_three;
      TextView cityThree = rootView.findViewById(id);
      if (cityThree == null) {
        break missingId;
      }

      id = R.id.city_two;
      TextView cityTwo = rootView.findViewById(id);
      if (cityTwo == null) {
        break missingId;
      }

      id = R.id.line_province;
      LinearLayout lineProvince = rootView.findViewById(id);
      if (lineProvince == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ActivityPushCityBinding((ConstraintLayout) rootView, btSave, cityFive, cityFour,
          cityOne, citySettingFive, citySettingFour, citySettingOne, citySettingThree,
          citySettingTwo, cityThree, cityTwo, lineProvince, toolbar);
    }
    // id still holds the ID that failed, and getResourceName renders it in package:type/entry
    // form, such as a name ending in :id/city_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
