/*
 * Holds the ConstraintLayout root of fragment_message and four views found under it: a
 * SwipeMenuRecyclerView, a MultipleStatusView, a SmartRefreshLayout and a TitleBar. inflate builds
 * the tree and hands its root to bind, which resolves the ids one after another and constructs the
 * binding only when all four are present.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.status.multiple.MultipleStatusView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView messageRecyclerView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final SmartRefreshLayout swiperefreshlayout;

  @NonNull
  public final TitleBar toolbar;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeMenuRecyclerView messageRecyclerView,
      @NonNull MultipleStatusView multipleStatusView,
      @NonNull SmartRefreshLayout swiperefreshlayout, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.messageRecyclerView = messageRecyclerView;
    this.multipleStatusView = multipleStatusView;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because false is passed; the parent only
    // shapes the root's layout parameters. A true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups are confined to rootView's subtree, so R.id.toolbar and R.id.swiperefreshlayout,
    // which other bindings in this package also look up, resolve to this layout's own views.
    missingId: {
      id = R.id.message_recyclerView;
      SwipeMenuRecyclerView messageRecyclerView = rootView.findViewById(id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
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

      // The cast requires the fragment_message root, a ConstraintLayout; a different top view
      // throws ClassCastException.
      return new FragmentMessageBinding((ConstraintLayout) rootView, messageRecyclerView,
          multipleStatusView, swiperefreshlayout, toolbar);
    }
    // If only the TitleBar is absent, id is R.id.toolbar at this point and the
    // NullPointerException names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
