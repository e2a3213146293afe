/*
 * Binds the activity_pay_success layout to its ConstraintLayout root and five child views: a
 * Button, a LinearLayout, an ImageView, a TextView and a TitleBar. inflate creates the tree and
 * hands it to bind, which resolves each child by ID before the private constructor stores them; a
 * missing ID ends binding with a NullPointerException that names it.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.hjq.bar.TitleBar;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backToHomepage;

  @NonNull
  public final LinearLayout linPayMany;

  /**
   * Typed as ImageView, so the view with ID pay_many_text in this layout must be an ImageView or
   * bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView payManyText;

  @NonNull
  public final TextView payManyTextHint;

  @NonNull
  public final TitleBar toolbar;

  private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backToHomepage, @NonNull LinearLayout linPayMany,
      @NonNull ImageView payManyText, @NonNull TextView payManyTextHint,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.backToHomepage = backToHomepage;
    this.linPayMany = linPayMany;
    this.payManyText = payManyText;
    this.payManyTextHint = payManyTextHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null; otherwise the caller places the returned root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // IDs are tried alphabetically from back_to_homepage to toolbar, so with both lin_pay_many and
    // toolbar absent, only lin_pay_many is reported.
    missingId: {
      id = R.id.back_to_homepage;
      Button backToHomepage = rootView.findViewById(id);
      if (backToHomepage == null) {
        break missingId;
      }

      id = R.id.lin_pay_many;
      LinearLayout linPayMany = rootView.findViewById(id);
      if (linPayMany == null) {
        break missingId;
      }

      id = R.id.pay_many_text;
      ImageView payManyText = rootView.findViewById(id);
      if (payManyText == null) {
        break missingId;
      }

      id = R.id.pay_many_text_hint;
      TextView payManyTextHint = rootView.findViewById(id);
      if (payManyTextHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, backToHomepage, linPayMany,
          payManyText, payManyTextHint, toolbar);
    }
    // id here is the ID whose lookup returned null, turned into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
