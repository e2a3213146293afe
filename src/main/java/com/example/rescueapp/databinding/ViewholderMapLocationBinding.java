/*
 * Holds typed references to the four required children of the viewholder_map_location layout,
 * under a LinearLayout root. inflate produces the view tree and hands it to bind. bind looks up
 * each child by id and either builds the holder or throws, naming the first missing id. All fields
 * are final, so a binding refers to one view tree for its whole life.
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

public final class ViewholderMapLocationBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so the layout must use that type at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemSelect;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views.
   */
  private ViewholderMapLocationBinding(@NonNull LinearLayout rootView,
      @NonNull View itemBottomLine, @NonNull TextView itemContent, @NonNull ImageView itemSelect,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemContent = itemContent;
    this.itemSelect = itemSelect;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view. Attaching, if requested, happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMapLocationBinding bind(@NonNull View rootView) {
    int id;
    // The first absent child ends the block, and id keeps that child's id for the message. For
    // example, a missing item_select leaves id at R.id.item_select, and item_title is never
    // searched for.
    missingId: {
      id = R.id.item_bottom_line;
      View itemBottomLine = rootView.findViewById(id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_select;
      ImageView itemSelect = rootView.findViewById(id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Only reached after all four lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewholderMapLocationBinding((LinearLayout) rootView, itemBottomLine, itemContent,
          itemSelect, itemTitle);
    }
    // Converts the remembered id into its resource name, ending for example in id/item_title, so
    // the exception names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
