/*
 * Gives typed access to a RelativeLayout-rooted fragment layout holding a card recycler view, a
 * help text, a MultipleStatusView and a SmartRefreshLayout. inflate builds the tree and passes it
 * to bind. bind finds the four children by id and keeps them with the root in final fields. It
 * throws with the resource name of the first id not found.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.status.multiple.MultipleStatusView;

public final class FragmentCardEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final TextView moreHelpBt;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final SmartRefreshLayout swiperefreshlayout;

  private FragmentCardEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull TextView moreHelpBt,
      @NonNull MultipleStatusView multipleStatusView,
      @NonNull SmartRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.moreHelpBt = moreHelpBt;
    this.multipleStatusView = multipleStatusView;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout parameters. It is added
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order recycler view, help text, status view, refresh layout. When
      // several are missing, the first in that order is the one reported.
      id = R.id.card_recyclerView;
      RecyclerView cardRecyclerView = rootView.findViewById(id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_help_bt;
      TextView moreHelpBt = rootView.findViewById(id);
      if (moreHelpBt == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      // This status view id is also used by the appendix fragment layout. Since findViewById
      // searches only under this root, the result is this layout's own view.
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      // The refresh layout is the last lookup, so it is reported missing only when the three
      // earlier views exist.
      SmartRefreshLayout swiperefreshlayout = rootView.findViewById(id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException after the missing-view checks pass.
      return new FragmentCardEmptyBinding((RelativeLayout) rootView, cardRecyclerView, moreHelpBt,
          multipleStatusView, swiperefreshlayout);
    }
    // The name comes from the id stored just before the break, so it always matches the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
