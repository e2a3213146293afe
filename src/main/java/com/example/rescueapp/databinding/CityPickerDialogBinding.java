/*
 * Binds the city_picker_dialog layout, a LinearLayout root with nine required children: five
 * TextViews, an ImageView, a plain View, a RecyclerView and a HorizontalScrollView. inflate builds
 * the tree and calls bind, which finds each id in a fixed order and constructs the binding only
 * when all nine exist. Otherwise it throws a NullPointerException naming the first id not found.
 * Callers then read the public final fields instead of calling findViewById.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;

public final class CityPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView closeIv;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView provinceTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView townTv;

  private CityPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull TextView cityTv, @NonNull ImageView closeIv, @NonNull View line,
      @NonNull TextView provinceTv, @NonNull RecyclerView rv,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView titleTv,
      @NonNull TextView townTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.cityTv = cityTv;
    this.closeIv = closeIv;
    this.line = line;
    this.provinceTv = provinceTv;
    this.rv = rv;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
    this.townTv = townTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads end in bind, so a layout missing any of the nine ids fails at inflation
   * time rather than when a field is first used.
   */
  @NonNull
  public static CityPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityPickerDialogBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be named in the error.
    int id;
    // The order is area_tv, city_tv, close_iv, line, province_tv, rv, scroll_view, title_tv,
    // town_tv. For example, a missing close_iv stops the search after two successful lookups, and
    // the error names close_iv.
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      // Declared as View, so any view type with this id passes. The typed lookups around it throw
      // ClassCastException at assignment if the found view is of another class.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.province_tv;
      TextView provinceTv = rootView.findViewById(id);
      if (provinceTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.town_tv;
      TextView townTv = rootView.findViewById(id);
      if (townTv == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed. The cast needs a LinearLayout root, matching the
      // type getRoot returns.
      return new CityPickerDialogBinding((LinearLayout) rootView, areaTv, cityTv, closeIv, line,
          provinceTv, rv, scrollView, titleTv, townTv);
    }
    // id still holds the failed lookup's id here, and getResourceName gives its readable form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
