/*
 * Binds the customer service screen's ImageView, three TextViews and TitleBar to final fields,
 * alongside its ConstraintLayout root. inflate creates the tree from
 * R.layout.activity_customer_service and passes it to bind. bind finds the five views by id in a
 * fixed order and throws naming the first missing one; otherwise it builds the object through the
 * private constructor.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.hjq.bar.TitleBar;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ActivityCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageWx, @NonNull TextView textOne, @NonNull TextView textPhone,
      @NonNull TextView textTwo, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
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
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, which bind expects.
    // parent, if given, only shapes root's layout params. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the missing view. For example,
    // id is R.id.text_phone if image_wx and text_one were found but text_phone was not.
    missingId: {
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

      // Reached only when all five views were found. The root must itself be a ConstraintLayout
      // for the cast to succeed.
      return new ActivityCustomerServiceBinding((ConstraintLayout) rootView, imageWx, textOne,
          textPhone, textTwo, toolbar);
    }
    // Converts the id to a name such as com.example.rescueapp:id/toolbar for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
