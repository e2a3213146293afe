/*
 * Binds the activity_my__order layout to its root and four views. The inflate overloads pass the
 * inflated root to bind, which checks four ids in turn and either builds the holder or throws,
 * naming the missing id.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.status.multiple.MultipleStatusView;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final SmartRefreshLayout swiperefreshlayout;

  @NonNull
  public final TitleBar toolbar;

  private ActivityMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView orderRecyclerView,
      @NonNull SmartRefreshLayout swiperefreshlayout, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.orderRecyclerView = orderRecyclerView;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my__order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // If any of the four lookups returns null, control jumps to the error path with id still set
    // to the id that failed.
    missingId: {
      id = R.id.multipleStatusView;
      // findViewById's generic return type is taken from the local variable's type, so a view of
      // another class under this id fails with ClassCastException, not with the missing-id error.
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.order_recyclerView;
      RecyclerView orderRecyclerView = rootView.findViewById(id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SmartRefreshLayout swiperefreshlayout = rootView.findViewById(id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; the cast still requires the view passed in to be
      // a ConstraintLayout.
      return new ActivityMyOrderBinding((ConstraintLayout) rootView, multipleStatusView,
          orderRecyclerView, swiperefreshlayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example one ending
    // in id/order_recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
