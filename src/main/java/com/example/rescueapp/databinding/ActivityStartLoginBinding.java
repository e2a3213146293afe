/*
 * Binds the activity_start_login layout, a ConstraintLayout root with four required children: an
 * ImageView, two LinearLayouts and a TitleBar. inflate builds the tree and delegates to bind,
 * which checks the ids in order and constructs the binding only when all four are present.
 * Otherwise it throws, naming the first missing id.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.hjq.bar.TitleBar;

public final class ActivityStartLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final LinearLayout lineWx;

  @NonNull
  public final TitleBar toolbar;

  private ActivityStartLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBg, @NonNull LinearLayout linePhone, @NonNull LinearLayout lineWx,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.linePhone = linePhone;
    this.lineWx = lineWx;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added only after inflation,
   * so bind always receives the layout root itself and never the parent.
   */
  @NonNull
  public static ActivityStartLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartLoginBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be named in the error.
    int id;
    // All four lookups share id. After a break it still holds the id of the lookup that failed,
    // for example R.id.line_wx when only that view is absent.
    missingId: {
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

      id = R.id.line_wx;
      LinearLayout lineWx = rootView.findViewById(id);
      if (lineWx == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // getRoot returns this cast root, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityStartLoginBinding((ConstraintLayout) rootView, imageBg, linePhone, lineWx,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
