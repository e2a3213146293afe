/*
 * Binds the activity_appendix_details layout, whose root is a ConstraintLayout, to typed view
 * fields. The inflate overloads build the layout, optionally attach it to a parent, and hand the
 * root to bind. bind resolves 21 views by id in a fixed order and constructs the binding only when
 * each is present, so every public field is non-null on a built instance. A failed lookup ends in
 * a NullPointerException naming that view.
 */
package com.example.rescueapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rescueapp.R;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAppendixDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is a different object from newAvaterCon, even
   * though both are ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names mirror layout ids as written, e.g. address from R.id.address and addressAppen from
   * R.id.address_appen; changing an id in the XML changes the field.
   */
  @NonNull
  public final LinearLayout address;

  @NonNull
  public final TextView addressAppen;

  @NonNull
  public final TextView addressPhysical;

  @NonNull
  public final Button btPhone;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView emptyTime;

  @NonNull
  public final LinearLayout linDepartureText;

  @NonNull
  public final LinearLayout linDestinationText;

  @NonNull
  public final LinearLayout linNavigationText;

  @NonNull
  public final LinearLayout linPhysicalText;

  @NonNull
  public final RoundedImageView newAvater;

  @NonNull
  public final ConstraintLayout newAvaterCon;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout physicalAddress;

  @NonNull
  public final RelativeLayout reDepartureText;

  @NonNull
  public final RelativeLayout reDestinationText;

  @NonNull
  public final RelativeLayout rePhysicalLocationText;

  @NonNull
  public final TextView startAddress;

  /**
   * stopAddress and stopAdress come from two separate ids, stop_address and stop_adress, and
   * differ in type (LinearLayout versus TextView); they are two views, so one cannot stand in for
   * the other.
   */
  @NonNull
  public final LinearLayout stopAddress;

  @NonNull
  public final TextView stopAdress;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityAppendixDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout address, @NonNull TextView addressAppen,
      @NonNull TextView addressPhysical, @NonNull Button btPhone,
      @NonNull TextView companyNameText, @NonNull TextView emptyTime,
      @NonNull LinearLayout linDepartureText, @NonNull LinearLayout linDestinationText,
      @NonNull LinearLayout linNavigationText, @NonNull LinearLayout linPhysicalText,
      @NonNull RoundedImageView newAvater, @NonNull ConstraintLayout newAvaterCon,
      @NonNull TextView phone, @NonNull LinearLayout physicalAddress,
      @NonNull RelativeLayout reDepartureText, @NonNull RelativeLayout reDestinationText,
      @NonNull RelativeLayout rePhysicalLocationText, @NonNull TextView startAddress,
      @NonNull LinearLayout stopAddress, @NonNull TextView stopAdress,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.addressAppen = addressAppen;
    this.addressPhysical = addressPhysical;
    this.btPhone = btPhone;
    this.companyNameText = companyNameText;
    this.emptyTime = emptyTime;
    this.linDepartureText = linDepartureText;
    this.linDestinationText = linDestinationText;
    this.linNavigationText = linNavigationText;
    this.linPhysicalText = linPhysicalText;
    this.newAvater = newAvater;
    this.newAvaterCon = newAvaterCon;
    this.phone = phone;
    this.physicalAddress = physicalAddress;
    this.reDepartureText = reDepartureText;
    this.reDestinationText = reDestinationText;
    this.rePhysicalLocationText = rePhysicalLocationText;
    this.startAddress = startAddress;
    this.stopAddress = stopAddress;
    this.stopAdress = stopAdress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppendixDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityAppendixDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root that bind
    // casts, not the parent; passing the parent still lets it generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_appendix_details, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the binding keeps the layout root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppendixDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Leaving this block by break skips the constructor call; control then reaches the error path
    // with id naming the view whose lookup returned null.
    missingId: {
      // Each id assignment comes before its lookup so a failure reports the right view; with the
      // order swapped, the message would name the previous view.
      id = R.id.address;
      LinearLayout address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_appen;
      TextView addressAppen = rootView.findViewById(id);
      if (addressAppen == null) {
        break missingId;
      }

      id = R.id.address_physical;
      TextView addressPhysical = rootView.findViewById(id);
      if (addressPhysical == null) {
        break missingId;
      }

      id = R.id.bt_phone;
      Button btPhone = rootView.findViewById(id);
      if (btPhone == null) {
        break missingId;
      }

      id = R.id.company_name_text;
      TextView companyNameText = rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.empty_time;
      TextView emptyTime = rootView.findViewById(id);
      if (emptyTime == null) {
        break missingId;
      }

      id = R.id.lin_departure_text;
      LinearLayout linDepartureText = rootView.findViewById(id);
      if (linDepartureText == null) {
        break missingId;
      }

      id = R.id.lin_destination_text;
      LinearLayout linDestinationText = rootView.findViewById(id);
      if (linDestinationText == null) {
        break missingId;
      }

      id = R.id.lin_navigation_text;
      LinearLayout linNavigationText = rootView.findViewById(id);
      if (linNavigationText == null) {
        break missingId;
      }

      id = R.id.lin_physical_text;
      LinearLayout linPhysicalText = rootView.findViewById(id);
      if (linPhysicalText == null) {
        break missingId;
      }

      id = R.id.new_avater;
      RoundedImageView newAvater = rootView.findViewById(id);
      if (newAvater == null) {
        break missingId;
      }

      id = R.id.new_avater_con;
      ConstraintLayout newAvaterCon = rootView.findViewById(id);
      if (newAvaterCon == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.physical_address;
      LinearLayout physicalAddress = rootView.findViewById(id);
      if (physicalAddress == null) {
        break missingId;
      }

      id = R.id.re_departure_text;
      RelativeLayout reDepartureText = rootView.findViewById(id);
      if (reDepartureText == null) {
        break missingId;
      }

      id = R.id.re_destination_text;
      RelativeLayout reDestinationText = rootView.findViewById(id);
      if (reDestinationText == null) {
        break missingId;
      }

      id = R.id.re_physical_location_text;
      RelativeLayout rePhysicalLocationText = rootView.findViewById(id);
      if (rePhysicalLocationText == null) {
        break missingId;
      }

      id = R.id.start_address;
      TextView startAddress = rootView.findViewById(id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.stop_address;
      LinearLayout stopAddress = rootView.findViewById(id);
      if (stopAddress == null) {
        break missingId;
      }

      id = R.id.stop_adress;
      TextView stopAdress = rootView.findViewById(id);
      if (stopAdress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAppendixDetailsBinding((ConstraintLayout) rootView, address, addressAppen,
          addressPhysical, btPhone, companyNameText, emptyTime, linDepartureText,
          linDestinationText, linNavigationText, linPhysicalText, newAvater, newAvaterCon, phone,
          physicalAddress, reDepartureText, reDestinationText, rePhysicalLocationText, startAddress,
          stopAddress, stopAdress, toolbar);
    }
    // getResourceName converts the int into a readable package:id/entry name, e.g. one ending in
    // id/stop_adress if that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view surfaces here, at bind time, rather than as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
