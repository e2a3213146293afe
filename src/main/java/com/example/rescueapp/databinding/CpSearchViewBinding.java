/*
 * Gives typed access to the search view layout: a cancel text, a clear-all image, an editable
 * search box and a TitleBar. The ConstraintLayout root doubles as cpSearchView. inflate hands the
 * tree to bind. bind resolves the four children in a fixed order and throws with the resource name
 * of the first one it cannot find.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.hjq.bar.TitleBar;

public final class CpSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cpCancel;

  @NonNull
  public final ImageView cpClearAll;

  @NonNull
  public final EditText cpSearchBox;

  @NonNull
  public final ConstraintLayout cpSearchView;

  @NonNull
  public final TitleBar searToolbar;

  private CpSearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cpCancel,
      @NonNull ImageView cpClearAll, @NonNull EditText cpSearchBox,
      @NonNull ConstraintLayout cpSearchView, @NonNull TitleBar searToolbar) {
    this.rootView = rootView;
    this.cpCancel = cpCancel;
    this.cpClearAll = cpClearAll;
    this.cpSearchBox = cpSearchBox;
    this.cpSearchView = cpSearchView;
    this.searToolbar = searToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached separately when requested, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.cp_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpSearchViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order (cancel, clear-all, search box, toolbar) decides which id the exception
      // names when several are missing.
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
      // This id is bound as an EditText here, so the widget at cp_search_box in this layout must
      // be an EditText or a subclass of it.
      EditText cpSearchBox = rootView.findViewById(id);
      if (cpSearchBox == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a non-ConstraintLayout root throws
      // ClassCastException before the toolbar is checked, even if the toolbar is also missing.
      ConstraintLayout cpSearchView = (ConstraintLayout) rootView;

      id = R.id.sear_toolbar;
      TitleBar searToolbar = rootView.findViewById(id);
      if (searToolbar == null) {
        break missingId;
      }

      return new CpSearchViewBinding((ConstraintLayout) rootView, cpCancel, cpClearAll, cpSearchBox,
          cpSearchView, searToolbar);
    }
    // id holds the last id assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
