/*
 * Binds the activity_personal_information layout: its ConstraintLayout root plus a
 * RoundedImageView, four SettingBar rows from the app's utils.view package, two TextViews and a
 * TitleBar. inflate produces the view tree and passes it to bind, which looks up each child by ID
 * in alphabetical order and constructs the binding only when every lookup succeeds. The first
 * missing ID stops binding with a NullPointerException carrying its resource name, so callers can
 * use any public field without null checks.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.example.rescueapp.utils.view.SettingBar;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, so that dependency must be
   * on the classpath for this binding and its layout to load.
   */
  @NonNull
  public final RoundedImageView ivPersonDataAvatar;

  @NonNull
  public final SettingBar personalAvatarBar;

  @NonNull
  public final SettingBar personalNameBar;

  @NonNull
  public final SettingBar personalPhoneBar;

  @NonNull
  public final TextView privateLogin;

  @NonNull
  public final SettingBar settingIndividualPeople;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView userAgreement;

  private ActivityPersonalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPersonDataAvatar, @NonNull SettingBar personalAvatarBar,
      @NonNull SettingBar personalNameBar, @NonNull SettingBar personalPhoneBar,
      @NonNull TextView privateLogin, @NonNull SettingBar settingIndividualPeople,
      @NonNull TitleBar toolbar, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.ivPersonDataAvatar = ivPersonDataAvatar;
    this.personalAvatarBar = personalAvatarBar;
    this.personalNameBar = personalNameBar;
    this.personalPhoneBar = personalPhoneBar;
    this.privateLogin = privateLogin;
    this.settingIndividualPeople = settingIndividualPeople;
    this.toolbar = toolbar;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent
    // while bind still receives the layout root itself; attaching happens in the next step only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Eight lookups run from iv_person_data_avatar to user_agreement; id is overwritten before
    // each one, so after a break it names the view that failed.
    missingId: {
      id = R.id.iv_person_data_avatar;
      RoundedImageView ivPersonDataAvatar = rootView.findViewById(id);
      if (ivPersonDataAvatar == null) {
        break missingId;
      }

      id = R.id.personal_avatar_bar;
      // findViewById's generic result is cast to SettingBar at this assignment, so a view with
      // this ID of another class throws ClassCastException rather than being reported as missing.
      SettingBar personalAvatarBar = rootView.findViewById(id);
      if (personalAvatarBar == null) {
        break missingId;
      }

      id = R.id.personal_name_bar;
      SettingBar personalNameBar = rootView.findViewById(id);
      if (personalNameBar == null) {
        break missingId;
      }

      id = R.id.personal_phone_bar;
      SettingBar personalPhoneBar = rootView.findViewById(id);
      if (personalPhoneBar == null) {
        break missingId;
      }

      id = R.id.private_login;
      TextView privateLogin = rootView.findViewById(id);
      if (privateLogin == null) {
        break missingId;
      }

      id = R.id.setting_individual_people;
      SettingBar settingIndividualPeople = rootView.findViewById(id);
      if (settingIndividualPeople == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      return new ActivityPersonalInformationBinding((ConstraintLayout) rootView, ivPersonDataAvatar,
          personalAvatarBar, personalNameBar, personalPhoneBar, privateLogin,
          settingIndividualPeople, toolbar, userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
