/*
 * Gives typed access to the views of the activity_help layout. There are twenty-three of them
 * below a ConstraintLayout root: one Button, six EditText fields, nine SettingBar rows, three
 * LinearLayout groups, three TextView labels and a TitleBar. Both inflate overloads build the tree
 * with the inflater and hand it to bind. bind resolves every field by id in a fixed order and only
 * then calls the private constructor. The fields are final and set once, so an instance is tied to
 * one inflated tree, and inflating again yields a new tree and a new instance holding different
 * view objects.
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

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSubmitPostInfor;

  @NonNull
  public final SettingBar destinationBar;

  @NonNull
  public final SettingBar destinationSetting;

  /**
   * Typed as SettingBar even though it has the ed prefix; the same holds for edDepartureTwo,
   * edDestinationTwo and edPhoneBar, while edDepartureName, edDepartureNameTwo, edDestinationName,
   * edDestinationNameTwo, edPhone and edRemark are EditText.
   */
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
  public final EditText edRemark;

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

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSubmitPostInfor, @NonNull SettingBar destinationBar,
      @NonNull SettingBar destinationSetting, @NonNull SettingBar edDeparture,
      @NonNull EditText edDepartureName, @NonNull EditText edDepartureNameTwo,
      @NonNull SettingBar edDepartureTwo, @NonNull EditText edDestinationName,
      @NonNull EditText edDestinationNameTwo, @NonNull SettingBar edDestinationTwo,
      @NonNull EditText edPhone, @NonNull SettingBar edPhoneBar, @NonNull EditText edRemark,
      @NonNull LinearLayout linDestination, @NonNull LinearLayout linMessage,
      @NonNull LinearLayout lineProvince, @NonNull SettingBar messageOneBar,
      @NonNull SettingBar messageTwoBar, @NonNull TextView provinceCityDistrict,
      @NonNull SettingBar provinceSetting, @NonNull TextView purposeProvinceCityDistrict,
      @NonNull TextView selectText, @NonNull TitleBar toolbar) {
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
    this.edRemark = edRemark;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because attaching is done
    // by addView below; the parent still lets the inflater create matching layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a match may sit at any depth;
      // each null check turns an absent view into a jump past the constructor to the error path.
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

      id = R.id.ed_remark;
      EditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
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

      // R.id.toolbar is a single constant shared by every binding that uses the toolbar id, and
      // each binding searches only its own root for it.
      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All twenty-three lookups succeeded; the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivityHelpBinding((ConstraintLayout) rootView, btSubmitPostInfor, destinationBar,
          destinationSetting, edDeparture, edDepartureName, edDepartureNameTwo, edDepartureTwo,
          edDestinationName, edDestinationNameTwo, edDestinationTwo, edPhone, edPhoneBar, edRemark,
          linDestination, linMessage, lineProvince, messageOneBar, messageTwoBar,
          provinceCityDistrict, provinceSetting, purposeProvinceCityDistrict, selectText, toolbar);
    }
    // Example: if ed_phone is missing, id was last set to R.id.ed_phone, so the message ends with
    // a resource name of the form package:id/ed_phone, and ed_phone_bar through toolbar are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
