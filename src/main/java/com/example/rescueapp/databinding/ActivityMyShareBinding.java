/*
 * Binds the activity_my_share layout to typed view references: inflate builds the view tree from
 * that layout, bind finds the seven required child views by ID, and the private constructor stores
 * them with the root. Callers reach bind either through inflate or directly with a view tree they
 * already hold, and getRoot returns the ConstraintLayout root. A failed lookup stops binding with
 * a NullPointerException naming the absent ID, so every public field is non-null once an instance
 * exists.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.hjq.bar.TitleBar;

public final class ActivityMyShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final RelativeLayout imageRe;

  @NonNull
  public final ImageView imageWx;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TitleBar toolbar;

  private ActivityMyShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull RelativeLayout imageRe, @NonNull ImageView imageWx, @NonNull TextView textOne,
      @NonNull TextView textPhone, @NonNull TextView textTwo, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.imageRe = imageRe;
    this.imageWx = imageWx;
    this.textOne = textOne;
    this.textPhone = textPhone;
    this.textTwo = textTwo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout parameters, and
    // attaching is done by hand below so bind sees the same root either way. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it holds the first ID
    // not found, with IDs checked in alphabetical order from bt_save to toolbar.
    missingId: {
      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.image_re;
      RelativeLayout imageRe = rootView.findViewById(id);
      if (imageRe == null) {
        break missingId;
      }

      id = R.id.image_wx;
      ImageView imageWx = rootView.findViewById(id);
      if (imageWx == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMyShareBinding((ConstraintLayout) rootView, btSave, imageRe, imageWx,
          textOne, textPhone, textTwo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
