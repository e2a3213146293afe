/*
 * Exposes the five views of the activity_help_list layout as typed fields below a ConstraintLayout
 * root: a RecyclerView, a FloatingActionButton, a MultipleStatusView, a SmartRefreshLayout and a
 * TitleBar. inflate builds the tree and delegates to bind. bind resolves each id in turn, throws
 * on the first one that is absent and otherwise builds the instance, so a binding never exists
 * with part of its views found.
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

public final class ActivityHelpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardHelpRecyclerView;

  @NonNull
  public final FloatingActionButton floatingactionButton;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final SmartRefreshLayout swiperefreshlayout;

  @NonNull
  public final TitleBar toolbar;

  private ActivityHelpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardHelpRecyclerView,
      @NonNull FloatingActionButton floatingactionButton,
      @NonNull MultipleStatusView multipleStatusView, @NonNull SmartRefreshLayout swiperefreshlayout,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.cardHelpRecyclerView = cardHelpRecyclerView;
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
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is not attached, and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching, when requested, is done by addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_help_recycler_view;
      RecyclerView cardHelpRecyclerView = rootView.findViewById(id);
      if (cardHelpRecyclerView == null) {
        break missingId;
      }

      // R.id names are case-sensitive Java fields, so this reference depends on the layout
      // declaring the id with exactly this casing.
      id = R.id.floatingactionButton;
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

      // All five lookups passed; the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityHelpListBinding((ConstraintLayout) rootView, cardHelpRecyclerView,
          floatingactionButton, multipleStatusView, swiperefreshlayout, toolbar);
    }
    // Example: with swiperefreshlayout missing, id was last set to R.id.swiperefreshlayout, so the
    // message names it and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
