/*
 * Turns the activity_more_help layout into a holder of its ConstraintLayout root and ten typed
 * child views. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each id in alphabetical order of the ids and returns a filled holder, or throws an exception
 * naming the first id it could not find. The private constructor sets the fields once, so every
 * field stays valid for as long as the holder lives.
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

public final class ActivityMoreHelpBinding implements ViewBinding {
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

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMoreHelpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cpCancel,
      @NonNull ImageView cpClearAll, @NonNull EditText cpSearchBox, @NonNull ImageView dwonImage,
      @NonNull RecyclerView helpRecyclerView, @NonNull MultipleStatusView multipleStatusView,
      @NonNull TextView nationalText, @NonNull LinearLayout selectLinNational,
      @NonNull SmartRefreshLayout swiperefreshlayout, @NonNull TitleBar toolbar) {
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
  public static ActivityMoreHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params. The call
    // then returns the inflated root rather than the parent, which bind needs so that its cast and
    // lookups work on this layout's own tree.
    View root = inflater.inflate(R.layout.activity_more_help, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreHelpBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below leaves this block on null. So code after the block runs only on failure,
    // and the return inside it runs only when all ten views were found.
    missingId: {
      id = R.id.cp_cancel;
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

      return new ActivityMoreHelpBinding((ConstraintLayout) rootView, cpCancel, cpClearAll,
          cpSearchBox, dwonImage, helpRecyclerView, multipleStatusView, nationalText,
          selectLinNational, swiperefreshlayout, toolbar);
    }
    // For example, if cp_cancel is found but cp_clear_all is not, id is still R.id.cp_clear_all
    // here, and the message ends with that id's full resource name, in the package:id/cp_clear_all
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
