/*
 * Gives typed access to the empty-result layout, whose LinearLayout root is also the empty view
 * itself. inflate builds the tree and passes it to bind. bind reuses the root as cpEmptyView and
 * finds the icon and the text by id. If either lookup fails, it throws with the resource name of
 * the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;

public final class CpEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cpEmptyView;

  @NonNull
  public final ImageView cpNoResultIcon;

  @NonNull
  public final TextView cpNoResultText;

  private CpEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cpEmptyView,
      @NonNull ImageView cpNoResultIcon, @NonNull TextView cpNoResultText) {
    this.rootView = rootView;
    this.cpEmptyView = cpEmptyView;
    this.cpNoResultIcon = cpNoResultIcon;
    this.cpNoResultText = cpNoResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added only when asked, which keeps a single path into
    // bind; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.cp_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is needed because the root is the empty view, so rootView and cpEmptyView hold
      // the same object. The cast runs before any id check, so a non-LinearLayout root fails here
      // with ClassCastException.
      LinearLayout cpEmptyView = (LinearLayout) rootView;

      // The icon is checked before the text, so if both are missing the message names the icon id.
      id = R.id.cp_no_result_icon;
      ImageView cpNoResultIcon = rootView.findViewById(id);
      if (cpNoResultIcon == null) {
        break missingId;
      }

      id = R.id.cp_no_result_text;
      TextView cpNoResultText = rootView.findViewById(id);
      if (cpNoResultText == null) {
        break missingId;
      }

      return new CpEmptyViewBinding((LinearLayout) rootView, cpEmptyView, cpNoResultIcon,
          cpNoResultText);
    }
    // The name is resolved from whichever id was stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
