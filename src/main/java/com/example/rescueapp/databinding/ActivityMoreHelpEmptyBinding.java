/*
 * Binds the activity_more_help_empty layout using the same ten ids, view classes and field names
 * as the activity_more_help binding, so callers can read either binding's fields the same way;
 * only the inflated layout differs. Inflation feeds bind, bind runs the lookups, and the
 * constructor is reached only when none failed.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.status.multiple.MultipleStatusView;

public final class ActivityMoreHelpEmptyBinding implements ViewBinding {
  /**
   * Held privately and reachable only through getRoot, while the child views are public final
   * fields set once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cpCancel;

  @NonNull
  public final ImageView cpClearAll;

  @NonNull
  public final EditText cpSearchBox;

  @NonNull
  public final ImageView dwonImage;

  @NonNull
  public final RecyclerView helpRecyclerView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final TextView nationalText;

  @NonNull
  public final LinearLayout selectLinNational;

  @NonNull
  public final SmartRefreshLayout swiperefreshlayout;

  @NonNull
  public final TitleBar toolbar;

  private ActivityMoreHelpEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cpCancel, @NonNull ImageView cpClearAll, @NonNull EditText cpSearchBox,
      @NonNull ImageView dwonImage, @NonNull RecyclerView helpRecyclerView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull TextView nationalText,
      @NonNull LinearLayout selectLinNational, @NonNull SmartRefreshLayout swiperefreshlayout,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.cpCancel = cpCancel;
    this.cpClearAll = cpClearAll;
    this.cpSearchBox = cpSearchBox;
    this.dwonImage = dwonImage;
    this.helpRecyclerView = helpRecyclerView;
    this.multipleStatusView = multipleStatusView;
    this.nationalText = nationalText;
    this.selectLinNational = selectLinNational;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreHelpEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not resolved against
    // any container, and the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreHelpEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_help_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreHelpEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cp_cancel;
      // findViewById also matches rootView itself, searches its whole subtree and returns the
      // first match. If the view it finds is not a TextView, the assignment throws
      // ClassCastException instead of breaking out.
      TextView cpCancel = rootView.findViewById(id);
      if (cpCancel == null) {
        break missingId;
      }

      id = R.id.cp_clear_all;
      ImageView cpClearAll = rootView.findViewById(id);
      if (cpClearAll == null) {
        break missingId;
      }

      id = R.id.cp_search_box;
      EditText cpSearchBox = rootView.findViewById(id);
      if (cpSearchBox == null) {
        break missingId;
      }

      id = R.id.dwon_image;
      ImageView dwonImage = rootView.findViewById(id);
      if (dwonImage == null) {
        break missingId;
      }

      id = R.id.help_recyclerView;
      RecyclerView helpRecyclerView = rootView.findViewById(id);
      if (helpRecyclerView == null) {
        break missingId;
      }

      // The lookups run in field order, so when several views are absent only the first one in
      // this sequence is reported.
      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.national_text;
      TextView nationalText = rootView.findViewById(id);
      if (nationalText == null) {
        break missingId;
      }

      id = R.id.select_lin_national;
      LinearLayout selectLinNational = rootView.findViewById(id);
      if (selectLinNational == null) {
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

      // Reached only when all ten lookups returned non-null, which is what lets every public field
      // carry @NonNull.
      return new ActivityMoreHelpEmptyBinding((ConstraintLayout) rootView, cpCancel, cpClearAll,
          cpSearchBox, dwonImage, helpRecyclerView, multipleStatusView, nationalText,
          selectLinNational, swiperefreshlayout, toolbar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
