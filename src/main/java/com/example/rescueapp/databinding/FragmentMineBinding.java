/*
 * Binds fragment_mine: a ConstraintLayout root and eighteen required views under it. Nine of them
 * are SettingBar rows; the rest are three ImageViews, a LinearLayout, a RoundedImageView, two
 * TextViews, a SwitchButton and a TitleBar. The inflate overloads create the tree from
 * R.layout.fragment_mine and pass the root to bind, which looks up the eighteen ids in a fixed
 * sequence. Only when none is missing does it call the private constructor, whose final fields
 * then point at the same view objects for as long as the binding is kept.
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
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.example.rescueapp.utils.view.SettingBar;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.suke.widget.SwitchButton;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btAmbulanceImage;

  @NonNull
  public final ImageView buyVipImage;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final RoundedImageView mineAvater;

  @NonNull
  public final SettingBar mineAvaterBar;

  @NonNull
  public final SettingBar mineCustomerBar;

  @NonNull
  public final SettingBar mineEmptyBar;

  @NonNull
  public final SettingBar mineLocationBar;

  @NonNull
  public final TextView minePhone;

  @NonNull
  public final SettingBar minePushcityBar;

  @NonNull
  public final SettingBar mineQuitBar;

  @NonNull
  public final SettingBar mineRingBar;

  @NonNull
  public final SettingBar mineShareBar;

  @NonNull
  public final SwitchButton mineSwitchButton;

  @NonNull
  public final SettingBar mineVipBar;

  @NonNull
  public final ImageView myOrder;

  @NonNull
  public final TextView titleMine;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Private, so instances come only from bind and every field is non-null. The parameter order
   * matches the call in bind, so adding or removing a view means changing both in step.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btAmbulanceImage, @NonNull ImageView buyVipImage,
      @NonNull LinearLayout linCard, @NonNull RoundedImageView mineAvater,
      @NonNull SettingBar mineAvaterBar, @NonNull SettingBar mineCustomerBar,
      @NonNull SettingBar mineEmptyBar, @NonNull SettingBar mineLocationBar,
      @NonNull TextView minePhone, @NonNull SettingBar minePushcityBar,
      @NonNull SettingBar mineQuitBar, @NonNull SettingBar mineRingBar,
      @NonNull SettingBar mineShareBar, @NonNull SwitchButton mineSwitchButton,
      @NonNull SettingBar mineVipBar, @NonNull ImageView myOrder, @NonNull TextView titleMine,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.btAmbulanceImage = btAmbulanceImage;
    this.buyVipImage = buyVipImage;
    this.linCard = linCard;
    this.mineAvater = mineAvater;
    this.mineAvaterBar = mineAvaterBar;
    this.mineCustomerBar = mineCustomerBar;
    this.mineEmptyBar = mineEmptyBar;
    this.mineLocationBar = mineLocationBar;
    this.minePhone = minePhone;
    this.minePushcityBar = minePushcityBar;
    this.mineQuitBar = mineQuitBar;
    this.mineRingBar = mineRingBar;
    this.mineShareBar = mineShareBar;
    this.mineSwitchButton = mineSwitchButton;
    this.mineVipBar = mineVipBar;
    this.myOrder = myOrder;
    this.titleMine = titleMine;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout, so callers get the root with its real type
   * and no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes have nothing to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the fragment_mine root itself. Attaching is handled below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Eighteen lookups run in the order of the fields. The R.id.lin_card and R.id.toolbar
    // constants are also looked up by FragmentHomeBinding, but each search starts at rootView, so
    // only this layout's views are matched.
    missingId: {
      id = R.id.bt_ambulance_image;
      ImageView btAmbulanceImage = rootView.findViewById(id);
      if (btAmbulanceImage == null) {
        break missingId;
      }

      id = R.id.buy_vip_image;
      ImageView buyVipImage = rootView.findViewById(id);
      if (buyVipImage == null) {
        break missingId;
      }

      id = R.id.lin_card;
      LinearLayout linCard = rootView.findViewById(id);
      if (linCard == null) {
        break missingId;
      }

      id = R.id.mine_avater;
      RoundedImageView mineAvater = rootView.findViewById(id);
      if (mineAvater == null) {
        break missingId;
      }

      id = R.id.mine_avater_bar;
      SettingBar mineAvaterBar = rootView.findViewById(id);
      if (mineAvaterBar == null) {
        break missingId;
      }

      id = R.id.mine_customer_bar;
      SettingBar mineCustomerBar = rootView.findViewById(id);
      if (mineCustomerBar == null) {
        break missingId;
      }

      id = R.id.mine_empty_bar;
      SettingBar mineEmptyBar = rootView.findViewById(id);
      if (mineEmptyBar == null) {
        break missingId;
      }

      id = R.id.mine_location_bar;
      SettingBar mineLocationBar = rootView.findViewById(id);
      if (mineLocationBar == null) {
        break missingId;
      }

      id = R.id.mine_phone;
      TextView minePhone = rootView.findViewById(id);
      if (minePhone == null) {
        break missingId;
      }

      id = R.id.mine_pushcity_bar;
      SettingBar minePushcityBar = rootView.findViewById(id);
      if (minePushcityBar == null) {
        break missingId;
      }

      id = R.id.mine_quit_bar;
      SettingBar mineQuitBar = rootView.findViewById(id);
      if (mineQuitBar == null) {
        break missingId;
      }

      id = R.id.mine_ring_bar;
      SettingBar mineRingBar = rootView.findViewById(id);
      if (mineRingBar == null) {
        break missingId;
      }

      id = R.id.mine_share_bar;
      SettingBar mineShareBar = rootView.findViewById(id);
      if (mineShareBar == null) {
        break missingId;
      }

      id = R.id.mine_switchButton;
      // If the view under this id is of a class other than SwitchButton, the cast inferred by
      // findViewById throws ClassCastException rather than giving null.
      SwitchButton mineSwitchButton = rootView.findViewById(id);
      if (mineSwitchButton == null) {
        break missingId;
      }

      id = R.id.mine_vip_bar;
      SettingBar mineVipBar = rootView.findViewById(id);
      if (mineVipBar == null) {
        break missingId;
      }

      id = R.id.my_order;
      ImageView myOrder = rootView.findViewById(id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.title_mine;
      TextView titleMine = rootView.findViewById(id);
      if (titleMine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eighteen views were found; the cast needs rootView to be the
      // ConstraintLayout at the top of fragment_mine.
      return new FragmentMineBinding((ConstraintLayout) rootView, btAmbulanceImage, buyVipImage,
          linCard, mineAvater, mineAvaterBar, mineCustomerBar, mineEmptyBar, mineLocationBar,
          minePhone, minePushcityBar, mineQuitBar, mineRingBar, mineShareBar, mineSwitchButton,
          mineVipBar, myOrder, titleMine, toolbar);
    }
    // Because checks stop at the first failure, the reported id depends on order. With both
    // mine_phone (ninth check) and title_mine (seventeenth) missing, id is R.id.mine_phone here
    // and the message ends with a name of the form package:id/mine_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
