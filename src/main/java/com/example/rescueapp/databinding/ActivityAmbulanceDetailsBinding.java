/*
 * Binds the activity_ambulance_details layout to typed fields. The inflate overloads build the
 * layout, optionally attach it to a parent, and pass the root to bind. bind resolves ten views by
 * id in a fixed order and builds an instance only when every one is found; otherwise it throws.
 * The ed-prefixed phone, principal and team-name fields are typed as TextView here, not EditText.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.example.rescueapp.utils.view.SettingBar;
import com.hjq.bar.TitleBar;

public final class ActivityAmbulanceDetailsBinding implements ViewBinding {
  /**
   * Root held privately and returned by getRoot; bind casts the inflated root to NestedScrollView
   * to fill it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText addContent;

  @NonNull
  public final LinearLayout edLin;

  @NonNull
  public final TextView edPhoneNumber;

  @NonNull
  public final TextView edPrincipal;

  @NonNull
  public final TextView edRescueTeamName;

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

  /**
   * Private; instances come only from bind, once every view lookup has succeeded.
   */
  private ActivityAmbulanceDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText addContent, @NonNull LinearLayout edLin,
      @NonNull TextView edPhoneNumber, @NonNull TextView edPrincipal,
      @NonNull TextView edRescueTeamName, @NonNull SettingBar phoneNumber,
      @NonNull SettingBar principal, @NonNull SettingBar rescueTeamName,
      @NonNull SettingBar selectDdress, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.edLin = edLin;
    this.edPhoneNumber = edPhoneNumber;
    this.edPrincipal = edPrincipal;
    this.edRescueTeamName = edRescueTeamName;
    this.phoneNumber = phoneNumber;
    this.principal = principal;
    this.rescueTeamName = rescueTeamName;
    this.selectDdress = selectDdress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmbulanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root afterwards, so bind always gets the layout
   * root, not the parent. Passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityAmbulanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ambulance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmbulanceDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out of this block, skipping the constructor and leaving id set to the
    // view that was missing.
    missingId: {
      // id is set before the lookup so the error path reports this view and not the previous one.
      id = R.id.add_content;
      EditText addContent = rootView.findViewById(id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.ed_lin;
      LinearLayout edLin = rootView.findViewById(id);
      if (edLin == null) {
        break missingId;
      }

      id = R.id.ed_phone_number;
      TextView edPhoneNumber = rootView.findViewById(id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ed_principal;
      TextView edPrincipal = rootView.findViewById(id);
      if (edPrincipal == null) {
        break missingId;
      }

      id = R.id.ed_rescue_team_name;
      TextView edRescueTeamName = rootView.findViewById(id);
      if (edRescueTeamName == null) {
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

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new ActivityAmbulanceDetailsBinding((NestedScrollView) rootView, addContent, edLin,
          edPhoneNumber, edPrincipal, edRescueTeamName, phoneNumber, principal, rescueTeamName,
          selectDdress, toolbar);
    }
    // Converts the numeric id to its resource name so the message names the view, e.g. one ending
    // in id/add_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
