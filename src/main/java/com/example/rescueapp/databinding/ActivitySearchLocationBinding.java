/*
 * Binds the activity_search_location layout, whose root is a LinearLayout, to five typed child
 * references: a TitleBar, a TextView, an ImageView, an EditText and a RecyclerView. inflate
 * creates the tree and passes it to bind, which resolves each id in turn and only then calls the
 * private constructor, so every field is set together. A missing id stops the lookup and raises a
 * NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.hjq.bar.TitleBar;

public final class ActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar locationToolbar;

  @NonNull
  public final TextView searchConfirm;

  @NonNull
  public final ImageView searchDel;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchList;

  private ActivitySearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar locationToolbar, @NonNull TextView searchConfirm,
      @NonNull ImageView searchDel, @NonNull EditText searchEdit,
      @NonNull RecyclerView searchList) {
    this.rootView = rootView;
    this.locationToolbar = locationToolbar;
    this.searchConfirm = searchConfirm;
    this.searchDel = searchDel;
    this.searchEdit = searchEdit;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be named in the error.
    int id;
    // Example: a layout lacking search_del passes the location_toolbar and search_confirm lookups,
    // then breaks with id equal to R.id.search_del, and the exception names it. search_edit and
    // search_list are never searched for.
    missingId: {
      id = R.id.location_toolbar;
      TitleBar locationToolbar = rootView.findViewById(id);
      if (locationToolbar == null) {
        break missingId;
      }

      id = R.id.search_confirm;
      TextView searchConfirm = rootView.findViewById(id);
      if (searchConfirm == null) {
        break missingId;
      }

      id = R.id.search_del;
      ImageView searchDel = rootView.findViewById(id);
      if (searchDel == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings, this cast needs a LinearLayout root, matching the
      // type getRoot returns. Any other root type throws ClassCastException here.
      return new ActivitySearchLocationBinding((LinearLayout) rootView, locationToolbar,
          searchConfirm, searchDel, searchEdit, searchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
