/*
 * Gives typed access to the fragment_home layout: its LinearLayout root plus fourteen views, among
 * them two ImageView buttons, a banner, a tab layout, a pager and a TitleBar. inflate turns
 * R.layout.fragment_home into a view tree and passes the root to bind. bind resolves the fourteen
 * ids in a fixed order and either builds the binding with all of them or throws before any
 * instance exists. The fields are final and set once in the constructor, so they keep pointing at
 * the same view objects for the life of the binding.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.rescueapp.R;
import com.example.rescueapp.utils.view.MyTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.bar.TitleBar;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btHomePostHelp;

  @NonNull
  public final ImageView btHomePostrescueImage;

  @NonNull
  public final Banner bvBannerViewPager;

  @NonNull
  public final CoordinatorLayout clContentView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final ConstraintLayout linBanner;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final MyTextView mytextview;

  @NonNull
  public final CommonTabLayout segmentTabLayout;

  @NonNull
  public final TextView textCongratulations;

  @NonNull
  public final TextView textSettled;

  @NonNull
  public final RelativeLayout todayTaskTe;

  @NonNull
  public final TitleBar toolbar;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btHomePostHelp,
      @NonNull ImageView btHomePostrescueImage, @NonNull Banner bvBannerViewPager,
      @NonNull CoordinatorLayout clContentView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ViewPager homeViewpager,
      @NonNull ConstraintLayout linBanner, @NonNull LinearLayout linCard,
      @NonNull MyTextView mytextview, @NonNull CommonTabLayout segmentTabLayout,
      @NonNull TextView textCongratulations, @NonNull TextView textSettled,
      @NonNull RelativeLayout todayTaskTe, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.btHomePostHelp = btHomePostHelp;
    this.btHomePostrescueImage = btHomePostrescueImage;
    this.bvBannerViewPager = bvBannerViewPager;
    this.clContentView = clContentView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.homeViewpager = homeViewpager;
    this.linBanner = linBanner;
    this.linCard = linCard;
    this.mytextview = mytextview;
    this.segmentTabLayout = segmentTabLayout;
    this.textCongratulations = textCongratulations;
    this.textSettled = textSettled;
    this.todayTaskTe = todayTaskTe;
    this.toolbar = toolbar;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers can use
   * LinearLayout methods on the result without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; passing true would need a parent to
    // add the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from the
    // parent's type while still returning the root and not the parent; attaching, when asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // findViewById searches the whole subtree below rootView, so views nested inside the
    // coordinator and collapsing toolbar are found at any depth. The checks run in field order:
    // when several views are missing, only the first one checked is reported.
    missingId: {
      id = R.id.bt_home_post_help;
      // The generic findViewById takes its type from this assignment; a view with this id that is
      // not an ImageView throws ClassCastException here instead of returning null.
      ImageView btHomePostHelp = rootView.findViewById(id);
      if (btHomePostHelp == null) {
        break missingId;
      }

      id = R.id.bt_home_postrescue_image;
      ImageView btHomePostrescueImage = rootView.findViewById(id);
      if (btHomePostrescueImage == null) {
        break missingId;
      }

      id = R.id.bv_banner_viewPager;
      Banner bvBannerViewPager = rootView.findViewById(id);
      if (bvBannerViewPager == null) {
        break missingId;
      }

      id = R.id.cl_content_view;
      CoordinatorLayout clContentView = rootView.findViewById(id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      ViewPager homeViewpager = rootView.findViewById(id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.lin_banner;
      ConstraintLayout linBanner = rootView.findViewById(id);
      if (linBanner == null) {
        break missingId;
      }

      id = R.id.lin_card;
      LinearLayout linCard = rootView.findViewById(id);
      if (linCard == null) {
        break missingId;
      }

      id = R.id.mytextview;
      MyTextView mytextview = rootView.findViewById(id);
      if (mytextview == null) {
        break missingId;
      }

      id = R.id.segmentTabLayout;
      CommonTabLayout segmentTabLayout = rootView.findViewById(id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      id = R.id.text_congratulations;
      TextView textCongratulations = rootView.findViewById(id);
      if (textCongratulations == null) {
        break missingId;
      }

      id = R.id.text_settled;
      TextView textSettled = rootView.findViewById(id);
      if (textSettled == null) {
        break missingId;
      }

      id = R.id.today_task_te;
      RelativeLayout todayTaskTe = rootView.findViewById(id);
      if (todayTaskTe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast requires rootView to be the
      // LinearLayout at the top of fragment_home.
      return new FragmentHomeBinding((LinearLayout) rootView, btHomePostHelp, btHomePostrescueImage,
          bvBannerViewPager, clContentView, collapsingToolbarLayout, homeViewpager, linBanner,
          linCard, mytextview, segmentTabLayout, textCongratulations, textSettled, todayTaskTe,
          toolbar);
    }
    // id still holds the constant for the lookup that failed. For example, if the banner exists
    // but cl_content_view does not, the block is left at the fourth check and the message ends
    // with a name of the form package:id/cl_content_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
