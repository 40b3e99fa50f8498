package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to the views of item_select_address (one row of the address bottom sheet). Once
 * bind returns, every field is non-null, and the root is a LinearLayout.
 */
public final class ItemSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final AppCompatTextView tvAddressLine2;

  @NonNull
  public final AppCompatTextView tvCityStateZip;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvIsDefault;

  @NonNull
  public final AppCompatTextView tvIsSelected;

  @NonNull
  public final AppCompatTextView tvStreetAddress;

  private ItemSelectAddressBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSelect,
      @NonNull AppCompatTextView tvAddressLine2, @NonNull AppCompatTextView tvCityStateZip,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvIsDefault,
      @NonNull AppCompatTextView tvIsSelected, @NonNull AppCompatTextView tvStreetAddress) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.tvAddressLine2 = tvAddressLine2;
    this.tvCityStateZip = tvCityStateZip;
    this.tvCustomerName = tvCustomerName;
    this.tvIsDefault = tvIsDefault;
    this.tvIsSelected = tvIsSelected;
    this.tvStreetAddress = tvStreetAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by ID; the first one missing is named in the exception. */
  @NonNull
  public static ItemSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_select;
      AppCompatButton btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.tv_address_line2;
      AppCompatTextView tvAddressLine2 = rootView.findViewById(id);
      if (tvAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_city_state_zip;
      AppCompatTextView tvCityStateZip = rootView.findViewById(id);
      if (tvCityStateZip == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_is_default;
      AppCompatTextView tvIsDefault = rootView.findViewById(id);
      if (tvIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_is_selected;
      AppCompatTextView tvIsSelected = rootView.findViewById(id);
      if (tvIsSelected == null) {
        break missingId;
      }

      id = R.id.tv_street_address;
      AppCompatTextView tvStreetAddress = rootView.findViewById(id);
      if (tvStreetAddress == null) {
        break missingId;
      }

      return new ItemSelectAddressBinding((LinearLayout) rootView, btnSelect, tvAddressLine2,
          tvCityStateZip, tvCustomerName, tvIsDefault, tvIsSelected, tvStreetAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
