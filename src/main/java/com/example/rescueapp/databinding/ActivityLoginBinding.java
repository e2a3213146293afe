/*
 * Gives typed references to the views of R.layout.activity_login. inflate creates the view tree
 * without attaching it during inflation and passes its root to bind. bind walks the required ids
 * in a fixed order and stops at the first one that finds nothing, so only a full set reaches the
 * private constructor. The resulting object keeps no state beyond these final references, and
 * getRoot returns the ConstraintLayout root.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.example.rescueapp.utils.view.CountdownView;
import com.hjq.bar.TitleBar;

/**
 * Binds the thirteen views of R.layout.activity_login. No field can be null: any missing view
 * makes bind throw before the constructor runs.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final CountdownView cvRegisterCountdown;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edVerification;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final LinearLayout lineVerification;

  @NonNull
  public final TextView privateLogin;

  @NonNull
  public final ImageView selectLogin;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final LinearLayout userAggreenLin;

  @NonNull
  public final TextView userAgreement;

  /**
   * Declared as plain View, so whatever view class sits under R.id.view1 is accepted without a
   * cast failure.
   */
  @NonNull
  public final View view1;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLogin,
      @NonNull CountdownView cvRegisterCountdown, @NonNull EditText edPhone,
      @NonNull EditText edVerification, @NonNull ImageView imageBg, @NonNull LinearLayout linePhone,
      @NonNull LinearLayout lineVerification, @NonNull TextView privateLogin,
      @NonNull ImageView selectLogin, @NonNull TitleBar toolbar,
      @NonNull LinearLayout userAggreenLin, @NonNull TextView userAgreement, @NonNull View view1) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.edPhone = edPhone;
    this.edVerification = edVerification;
    this.imageBg = imageBg;
    this.linePhone = linePhone;
    this.lineVerification = lineVerification;
    this.privateLogin = privateLogin;
    this.selectLogin = selectLogin;
    this.toolbar = toolbar;
    this.userAggreenLin = userAggreenLin;
    this.userAgreement = userAgreement;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent: the layout root gets no parent-derived LayoutParams and is not
    // attached, leaving the caller to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException. The root is added before bind runs, so it is already in parent if bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The order of lookups decides which id is reported when several are missing. If both ed_phone
    // and image_bg are absent, the break happens at ed_phone, so that is the name in the message.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cv_register_countdown;
      // CountdownView is a view class from this app's utils.view package. The layout must declare
      // that class, or a subclass, under cv_register_countdown, or the assignment cast throws
      // ClassCastException.
      CountdownView cvRegisterCountdown = rootView.findViewById(id);
      if (cvRegisterCountdown == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_verification;
      EditText edVerification = rootView.findViewById(id);
      if (edVerification == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.line_phone;
      LinearLayout linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.line_verification;
      LinearLayout lineVerification = rootView.findViewById(id);
      if (lineVerification == null) {
        break missingId;
      }

      id = R.id.private_login;
      TextView privateLogin = rootView.findViewById(id);
      if (privateLogin == null) {
        break missingId;
      }

      id = R.id.select_login;
      ImageView selectLogin = rootView.findViewById(id);
      if (selectLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is one shared constant for every layout that uses that id name; searching
      // from rootView keeps the match inside this layout's tree.
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_aggreen_lin;
      LinearLayout userAggreenLin = rootView.findViewById(id);
      if (userAggreenLin == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btLogin, cvRegisterCountdown,
          edPhone, edVerification, imageBg, linePhone, lineVerification, privateLogin, selectLogin,
          toolbar, userAggreenLin, userAgreement, view1);
    }
    // id still holds the value that failed, so the name resolved here is that view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
