/*
 * Binds the activity_pay_progress layout to eight typed child views plus its ConstraintLayout
 * root. inflate turns the layout into a detached view tree, optionally adds it to a parent, and
 * always finishes in bind, which looks up each child by ID and only then calls the private
 * constructor. Because bind fails with a NullPointerException on the first ID it cannot find, a
 * returned instance never has a null field.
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

public final class ActivityPayProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSubmitPay;

  @NonNull
  public final LinearLayout linPayMany;

  @NonNull
  public final TextView payManyText;

  @NonNull
  public final TextView payManyTextHint;

  @NonNull
  public final TextView selectPayText;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final ImageView wxImage;

  private ActivityPayProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSubmitPay, @NonNull LinearLayout linPayMany,
      @NonNull TextView payManyText, @NonNull TextView payManyTextHint,
      @NonNull TextView selectPayText, @NonNull TextView textPrice, @NonNull TitleBar toolbar,
      @NonNull ImageView wxImage) {
    this.rootView = rootView;
    this.btSubmitPay = btSubmitPay;
    this.linPayMany = linPayMany;
    this.payManyText = payManyText;
    this.payManyTextHint = payManyTextHint;
    this.selectPayText = selectPayText;
    this.textPrice = textPrice;
    this.toolbar = toolbar;
    this.wxImage = wxImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // parameters applied while making bind the single exit for both paths; addView needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayProgressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in alphabetical order of ID name, so when several views are absent the error
    // names the earliest one, for example bt_submit_pay before wx_image.
    missingId: {
      id = R.id.bt_submit_pay;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view with this ID of another class throws ClassCastException instead of
      // reaching the null check.
      Button btSubmitPay = rootView.findViewById(id);
      if (btSubmitPay == null) {
        break missingId;
      }

      id = R.id.lin_pay_many;
      LinearLayout linPayMany = rootView.findViewById(id);
      if (linPayMany == null) {
        break missingId;
      }

      id = R.id.pay_many_text;
      TextView payManyText = rootView.findViewById(id);
      if (payManyText == null) {
        break missingId;
      }

      id = R.id.pay_many_text_hint;
      TextView payManyTextHint = rootView.findViewById(id);
      if (payManyTextHint == null) {
        break missingId;
      }

      id = R.id.select_pay_text;
      TextView selectPayText = rootView.findViewById(id);
      if (selectPayText == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wx_image;
      ImageView wxImage = rootView.findViewById(id);
      if (wxImage == null) {
        break missingId;
      }

      return new ActivityPayProgressBinding((ConstraintLayout) rootView, btSubmitPay, linPayMany,
          payManyText, payManyTextHint, selectPayText, textPrice, toolbar, wxImage);
    }
    // getResourceName gives the package:type/entry form, so a missing text_price yields a message
    // ending in :id/text_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
