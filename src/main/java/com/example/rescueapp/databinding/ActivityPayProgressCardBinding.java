/*
 * Binds the activity_pay_progress_card layout to typed references for its ConstraintLayout root
 * and eight children. The field set and ID lookups match ActivityPayProgressBinding and only the
 * inflated layout resource differs, so this layout must define all of the same eight IDs. The flow
 * runs inflate, then bind, then the private constructor, and bind throws NullPointerException
 * naming the first ID it cannot find.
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

public final class ActivityPayProgressCardBinding implements ViewBinding {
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

  private ActivityPayProgressCardBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPayProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root; with a null parent, the layout_ attributes on the root
    // of the XML are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater so that bind always receives the
    // layout's own root; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_progress_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayProgressCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The block ends either in the return below or, through a break, at the error path, where id
    // still holds the last ID tried.
    missingId: {
      id = R.id.bt_submit_pay;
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

      // Reaching this line means all eight lookups succeeded; the cast then requires the layout
      // root to be a ConstraintLayout, or ClassCastException is thrown.
      return new ActivityPayProgressCardBinding((ConstraintLayout) rootView, btSubmitPay, linPayMany,
          payManyText, payManyTextHint, selectPayText, textPrice, toolbar, wxImage);
    }
    // For example, if pay_many_text_hint is absent, id is still R.id.pay_many_text_hint and the
    // message ends in its resource name, such as :id/pay_many_text_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
