/*
 * Exposes the parts of the view_loadmore layout: a progress bar, two LinearLayout containers and a
 * retry TextView. These sit under a LinearLayout root. Callers obtain an instance through either
 * inflate overload, which inflates the layout and forwards its root to bind. bind resolves the
 * four children in order. It returns a complete binding only if all four are present, and throws
 * otherwise.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;

/**
 * A view binding class for the layout resources.
 */
public final class ViewLoadmoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires it to be a LinearLayout and casts accordingly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar indeterminateProgressLibrary;

  /**
   * This field and itemLoadmoreContainerRetry are separate containers found by distinct ids. Both
   * must exist for binding to succeed.
   */
  @NonNull
  public final LinearLayout itemLoadmoreContainerLoading;

  @NonNull
  public final LinearLayout itemLoadmoreContainerRetry;

  @NonNull
  public final TextView itemLoadmoreTvRetry;

  /**
   * Private, so instances come only from bind, which passes the root and four non-null children.
   */
  private ViewLoadmoreBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar indeterminateProgressLibrary,
      @NonNull LinearLayout itemLoadmoreContainerLoading,
      @NonNull LinearLayout itemLoadmoreContainerRetry, @NonNull TextView itemLoadmoreTvRetry) {
    this.rootView = rootView;
    this.indeterminateProgressLibrary = indeterminateProgressLibrary;
    this.itemLoadmoreContainerLoading = itemLoadmoreContainerLoading;
    this.itemLoadmoreContainerRetry = itemLoadmoreContainerRetry;
    this.itemLoadmoreTvRetry = itemLoadmoreTvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_loadmore, parent, false);
    // A true flag with a null parent would fail at addView, so the flag needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadmoreBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so if a lookup returns null, id still names that child
    // for the error message after the break.
    missingId: {
      id = R.id.indeterminate_progress_library;
      // The generic findViewById result is cast to ProgressBar. A view with this id but of another
      // class throws ClassCastException instead of breaking.
      ProgressBar indeterminateProgressLibrary = rootView.findViewById(id);
      if (indeterminateProgressLibrary == null) {
        break missingId;
      }

      id = R.id.item_loadmore_container_loading;
      LinearLayout itemLoadmoreContainerLoading = rootView.findViewById(id);
      if (itemLoadmoreContainerLoading == null) {
        break missingId;
      }

      id = R.id.item_loadmore_container_retry;
      LinearLayout itemLoadmoreContainerRetry = rootView.findViewById(id);
      if (itemLoadmoreContainerRetry == null) {
        break missingId;
      }

      id = R.id.item_loadmore_tv_retry;
      TextView itemLoadmoreTvRetry = rootView.findViewById(id);
      if (itemLoadmoreTvRetry == null) {
        break missingId;
      }

      // All four children were found. The cast requires the layout's top element to be a
      // LinearLayout.
      return new ViewLoadmoreBinding((LinearLayout) rootView, indeterminateProgressLibrary,
          itemLoadmoreContainerLoading, itemLoadmoreContainerRetry, itemLoadmoreTvRetry);
    }
    // The id is turned into a readable resource name, for example one ending in
    // id/item_loadmore_tv_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
