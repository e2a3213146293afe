/*
 * Binds the activity_rescue_list layout. inflate builds the tree from
 * R.layout.activity_rescue_list, bind finds five required views by id, and the private constructor
 * stores them in public final fields. The fields give typed access to a RecyclerView, a
 * FloatingActionButton, a MultipleStatusView, a SmartRefreshLayout and a TitleBar, and getRoot
 * returns the root as a ConstraintLayout. bind fails with a NullPointerException naming the first
 * id it cannot find.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.status.multiple.MultipleStatusView;

public final class ActivityRescueListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final FloatingActionButton floatingactionButton;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final SmartRefreshLayout swiperefreshlayout;

  @NonNull
  public final TitleBar toolbar;

  private ActivityRescueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull FloatingActionButton floatingactionButton,
      @NonNull MultipleStatusView multipleStatusView,
      @NonNull SmartRefreshLayout swiperefreshlayout, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.floatingactionButton = floatingactionButton;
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
  public static ActivityRescueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise the root is added to
   * parent directly. Inflating with attachToRoot false keeps the returned view the layout root.
   */
  @NonNull
  public static ActivityRescueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rescue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueListBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be named in the error.
    int id;
    // Lookups run in this order: card_recycler_view, floatingaction_button, multipleStatusView,
    // swiperefreshlayout, toolbar. For example, if swiperefreshlayout is missing, the first three
    // succeed, the error names that id, and toolbar is never looked up.
    missingId: {
      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = rootView.findViewById(id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.floatingaction_button;
      FloatingActionButton floatingactionButton = rootView.findViewById(id);
      if (floatingactionButton == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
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

      // All five views were found. The cast requires the root passed to bind to be a
      // ConstraintLayout, matching the type getRoot returns.
      return new ActivityRescueListBinding((ConstraintLayout) rootView, cardRecyclerView,
          floatingactionButton, multipleStatusView, swiperefreshlayout, toolbar);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
