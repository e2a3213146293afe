/*
 * Gives an Activity typed, non-null references to the thirteen child views of
 * R.layout.activity_bind_phone and to its ConstraintLayout root. A caller either calls an inflate
 * overload, which builds the view tree and hands it to bind, or calls bind on a tree that already
 * exists. bind looks up each view by id and throws at the first one it cannot find, so a returned
 * object has every field set. The fields are final and are assigned only in the private
 * constructor, which only bind calls.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * The view that bind received, kept with its ConstraintLayout type. getRoot returns this same
   * object, so setting it as content shows the tree these fields point into.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLogin;

  /**
   * Typed as the app's CountdownView, so the view with id cv_register_countdown must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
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

  @NonNull
  public final View view1;

  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLogin,
      @NonNull CountdownView cvRegisterCountdown, @NonNull EditText edPhone,
      @NonNull EditText edVerification, @NonNull ImageView imageBg,
      @NonNull LinearLayout linePhone, @NonNull LinearLayout lineVerification,
      @NonNull TextView privateLogin, @NonNull ImageView selectLogin, @NonNull TitleBar toolbar,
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
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, the inflater would return parent, and
    // bind would then search and cast parent. parent is still passed so the inflater can make
    // layout params for root from it.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores id before its lookup, so after any break id names the missing view. The
    // order decides what is reported: if ed_phone and toolbar were both absent, the message would
    // name ed_phone.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cv_register_countdown;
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

      // Reached only when all thirteen lookups succeeded. The cast needs the root itself to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, btLogin,
          cvRegisterCountdown, edPhone, edVerification, imageBg, linePhone, lineVerification,
          privateLogin, selectLogin, toolbar, userAggreenLin, userAgreement, view1);
    }
    // getResourceName turns the int id into a full name such as com.example.rescueapp:id/bt_login,
    // so the message is readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
