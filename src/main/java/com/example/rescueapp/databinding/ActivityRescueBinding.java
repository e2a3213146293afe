/*
 * Binds the activity_rescue layout to typed references. inflate builds the view tree from
 * R.layout.activity_rescue, and bind looks up twenty-two required child views by id and hands them
 * to the private constructor, which stores them in public final fields. Callers read those fields,
 * such as the submit button, the EditText inputs and the SettingBar rows, instead of calling
 * findViewById themselves. The root must be a ConstraintLayout, because bind casts it to that type
 * and getRoot returns it as that type. An instance can only be made through bind, so either every
 * view is present or no binding is created.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.example.rescueapp.utils.view.SettingBar;
import com.hjq.bar.TitleBar;

/**
 * Holds one field per required view. Each is resolved once in bind and, being final, is never
 * reassigned afterwards.
 */
public final class ActivityRescueBinding implements ViewBinding {
  /**
   * The root view given to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields below follow the same order as the constructor parameters and the lookups in bind.
   * A field added here needs a matching parameter, assignment and lookup.
   */
  @NonNull
  public final Button btSubmitPostInfor;

  @NonNull
  public final SettingBar destinationBar;

  @NonNull
  public final SettingBar destinationSetting;

  @NonNull
  public final SettingBar edDeparture;

  @NonNull
  public final EditText edDepartureName;

  @NonNull
  public final EditText edDepartureNameTwo;

  @NonNull
  public final SettingBar edDepartureTwo;

  @NonNull
  public final EditText edDestinationName;

  @NonNull
  public final EditText edDestinationNameTwo;

  @NonNull
  public final SettingBar edDestinationTwo;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final SettingBar edPhoneBar;

  @NonNull
  public final LinearLayout linDestination;

  @NonNull
  public final LinearLayout linMessage;

  @NonNull
  public final LinearLayout lineProvince;

  @NonNull
  public final SettingBar messageOneBar;

  @NonNull
  public final SettingBar messageTwoBar;

  @NonNull
  public final TextView provinceCityDistrict;

  @NonNull
  public final SettingBar provinceSetting;

  @NonNull
  public final TextView purposeProvinceCityDistrict;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Private, so bind is the only way to obtain an instance. It only copies references and does no
   * checking, since bind has already rejected every null lookup.
   */
  private ActivityRescueBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSubmitPostInfor,
      @NonNull SettingBar destinationBar, @NonNull SettingBar destinationSetting,
      @NonNull SettingBar edDeparture, @NonNull EditText edDepartureName,
      @NonNull EditText edDepartureNameTwo, @NonNull SettingBar edDepartureTwo,
      @NonNull EditText edDestinationName, @NonNull EditText edDestinationNameTwo,
      @NonNull SettingBar edDestinationTwo, @NonNull EditText edPhone,
      @NonNull SettingBar edPhoneBar, @NonNull LinearLayout linDestination,
      @NonNull LinearLayout linMessage, @NonNull LinearLayout lineProvince,
      @NonNull SettingBar messageOneBar, @NonNull SettingBar messageTwoBar,
      @NonNull TextView provinceCityDistrict, @NonNull SettingBar provinceSetting,
      @NonNull TextView purposeProvinceCityDistrict, @NonNull TextView selectText,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.btSubmitPostInfor = btSubmitPostInfor;
    this.destinationBar = destinationBar;
    this.destinationSetting = destinationSetting;
    this.edDeparture = edDeparture;
    this.edDepartureName = edDepartureName;
    this.edDepartureNameTwo = edDepartureNameTwo;
    this.edDepartureTwo = edDepartureTwo;
    this.edDestinationName = edDestinationName;
    this.edDestinationNameTwo = edDestinationNameTwo;
    this.edDestinationTwo = edDestinationTwo;
    this.edPhone = edPhone;
    this.edPhoneBar = edPhoneBar;
    this.linDestination = linDestination;
    this.linMessage = linMessage;
    this.lineProvince = lineProvince;
    this.messageOneBar = messageOneBar;
    this.messageTwoBar = messageTwoBar;
    this.provinceCityDistrict = provinceCityDistrict;
    this.provinceSetting = provinceSetting;
    this.purposeProvinceCityDistrict = purposeProvinceCityDistrict;
    this.selectText = selectText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout, which satisfies
   * ViewBinding.getRoot through a covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root gets no parent layout params and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params to the inflater. The root is attached
   * afterwards by addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the layout root rather than the parent,
    // and bind needs that root as its starting view.
    View root = inflater.inflate(R.layout.activity_rescue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in a fixed order and fails on the
   * first one not found. Views in the layout that are not listed here are not checked.
   */
  @NonNull
  public static ActivityRescueBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be named in the error.
    int id;
    // The labeled block acts as a forward jump. Any break skips the constructor call and falls
    // through to the error below, with id still holding the id of the failed lookup.
    missingId: {
      id = R.id.bt_submit_post_infor;
      Button btSubmitPostInfor = rootView.findViewById(id);
      if (btSubmitPostInfor == null) {
        break missingId;
      }

      id = R.id.destination_bar;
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
      EditText edDepartureName = rootView.findViewById(id);
      if (edDepartureName == null) {
        break missingId;
      }

      id = R.id.ed_departure_name_two;
      EditText edDepartureNameTwo = rootView.findViewById(id);
      if (edDepartureNameTwo == null) {
        break missingId;
      }

      id = R.id.ed_departure_two;
      SettingBar edDepartureTwo = rootView.findViewById(id);
      if (edDepartureTwo == null) {
        break missingId;
      }

      id = R.id.ed_destination_name;
      EditText edDestinationName = rootView.findViewById(id);
      if (edDestinationName == null) {
        break missingId;
      }

      id = R.id.ed_destination_name_two;
      EditText edDestinationNameTwo = rootView.findViewById(id);
      if (edDestinationNameTwo == null) {
        break missingId;
      }

      id = R.id.ed_destination_two;
      SettingBar edDestinationTwo = rootView.findViewById(id);
      if (edDestinationTwo == null) {
        break missingId;
      }

      // Example: if ed_phone is absent, the ten lookups above succeed, id now holds R.id.ed_phone,
      // and the break leaves the block so the error names that id. The later lookups never run.
      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_phone_bar;
      SettingBar edPhoneBar = rootView.findViewById(id);
      if (edPhoneBar == null) {
        break missingId;
      }

      id = R.id.lin_destination;
      LinearLayout linDestination = rootView.findViewById(id);
      if (linDestination == null) {
        break missingId;
      }

      id = R.id.lin_message;
      LinearLayout linMessage = rootView.findViewById(id);
      if (linMessage == null) {
        break missingId;
      }

      id = R.id.line_province;
      LinearLayout lineProvince = rootView.findViewById(id);
      if (lineProvince == null) {
        break missingId;
      }

      id = R.id.message_one_bar;
      SettingBar messageOneBar = rootView.findViewById(id);
      if (messageOneBar == null) {
        break missingId;
      }

      id = R.id.message_two_bar;
      SettingBar messageTwoBar = rootView.findViewById(id);
      if (messageTwoBar == null) {
        break missingId;
      }

      id = R.id.province_city_district;
      TextView provinceCityDistrict = rootView.findViewById(id);
      if (provinceCityDistrict == null) {
        break missingId;
      }

      id = R.id.province_setting;
      SettingBar provinceSetting = rootView.findViewById(id);
      if (provinceSetting == null) {
        break missingId;
      }

      id = R.id.purpose_province_city_district;
      TextView purposeProvinceCityDistrict = rootView.findViewById(id);
      if (purposeProvinceCityDistrict == null) {
        break missingId;
      }

      id = R.id.select_text;
      TextView selectText = rootView.findViewById(id);
      if (selectText == null) {
        break missingId;
      }

      // Other bindings also look up R.id.toolbar, but findViewById searches only inside this
      // rootView, so the match comes from this tree.
      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityRescueBinding((ConstraintLayout) rootView, btSubmitPostInfor,
          destinationBar, destinationSetting, edDeparture, edDepartureName, edDepartureNameTwo,
          edDepartureTwo, edDestinationName, edDestinationNameTwo, edDestinationTwo, edPhone,
          edPhoneBar, linDestination, linMessage, lineProvince, messageOneBar, messageTwoBar,
          provinceCityDistrict, provinceSetting, purposeProvinceCityDistrict, selectText, toolbar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message. It can itself throw Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a binding whose fields are all
    // non-null or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
