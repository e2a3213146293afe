/*
 * Holds typed references to the views of the activity_delete_message layout, so callers don't have
 * to look them up again. A caller either inflates the layout through one of the inflate methods or
 * wraps an existing tree with bind. Both paths end in bind, which finds all nine required child
 * views before it calls the private constructor. The root must be a RelativeLayout, and a failed
 * lookup throws rather than leaving a field null, so every public field is non-null once an
 * instance exists.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.hjq.bar.TitleBar;

public final class ActivityDeleteMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLoginDelete;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSex;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final LinearLayout titleLin;

  @NonNull
  public final TitleBar toolbar;

  private ActivityDeleteMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btLoginDelete, @NonNull TextView textFive, @NonNull TextView textFour,
      @NonNull TextView textOne, @NonNull TextView textSex, @NonNull TextView textThree,
      @NonNull TextView textTwo, @NonNull LinearLayout titleLin, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.btLoginDelete = btLoginDelete;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSex = textSex;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.titleLin = titleLin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout parameters for the root; attaching is always
    // false here and is done by the explicit addView below, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_delete_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteMessageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_login_delete;
      Button btLoginDelete = rootView.findViewById(id);
      if (btLoginDelete == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_sex;
      TextView textSex = rootView.findViewById(id);
      if (textSex == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.title_lin;
      LinearLayout titleLin = rootView.findViewById(id);
      if (titleLin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a RelativeLayout.
      return new ActivityDeleteMessageBinding((RelativeLayout) rootView, btLoginDelete, textFive,
          textFour, textOne, textSex, textThree, textTwo, titleLin, toolbar);
    }
    // id still holds the lookup that failed, so if text_four and toolbar were both absent the
    // message would name text_four, the earlier of the two in check order, and no later view would
    // be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
