/*
 * Wraps the fragment_help layout in an object that holds its root and four child views as typed
 * fields. Both inflate overloads build the tree from R.layout.fragment_help and pass its root to
 * bind. bind can also take a tree inflated elsewhere. It looks each child up by id and calls the
 * private constructor only once all four are found, so a FragmentHelpBinding never holds a null
 * view.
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

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView helpRecyclerView;

  @NonNull
  public final TextView moreHelpBt;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final SmartRefreshLayout swiperefreshlayout;

  private FragmentHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView helpRecyclerView, @NonNull TextView moreHelpBt,
      @NonNull MultipleStatusView multipleStatusView,
      @NonNull SmartRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.helpRecyclerView = helpRecyclerView;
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
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the inflated root itself rather than the
    // parent; the parent only supplies layout parameters. Attaching is done by hand afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.help_recyclerView;
      RecyclerView helpRecyclerView = rootView.findViewById(id);
      if (helpRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_help_bt;
      TextView moreHelpBt = rootView.findViewById(id);
      if (moreHelpBt == null) {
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

      // The cast holds only when rootView is the top RelativeLayout of fragment_help; any other
      // view type throws ClassCastException.
      return new FragmentHelpBinding((RelativeLayout) rootView, helpRecyclerView, moreHelpBt,
          multipleStatusView, swiperefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
