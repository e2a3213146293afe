/*
 * Gives typed access to a ConstraintLayout-rooted fragment layout with ten named views: a recycler
 * view, search-related texts and images, a status view, a title bar, a selector row and a
 * SmartRefreshLayout. inflate builds the tree and passes it to bind. bind looks up every view by
 * id under the root and throws with the resource name of the first one missing. Several ids here
 * (cp_cancel, cp_clear_all, cp_search_box, sear_toolbar, multipleStatusView, swiperefreshlayout)
 * are also used by other layouts bound in this package. Because each lookup searches only under
 * this root, those ids resolve to this layout's own views.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentAppendixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appendixRecyclerView;

  @NonNull
  public final TextView cpCancel;

  @NonNull
  public final ImageView cpClearAll;

  @NonNull
  public final TextView cpSearchBox;

  @NonNull
  public final ImageView dwonImage;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final TextView nationalText;

  @NonNull
  public final TitleBar searToolbar;

  @NonNull
  public final LinearLayout selectLinNational;

  @NonNull
  public final SmartRefreshLayout swiperefreshlayout;

  private FragmentAppendixBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appendixRecyclerView, @NonNull TextView cpCancel,
      @NonNull ImageView cpClearAll, @NonNull TextView cpSearchBox,
      @NonNull ImageView dwonImage, @NonNull MultipleStatusView multipleStatusView,
      @NonNull TextView nationalText, @NonNull TitleBar searToolbar,
      @NonNull LinearLayout selectLinNational, @NonNull SmartRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.appendixRecyclerView = appendixRecyclerView;
    this.cpCancel = cpCancel;
    this.cpClearAll = cpClearAll;
    this.cpSearchBox = cpSearchBox;
    this.dwonImage = dwonImage;
    this.multipleStatusView = multipleStatusView;
    this.nationalText = nationalText;
    this.searToolbar = searToolbar;
    this.selectLinNational = selectLinNational;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppendixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppendixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appendix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppendixBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ten ids are checked in this fixed order, from the recycler view through
      // swiperefreshlayout. With several missing, the error names the earliest in this sequence.
      id = R.id.appendix_recyclerView;
      RecyclerView appendixRecyclerView = rootView.findViewById(id);
      if (appendixRecyclerView == null) {
        break missingId;
      }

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
      // cp_search_box is typed as TextView here, while the search view binding types the same id
      // as EditText. The field type follows the widget declared in each layout, so any TextView
      // subclass satisfies this lookup.
      TextView cpSearchBox = rootView.findViewById(id);
      if (cpSearchBox == null) {
        break missingId;
      }

      id = R.id.dwon_image;
      ImageView dwonImage = rootView.findViewById(id);
      if (dwonImage == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      // MultipleStatusView comes from an external library; bind only needs a view of that type at
      // this id.
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.national_text;
      TextView nationalText = rootView.findViewById(id);
      if (nationalText == null) {
        break missingId;
      }

      id = R.id.sear_toolbar;
      // The TitleBar is found by the same id as in the search view binding, but only within this
      // fragment's tree.
      TitleBar searToolbar = rootView.findViewById(id);
      if (searToolbar == null) {
        break missingId;
      }

      id = R.id.select_lin_national;
      LinearLayout selectLinNational = rootView.findViewById(id);
      if (selectLinNational == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      // The SmartRefreshLayout is checked last, so its absence is reported only when all nine
      // earlier views were found.
      SmartRefreshLayout swiperefreshlayout = rootView.findViewById(id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a missing child is always
      // reported before a non-ConstraintLayout root raises ClassCastException.
      return new FragmentAppendixBinding((ConstraintLayout) rootView, appendixRecyclerView, cpCancel,
          cpClearAll, cpSearchBox, dwonImage, multipleStatusView, nationalText, searToolbar,
          selectLinNational, swiperefreshlayout);
    }
    // getResourceName maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
