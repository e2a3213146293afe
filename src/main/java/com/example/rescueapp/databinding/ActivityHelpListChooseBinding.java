/*
 * Holds typed references to the views of the R.layout.activity_help_list_choose layout so callers
 * do not repeat lookups. A caller either uses one of the inflate methods or calls bind on a view
 * it already has. inflate builds the view tree and hands its root to bind, which finds the eight
 * child views. Only when every one of them exists does bind call the private constructor, and
 * getRoot then returns that ConstraintLayout root.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityHelpListChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btChoose;

  @NonNull
  public final RecyclerView chooseRecyclerView;

  @NonNull
  public final TextView introduceOrderText;

  @NonNull
  public final TextView introduceOrderTextThree;

  @NonNull
  public final TextView introduceOrderTextTwo;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final SmartRefreshLayout swiperefreshlayout;

  @NonNull
  public final TitleBar toolbar;

  private ActivityHelpListChooseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btChoose,
      @NonNull RecyclerView chooseRecyclerView, @NonNull TextView introduceOrderText,
      @NonNull TextView introduceOrderTextThree, @NonNull TextView introduceOrderTextTwo,
      @NonNull MultipleStatusView multipleStatusView, @NonNull SmartRefreshLayout swiperefreshlayout,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.btChoose = btChoose;
    this.chooseRecyclerView = chooseRecyclerView;
    this.introduceOrderText = introduceOrderText;
    this.introduceOrderTextThree = introduceOrderTextThree;
    this.introduceOrderTextTwo = introduceOrderTextTwo;
    this.multipleStatusView = multipleStatusView;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; bind casts that root to ConstraintLayout and would fail on parent. Passing a
    // non-null parent still lets the root's layout_ attributes become LayoutParams.
    View root = inflater.inflate(R.layout.activity_help_list_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpListChooseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A labeled block: each failed lookup leaves id at the R.id value just tried and breaks out to
    // the error path below. For example, if bt_choose is found but choose_recycler_view is not, id
    // still holds R.id.choose_recycler_view when the break runs.
    missingId: {
      id = R.id.bt_choose;
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // Button on assignment. A view of another class under this id therefore throws
      // ClassCastException rather than being treated as missing.
      Button btChoose = rootView.findViewById(id);
      if (btChoose == null) {
        break missingId;
      }

      id = R.id.choose_recycler_view;
      RecyclerView chooseRecyclerView = rootView.findViewById(id);
      if (chooseRecyclerView == null) {
        break missingId;
      }

      id = R.id.introduce_order_text;
      TextView introduceOrderText = rootView.findViewById(id);
      if (introduceOrderText == null) {
        break missingId;
      }

      id = R.id.introduce_order_text_three;
      TextView introduceOrderTextThree = rootView.findViewById(id);
      if (introduceOrderTextThree == null) {
        break missingId;
      }

      id = R.id.introduce_order_text_two;
      TextView introduceOrderTextTwo = rootView.findViewById(id);
      if (introduceOrderTextTwo == null) {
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

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityHelpListChooseBinding((ConstraintLayout) rootView, btChoose,
          chooseRecyclerView, introduceOrderText, introduceOrderTextThree, introduceOrderTextTwo,
          multipleStatusView, swiperefreshlayout, toolbar);
    }
    // getResourceName turns the int id into text of the form package:id/entry, so the message
    // names the entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
