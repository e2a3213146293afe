/*
 * Binds the layout_empty_views layout, whose root is a LinearLayout and which has one looked-up
 * child. inflate builds the tree and calls bind. bind reuses the root itself as noNetworkView and
 * finds the single TextView by id.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;

/**
 * A view binding class for the layout resources.
 */
public final class LayoutEmptyViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noNetworkView;

  @NonNull
  public final TextView textNodeata;

  /**
   * rootView and noNetworkView receive the same object when built by bind.
   */
  private LayoutEmptyViewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noNetworkView, @NonNull TextView textNodeata) {
    this.rootView = rootView;
    this.noNetworkView = noNetworkView;
    this.textNodeata = textNodeata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind then treats as both the root
    // and noNetworkView.
    View root = inflater.inflate(R.layout.layout_empty_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // noNetworkView is not searched for: it is the root view itself. A root that is not a
      // LinearLayout throws ClassCastException here, before any id lookup.
      LinearLayout noNetworkView = (LinearLayout) rootView;
      // text_nodeata is the only child whose absence leads to the exception below.
      id = R.id.text_nodeata;
      TextView textNodeata = rootView.findViewById(id);
      if (textNodeata == null) {
        break missingId;
      }

      return new LayoutEmptyViewsBinding((LinearLayout) rootView, noNetworkView, textNodeata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
