/*
 * Binds the activity_ambulance layout to typed view fields. Either inflate overload builds the
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up each required
 * view by id in a fixed order. An instance exists only after all 19 views are found, so each
 * public field is non-null; otherwise bind throws and nothing is built.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.example.rescueapp.utils.view.SettingBar;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAmbulanceBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot with its concrete NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText addContent;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final SettingBar businessLicense;

  /**
   * Field names mirror the layout ids as written, e.g. ddress comes from R.id.ddress and
   * selectDdress from R.id.select_ddress, so renaming an id in the layout XML changes the field
   * name callers use.
   */
  @NonNull
  public final SettingBar ddress;

  @NonNull
  public final SettingBar drivingBookPhoto;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final RoundedImageView edBusinessLicense;

  @NonNull
  public final RoundedImageView edDrivingBookPhoto;

  @NonNull
  public final LinearLayout edLin;

  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final EditText edPrincipal;

  @NonNull
  public final EditText edRescueTeamName;

  @NonNull
  public final RoundedImageView edVehiclePhoto;

  @NonNull
  public final SettingBar phoneNumber;

  @NonNull
  public final SettingBar principal;

  @NonNull
  public final SettingBar rescueTeamName;

  @NonNull
  public final SettingBar selectDdress;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final SettingBar vehiclePhoto;

  /**
   * Private, so the only way to build an instance is bind, which has already rejected any null
   * view.
   */
  private ActivityAmbulanceBinding(@NonNull NestedScrollView rootView, @NonNull EditText addContent,
      @NonNull Button btSubmit, @NonNull SettingBar businessLicense, @NonNull SettingBar ddress,
      @NonNull SettingBar drivingBookPhoto, @NonNull EditText edAddress,
      @NonNull RoundedImageView edBusinessLicense, @NonNull RoundedImageView edDrivingBookPhoto,
      @NonNull LinearLayout edLin, @NonNull EditText edPhoneNumber, @NonNull EditText edPrincipal,
      @NonNull EditText edRescueTeamName, @NonNull RoundedImageView edVehiclePhoto,
      @NonNull SettingBar phoneNumber, @NonNull SettingBar principal,
      @NonNull SettingBar rescueTeamName, @NonNull SettingBar selectDdress,
      @NonNull TitleBar toolbar, @NonNull SettingBar vehiclePhoto) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.btSubmit = btSubmit;
    this.businessLicense = businessLicense;
    this.ddress = ddress;
    this.drivingBookPhoto = drivingBookPhoto;
    this.edAddress = edAddress;
    this.edBusinessLicense = edBusinessLicense;
    this.edDrivingBookPhoto = edDrivingBookPhoto;
    this.edLin = edLin;
    this.edPhoneNumber = edPhoneNumber;
    this.edPrincipal = edPrincipal;
    this.edRescueTeamName = edRescueTeamName;
    this.edVehiclePhoto = edVehiclePhoto;
    this.phoneNumber = phoneNumber;
    this.principal = principal;
    this.rescueTeamName = rescueTeamName;
    this.selectDdress = selectDdress;
    this.toolbar = toolbar;
    this.vehiclePhoto = vehiclePhoto;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root is returned unattached and without
   * parent-generated layout params.
   */
  @NonNull
  public static ActivityAmbulanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent inflates first, then fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityAmbulanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so inflate returns the layout's own
    // root rather than the parent, which is what bind needs; the parent is still passed so the
    // root's layout params are generated for it.
    View root = inflater.inflate(R.layout.activity_ambulance, parent, false);
    if (attachToParent) {
      // Added here, after inflating detached, so the root joins the parent with the layout params
      // generated above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmbulanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block is left by break only when a lookup returns null, which skips the return
    // and drops through to the error path with id still naming the missing view.
    missingId: {
      // Setting id before each lookup matters: if the two lines were swapped, a failure would
      // report the previous view's id.
      id = R.id.add_content;
      EditText addContent = rootView.findViewById(id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.business_license;
      SettingBar businessLicense = rootView.findViewById(id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.ddress;
      SettingBar ddress = rootView.findViewById(id);
      if (ddress == null) {
        break missingId;
      }

      id = R.id.driving_book_photo;
      SettingBar drivingBookPhoto = rootView.findViewById(id);
      if (drivingBookPhoto == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = rootView.findViewById(id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_business_license;
      RoundedImageView edBusinessLicense = rootView.findViewById(id);
      if (edBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ed_driving_book_photo;
      RoundedImageView edDrivingBookPhoto = rootView.findViewById(id);
      if (edDrivingBookPhoto == null) {
        break missingId;
      }

      id = R.id.ed_lin;
      LinearLayout edLin = rootView.findViewById(id);
      if (edLin == null) {
        break missingId;
      }

      id = R.id.ed_phone_number;
      EditText edPhoneNumber = rootView.findViewById(id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ed_principal;
      EditText edPrincipal = rootView.findViewById(id);
      if (edPrincipal == null) {
        break missingId;
      }

      id = R.id.ed_rescue_team_name;
      EditText edRescueTeamName = rootView.findViewById(id);
      if (edRescueTeamName == null) {
        break missingId;
      }

      id = R.id.ed_vehicle_photo;
      RoundedImageView edVehiclePhoto = rootView.findViewById(id);
      if (edVehiclePhoto == null) {
        break missingId;
      }

      id = R.id.phone_number;
      SettingBar phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.principal;
      SettingBar principal = rootView.findViewById(id);
      if (principal == null) {
        break missingId;
      }

      id = R.id.rescue_team_name;
      SettingBar rescueTeamName = rootView.findViewById(id);
      if (rescueTeamName == null) {
        break missingId;
      }

      id = R.id.select_ddress;
      SettingBar selectDdress = rootView.findViewById(id);
      if (selectDdress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicle_photo;
      SettingBar vehiclePhoto = rootView.findViewById(id);
      if (vehiclePhoto == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView and throws ClassCastException
      // otherwise.
      return new ActivityAmbulanceBinding((NestedScrollView) rootView, addContent, btSubmit,
          businessLicense, ddress, drivingBookPhoto, edAddress, edBusinessLicense,
          edDrivingBookPhoto, edLin, edPhoneNumber, edPrincipal, edRescueTeamName, edVehiclePhoto,
          phoneNumber, principal, rescueTeamName, selectDdress, toolbar, vehiclePhoto);
    }
    // getResourceName turns the int into a package:type/entry name, e.g. a missing add_content
    // view is reported with id/add_content in its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
