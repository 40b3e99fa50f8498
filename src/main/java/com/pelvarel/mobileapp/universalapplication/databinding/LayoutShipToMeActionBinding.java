package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to the views of layout_ship_to_me_action, the ship-to-me part of a reservation entry: the default shipping address, the default card and its billing address, each with its loading placeholder, its empty state and its add or change button. The root is clShipToMeAction (an include's id replaces the root's).
 */
public final class LayoutShipToMeActionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout clShipToMeAction;

  @NonNull
  public final android.widget.FrameLayout flShimmerShippingAddress;

  @NonNull
  public final android.widget.TextView tvErrorNoSavedShippingAddress;

  @NonNull
  public final android.widget.LinearLayout clgNoDefaultAddress;

  @NonNull
  public final android.widget.Button btnAddAddress;

  @NonNull
  public final android.widget.LinearLayout clgDefaultShippingAddress;

  @NonNull
  public final android.widget.TextView tvShippingUserName;

  @NonNull
  public final android.widget.TextView tvShippingStreetAddress;

  @NonNull
  public final android.widget.TextView tvShippingStreetAddressLine2;

  @NonNull
  public final android.widget.TextView tvShippingCityStateZip;

  @NonNull
  public final android.widget.Button btnChangeAddress;

  @NonNull
  public final android.widget.FrameLayout flShimmerCreditCard;

  @NonNull
  public final android.widget.TextView tvErrorNoSavedBillingAddressCard;

  @NonNull
  public final android.widget.LinearLayout clgHasDefaultPayment;

  @NonNull
  public final android.widget.ImageView ivCardTypeIcon;

  @NonNull
  public final android.widget.TextView tvCreditCardNumber;

  @NonNull
  public final android.widget.TextView tvCreditCardExp;

  @NonNull
  public final android.widget.Button btnChangePayment;

  @NonNull
  public final android.widget.LinearLayout clgNoDefaultPayment;

  @NonNull
  public final android.widget.Button btnAddPayment;

  @NonNull
  public final android.widget.TextView tvBillingSameAsShipping;

  @NonNull
  public final android.widget.CheckBox cbBillingAddress;

  @NonNull
  public final android.widget.LinearLayout clgNoBillingAddress;

  @NonNull
  public final android.widget.Button btnAddBillingAddress;

  @NonNull
  public final android.widget.LinearLayout clgDefaultBillingAddress;

  @NonNull
  public final android.widget.TextView tvBillingUserName;

  @NonNull
  public final android.widget.TextView tvBillingStreetAddress;

  @NonNull
  public final android.widget.TextView tvBillingStreetAddressLine2;

  @NonNull
  public final android.widget.TextView tvBillingCityStateZip;

  @NonNull
  public final android.widget.Button btnChangeBillingAddress;

  private LayoutShipToMeActionBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout clShipToMeAction,
      @NonNull android.widget.FrameLayout flShimmerShippingAddress,
      @NonNull android.widget.TextView tvErrorNoSavedShippingAddress,
      @NonNull android.widget.LinearLayout clgNoDefaultAddress,
      @NonNull android.widget.Button btnAddAddress,
      @NonNull android.widget.LinearLayout clgDefaultShippingAddress,
      @NonNull android.widget.TextView tvShippingUserName,
      @NonNull android.widget.TextView tvShippingStreetAddress,
      @NonNull android.widget.TextView tvShippingStreetAddressLine2,
      @NonNull android.widget.TextView tvShippingCityStateZip,
      @NonNull android.widget.Button btnChangeAddress,
      @NonNull android.widget.FrameLayout flShimmerCreditCard,
      @NonNull android.widget.TextView tvErrorNoSavedBillingAddressCard,
      @NonNull android.widget.LinearLayout clgHasDefaultPayment,
      @NonNull android.widget.ImageView ivCardTypeIcon,
      @NonNull android.widget.TextView tvCreditCardNumber,
      @NonNull android.widget.TextView tvCreditCardExp,
      @NonNull android.widget.Button btnChangePayment,
      @NonNull android.widget.LinearLayout clgNoDefaultPayment,
      @NonNull android.widget.Button btnAddPayment,
      @NonNull android.widget.TextView tvBillingSameAsShipping,
      @NonNull android.widget.CheckBox cbBillingAddress,
      @NonNull android.widget.LinearLayout clgNoBillingAddress,
      @NonNull android.widget.Button btnAddBillingAddress,
      @NonNull android.widget.LinearLayout clgDefaultBillingAddress,
      @NonNull android.widget.TextView tvBillingUserName,
      @NonNull android.widget.TextView tvBillingStreetAddress,
      @NonNull android.widget.TextView tvBillingStreetAddressLine2,
      @NonNull android.widget.TextView tvBillingCityStateZip,
      @NonNull android.widget.Button btnChangeBillingAddress) {
    this.rootView = rootView;
    this.clShipToMeAction = clShipToMeAction;
    this.flShimmerShippingAddress = flShimmerShippingAddress;
    this.tvErrorNoSavedShippingAddress = tvErrorNoSavedShippingAddress;
    this.clgNoDefaultAddress = clgNoDefaultAddress;
    this.btnAddAddress = btnAddAddress;
    this.clgDefaultShippingAddress = clgDefaultShippingAddress;
    this.tvShippingUserName = tvShippingUserName;
    this.tvShippingStreetAddress = tvShippingStreetAddress;
    this.tvShippingStreetAddressLine2 = tvShippingStreetAddressLine2;
    this.tvShippingCityStateZip = tvShippingCityStateZip;
    this.btnChangeAddress = btnChangeAddress;
    this.flShimmerCreditCard = flShimmerCreditCard;
    this.tvErrorNoSavedBillingAddressCard = tvErrorNoSavedBillingAddressCard;
    this.clgHasDefaultPayment = clgHasDefaultPayment;
    this.ivCardTypeIcon = ivCardTypeIcon;
    this.tvCreditCardNumber = tvCreditCardNumber;
    this.tvCreditCardExp = tvCreditCardExp;
    this.btnChangePayment = btnChangePayment;
    this.clgNoDefaultPayment = clgNoDefaultPayment;
    this.btnAddPayment = btnAddPayment;
    this.tvBillingSameAsShipping = tvBillingSameAsShipping;
    this.cbBillingAddress = cbBillingAddress;
    this.clgNoBillingAddress = clgNoBillingAddress;
    this.btnAddBillingAddress = btnAddBillingAddress;
    this.clgDefaultBillingAddress = clgDefaultBillingAddress;
    this.tvBillingUserName = tvBillingUserName;
    this.tvBillingStreetAddress = tvBillingStreetAddress;
    this.tvBillingStreetAddressLine2 = tvBillingStreetAddressLine2;
    this.tvBillingCityStateZip = tvBillingCityStateZip;
    this.btnChangeBillingAddress = btnChangeBillingAddress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShipToMeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShipToMeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ship_to_me_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShipToMeActionBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      android.widget.LinearLayout clShipToMeAction = (android.widget.LinearLayout) rootView;

      id = R.id.fl_shimmer_shipping_address;
      android.widget.FrameLayout flShimmerShippingAddress = rootView.findViewById(id);
      if (flShimmerShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_error_no_saved_shipping_address;
      android.widget.TextView tvErrorNoSavedShippingAddress = rootView.findViewById(id);
      if (tvErrorNoSavedShippingAddress == null) {
        break missingId;
      }

      id = R.id.clg_no_default_address;
      android.widget.LinearLayout clgNoDefaultAddress = rootView.findViewById(id);
      if (clgNoDefaultAddress == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      android.widget.Button btnAddAddress = rootView.findViewById(id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.clg_default_shipping_address;
      android.widget.LinearLayout clgDefaultShippingAddress = rootView.findViewById(id);
      if (clgDefaultShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_shipping_user_name;
      android.widget.TextView tvShippingUserName = rootView.findViewById(id);
      if (tvShippingUserName == null) {
        break missingId;
      }

      id = R.id.tv_shipping_street_address;
      android.widget.TextView tvShippingStreetAddress = rootView.findViewById(id);
      if (tvShippingStreetAddress == null) {
        break missingId;
      }

      id = R.id.tv_shipping_street_address_line2;
      android.widget.TextView tvShippingStreetAddressLine2 = rootView.findViewById(id);
      if (tvShippingStreetAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_shipping_city_state_zip;
      android.widget.TextView tvShippingCityStateZip = rootView.findViewById(id);
      if (tvShippingCityStateZip == null) {
        break missingId;
      }

      id = R.id.btn_change_address;
      android.widget.Button btnChangeAddress = rootView.findViewById(id);
      if (btnChangeAddress == null) {
        break missingId;
      }

      id = R.id.fl_shimmer_credit_card;
      android.widget.FrameLayout flShimmerCreditCard = rootView.findViewById(id);
      if (flShimmerCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_error_no_saved_billing_address_card;
      android.widget.TextView tvErrorNoSavedBillingAddressCard = rootView.findViewById(id);
      if (tvErrorNoSavedBillingAddressCard == null) {
        break missingId;
      }

      id = R.id.clg_has_default_payment;
      android.widget.LinearLayout clgHasDefaultPayment = rootView.findViewById(id);
      if (clgHasDefaultPayment == null) {
        break missingId;
      }

      id = R.id.iv_card_type_icon;
      android.widget.ImageView ivCardTypeIcon = rootView.findViewById(id);
      if (ivCardTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_number;
      android.widget.TextView tvCreditCardNumber = rootView.findViewById(id);
      if (tvCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_exp;
      android.widget.TextView tvCreditCardExp = rootView.findViewById(id);
      if (tvCreditCardExp == null) {
        break missingId;
      }

      id = R.id.btn_change_payment;
      android.widget.Button btnChangePayment = rootView.findViewById(id);
      if (btnChangePayment == null) {
        break missingId;
      }

      id = R.id.clg_no_default_payment;
      android.widget.LinearLayout clgNoDefaultPayment = rootView.findViewById(id);
      if (clgNoDefaultPayment == null) {
        break missingId;
      }

      id = R.id.btn_add_payment;
      android.widget.Button btnAddPayment = rootView.findViewById(id);
      if (btnAddPayment == null) {
        break missingId;
      }

      id = R.id.tv_billing_same_as_shipping;
      android.widget.TextView tvBillingSameAsShipping = rootView.findViewById(id);
      if (tvBillingSameAsShipping == null) {
        break missingId;
      }

      id = R.id.cb_billing_address;
      android.widget.CheckBox cbBillingAddress = rootView.findViewById(id);
      if (cbBillingAddress == null) {
        break missingId;
      }

      id = R.id.clg_no_billing_address;
      android.widget.LinearLayout clgNoBillingAddress = rootView.findViewById(id);
      if (clgNoBillingAddress == null) {
        break missingId;
      }

      id = R.id.btn_add_billing_address;
      android.widget.Button btnAddBillingAddress = rootView.findViewById(id);
      if (btnAddBillingAddress == null) {
        break missingId;
      }

      id = R.id.clg_default_billing_address;
      android.widget.LinearLayout clgDefaultBillingAddress = rootView.findViewById(id);
      if (clgDefaultBillingAddress == null) {
        break missingId;
      }

      id = R.id.tv_billing_user_name;
      android.widget.TextView tvBillingUserName = rootView.findViewById(id);
      if (tvBillingUserName == null) {
        break missingId;
      }

      id = R.id.tv_billing_street_address;
      android.widget.TextView tvBillingStreetAddress = rootView.findViewById(id);
      if (tvBillingStreetAddress == null) {
        break missingId;
      }

      id = R.id.tv_billing_street_address_line2;
      android.widget.TextView tvBillingStreetAddressLine2 = rootView.findViewById(id);
      if (tvBillingStreetAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_billing_city_state_zip;
      android.widget.TextView tvBillingCityStateZip = rootView.findViewById(id);
      if (tvBillingCityStateZip == null) {
        break missingId;
      }

      id = R.id.btn_change_billing_address;
      android.widget.Button btnChangeBillingAddress = rootView.findViewById(id);
      if (btnChangeBillingAddress == null) {
        break missingId;
      }

      return new LayoutShipToMeActionBinding((android.widget.LinearLayout) rootView, clShipToMeAction, flShimmerShippingAddress, tvErrorNoSavedShippingAddress, clgNoDefaultAddress, btnAddAddress, clgDefaultShippingAddress, tvShippingUserName, tvShippingStreetAddress, tvShippingStreetAddressLine2, tvShippingCityStateZip, btnChangeAddress, flShimmerCreditCard, tvErrorNoSavedBillingAddressCard, clgHasDefaultPayment, ivCardTypeIcon, tvCreditCardNumber, tvCreditCardExp, btnChangePayment, clgNoDefaultPayment, btnAddPayment, tvBillingSameAsShipping, cbBillingAddress, clgNoBillingAddress, btnAddBillingAddress, clgDefaultBillingAddress, tvBillingUserName, tvBillingStreetAddress, tvBillingStreetAddressLine2, tvBillingCityStateZip, btnChangeBillingAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
