package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to the views of fragment_secret, the secret (developer) screen: the base URL field
 * and its buttons, the country feature pickers and the mock data and feature switches. Once bind
 * returns, every field is non-null.
 */
public final class FragmentSecretBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnSelectUrl;

  @NonNull
  public final AppCompatEditText textBaseUrlEdit;

  @NonNull
  public final AppCompatButton btnSaveBaseUrl;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnDctCountries;

  @NonNull
  public final AppCompatButton btnDctNativeSearchCountries;

  @NonNull
  public final AppCompatButton btnScanLearnCountries;

  @NonNull
  public final AppCompatButton btnDctNativePdpCountries;

  @NonNull
  public final AppCompatButton btnFlxCountries;

  @NonNull
  public final AppCompatButton btnLoqateCountries;

  @NonNull
  public final AppCompatButton btnCategoryCountries;

  @NonNull
  public final AppCompatButton btnAddressFieldValidationCountries;

  @NonNull
  public final AppCompatButton btnCityLimitChangeCountries;

  @NonNull
  public final SwitchCompat switchUseMockData;

  @NonNull
  public final SwitchCompat switchSetUrbanAirshipProd;

  @NonNull
  public final SwitchCompat switchEnableSsoNative;

  @NonNull
  public final SwitchCompat switchEnablePrivacyUpdates;

  @NonNull
  public final SwitchCompat switchEnableIdentityCoreSession;

  @NonNull
  public final SwitchCompat switchEnableOnlineReservation;

  @NonNull
  public final SwitchCompat switchEnableReleaseCalendarReduction;

  @NonNull
  public final SwitchCompat switchEnableFlxNative;

  @NonNull
  public final SwitchCompat switchEnableShopStoreInventory;

  @NonNull
  public final SwitchCompat switchEnableLoyalty;

  @NonNull
  public final SwitchCompat switchEnableSso;

  @NonNull
  public final SwitchCompat switchEnableHeadStart;

  @NonNull
  public final SwitchCompat switchEnableLaunchReservation;

  @NonNull
  public final SwitchCompat switchEnableBopis;

  @NonNull
  public final SwitchCompat switchEnableMyStore;

  @NonNull
  public final SwitchCompat switchEnableScanLearn;

  @NonNull
  public final SwitchCompat switchEnableKlarna;

  @NonNull
  public final SwitchCompat switchEnableHome;

  @NonNull
  public final SwitchCompat switchEnableRecommendations;

  @NonNull
  public final SwitchCompat switchEnableSatori;

  @NonNull
  public final SwitchCompat switchEnableGooglePay;

  @NonNull
  public final SwitchCompat switchEnableProductCorePdp;

  @NonNull
  public final SwitchCompat switchEnableOrderHistory;

  @NonNull
  public final SwitchCompat switchEnableOrderTracking;

  @NonNull
  public final SwitchCompat switchEnableBopisPdp;

  @NonNull
  public final SwitchCompat switchEnableStoresCore;

  @NonNull
  public final SwitchCompat switchEnableStoreLocatorRefactor;

  @NonNull
  public final SwitchCompat switchEnableTwilio;

  @NonNull
  public final SwitchCompat switchEnableCartCore;

  private FragmentSecretBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnSelectUrl,
      @NonNull AppCompatEditText textBaseUrlEdit,
      @NonNull AppCompatButton btnSaveBaseUrl,
      @NonNull AppCompatButton btnReset,
      @NonNull AppCompatButton btnDctCountries,
      @NonNull AppCompatButton btnDctNativeSearchCountries,
      @NonNull AppCompatButton btnScanLearnCountries,
      @NonNull AppCompatButton btnDctNativePdpCountries,
      @NonNull AppCompatButton btnFlxCountries,
      @NonNull AppCompatButton btnLoqateCountries,
      @NonNull AppCompatButton btnCategoryCountries,
      @NonNull AppCompatButton btnAddressFieldValidationCountries,
      @NonNull AppCompatButton btnCityLimitChangeCountries,
      @NonNull SwitchCompat switchUseMockData,
      @NonNull SwitchCompat switchSetUrbanAirshipProd,
      @NonNull SwitchCompat switchEnableSsoNative,
      @NonNull SwitchCompat switchEnablePrivacyUpdates,
      @NonNull SwitchCompat switchEnableIdentityCoreSession,
      @NonNull SwitchCompat switchEnableOnlineReservation,
      @NonNull SwitchCompat switchEnableReleaseCalendarReduction,
      @NonNull SwitchCompat switchEnableFlxNative,
      @NonNull SwitchCompat switchEnableShopStoreInventory,
      @NonNull SwitchCompat switchEnableLoyalty,
      @NonNull SwitchCompat switchEnableSso,
      @NonNull SwitchCompat switchEnableHeadStart,
      @NonNull SwitchCompat switchEnableLaunchReservation,
      @NonNull SwitchCompat switchEnableBopis,
      @NonNull SwitchCompat switchEnableMyStore,
      @NonNull SwitchCompat switchEnableScanLearn,
      @NonNull SwitchCompat switchEnableKlarna,
      @NonNull SwitchCompat switchEnableHome,
      @NonNull SwitchCompat switchEnableRecommendations,
      @NonNull SwitchCompat switchEnableSatori,
      @NonNull SwitchCompat switchEnableGooglePay,
      @NonNull SwitchCompat switchEnableProductCorePdp,
      @NonNull SwitchCompat switchEnableOrderHistory,
      @NonNull SwitchCompat switchEnableOrderTracking,
      @NonNull SwitchCompat switchEnableBopisPdp,
      @NonNull SwitchCompat switchEnableStoresCore,
      @NonNull SwitchCompat switchEnableStoreLocatorRefactor,
      @NonNull SwitchCompat switchEnableTwilio,
      @NonNull SwitchCompat switchEnableCartCore) {
    this.rootView = rootView;
    this.btnSelectUrl = btnSelectUrl;
    this.textBaseUrlEdit = textBaseUrlEdit;
    this.btnSaveBaseUrl = btnSaveBaseUrl;
    this.btnReset = btnReset;
    this.btnDctCountries = btnDctCountries;
    this.btnDctNativeSearchCountries = btnDctNativeSearchCountries;
    this.btnScanLearnCountries = btnScanLearnCountries;
    this.btnDctNativePdpCountries = btnDctNativePdpCountries;
    this.btnFlxCountries = btnFlxCountries;
    this.btnLoqateCountries = btnLoqateCountries;
    this.btnCategoryCountries = btnCategoryCountries;
    this.btnAddressFieldValidationCountries = btnAddressFieldValidationCountries;
    this.btnCityLimitChangeCountries = btnCityLimitChangeCountries;
    this.switchUseMockData = switchUseMockData;
    this.switchSetUrbanAirshipProd = switchSetUrbanAirshipProd;
    this.switchEnableSsoNative = switchEnableSsoNative;
    this.switchEnablePrivacyUpdates = switchEnablePrivacyUpdates;
    this.switchEnableIdentityCoreSession = switchEnableIdentityCoreSession;
    this.switchEnableOnlineReservation = switchEnableOnlineReservation;
    this.switchEnableReleaseCalendarReduction = switchEnableReleaseCalendarReduction;
    this.switchEnableFlxNative = switchEnableFlxNative;
    this.switchEnableShopStoreInventory = switchEnableShopStoreInventory;
    this.switchEnableLoyalty = switchEnableLoyalty;
    this.switchEnableSso = switchEnableSso;
    this.switchEnableHeadStart = switchEnableHeadStart;
    this.switchEnableLaunchReservation = switchEnableLaunchReservation;
    this.switchEnableBopis = switchEnableBopis;
    this.switchEnableMyStore = switchEnableMyStore;
    this.switchEnableScanLearn = switchEnableScanLearn;
    this.switchEnableKlarna = switchEnableKlarna;
    this.switchEnableHome = switchEnableHome;
    this.switchEnableRecommendations = switchEnableRecommendations;
    this.switchEnableSatori = switchEnableSatori;
    this.switchEnableGooglePay = switchEnableGooglePay;
    this.switchEnableProductCorePdp = switchEnableProductCorePdp;
    this.switchEnableOrderHistory = switchEnableOrderHistory;
    this.switchEnableOrderTracking = switchEnableOrderTracking;
    this.switchEnableBopisPdp = switchEnableBopisPdp;
    this.switchEnableStoresCore = switchEnableStoresCore;
    this.switchEnableStoreLocatorRefactor = switchEnableStoreLocatorRefactor;
    this.switchEnableTwilio = switchEnableTwilio;
    this.switchEnableCartCore = switchEnableCartCore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecretBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn_select_url;
      AppCompatButton btnSelectUrl = rootView.findViewById(id);
      if (btnSelectUrl == null) {
        break missingId;
      }

      id = R.id.text_base_url_edit;
      AppCompatEditText textBaseUrlEdit = rootView.findViewById(id);
      if (textBaseUrlEdit == null) {
        break missingId;
      }

      id = R.id.btn_save_base_url;
      AppCompatButton btnSaveBaseUrl = rootView.findViewById(id);
      if (btnSaveBaseUrl == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_dct_countries;
      AppCompatButton btnDctCountries = rootView.findViewById(id);
      if (btnDctCountries == null) {
        break missingId;
      }

      id = R.id.btn_dct_native_search_countries;
      AppCompatButton btnDctNativeSearchCountries = rootView.findViewById(id);
      if (btnDctNativeSearchCountries == null) {
        break missingId;
      }

      id = R.id.btn_scan_learn_countries;
      AppCompatButton btnScanLearnCountries = rootView.findViewById(id);
      if (btnScanLearnCountries == null) {
        break missingId;
      }

      id = R.id.btn_dct_native_pdp_countries;
      AppCompatButton btnDctNativePdpCountries = rootView.findViewById(id);
      if (btnDctNativePdpCountries == null) {
        break missingId;
      }

      id = R.id.btn_flx_countries;
      AppCompatButton btnFlxCountries = rootView.findViewById(id);
      if (btnFlxCountries == null) {
        break missingId;
      }

      id = R.id.btn_loqate_countries;
      AppCompatButton btnLoqateCountries = rootView.findViewById(id);
      if (btnLoqateCountries == null) {
        break missingId;
      }

      id = R.id.btn_category_countries;
      AppCompatButton btnCategoryCountries = rootView.findViewById(id);
      if (btnCategoryCountries == null) {
        break missingId;
      }

      id = R.id.btn_address_field_validation_countries;
      AppCompatButton btnAddressFieldValidationCountries = rootView.findViewById(id);
      if (btnAddressFieldValidationCountries == null) {
        break missingId;
      }

      id = R.id.btn_city_limit_change_countries;
      AppCompatButton btnCityLimitChangeCountries = rootView.findViewById(id);
      if (btnCityLimitChangeCountries == null) {
        break missingId;
      }

      id = R.id.switch_use_mock_data;
      SwitchCompat switchUseMockData = rootView.findViewById(id);
      if (switchUseMockData == null) {
        break missingId;
      }

      id = R.id.switch_set_urban_airship_prod;
      SwitchCompat switchSetUrbanAirshipProd = rootView.findViewById(id);
      if (switchSetUrbanAirshipProd == null) {
        break missingId;
      }

      id = R.id.switch_enable_sso_native;
      SwitchCompat switchEnableSsoNative = rootView.findViewById(id);
      if (switchEnableSsoNative == null) {
        break missingId;
      }

      id = R.id.switch_enable_privacy_updates;
      SwitchCompat switchEnablePrivacyUpdates = rootView.findViewById(id);
      if (switchEnablePrivacyUpdates == null) {
        break missingId;
      }

      id = R.id.switch_enable_identity_core_session;
      SwitchCompat switchEnableIdentityCoreSession = rootView.findViewById(id);
      if (switchEnableIdentityCoreSession == null) {
        break missingId;
      }

      id = R.id.switch_enable_online_reservation;
      SwitchCompat switchEnableOnlineReservation = rootView.findViewById(id);
      if (switchEnableOnlineReservation == null) {
        break missingId;
      }

      id = R.id.switch_enable_release_calendar_reduction;
      SwitchCompat switchEnableReleaseCalendarReduction = rootView.findViewById(id);
      if (switchEnableReleaseCalendarReduction == null) {
        break missingId;
      }

      id = R.id.switch_enable_flx_native;
      SwitchCompat switchEnableFlxNative = rootView.findViewById(id);
      if (switchEnableFlxNative == null) {
        break missingId;
      }

      id = R.id.switch_enable_shop_store_inventory;
      SwitchCompat switchEnableShopStoreInventory = rootView.findViewById(id);
      if (switchEnableShopStoreInventory == null) {
        break missingId;
      }

      id = R.id.switch_enable_loyalty;
      SwitchCompat switchEnableLoyalty = rootView.findViewById(id);
      if (switchEnableLoyalty == null) {
        break missingId;
      }

      id = R.id.switch_enable_sso;
      SwitchCompat switchEnableSso = rootView.findViewById(id);
      if (switchEnableSso == null) {
        break missingId;
      }

      id = R.id.switch_enable_head_start;
      SwitchCompat switchEnableHeadStart = rootView.findViewById(id);
      if (switchEnableHeadStart == null) {
        break missingId;
      }

      id = R.id.switch_enable_launch_reservation;
      SwitchCompat switchEnableLaunchReservation = rootView.findViewById(id);
      if (switchEnableLaunchReservation == null) {
        break missingId;
      }

      id = R.id.switch_enable_bopis;
      SwitchCompat switchEnableBopis = rootView.findViewById(id);
      if (switchEnableBopis == null) {
        break missingId;
      }

      id = R.id.switch_enable_my_store;
      SwitchCompat switchEnableMyStore = rootView.findViewById(id);
      if (switchEnableMyStore == null) {
        break missingId;
      }

      id = R.id.switch_enable_scan_learn;
      SwitchCompat switchEnableScanLearn = rootView.findViewById(id);
      if (switchEnableScanLearn == null) {
        break missingId;
      }

      id = R.id.switch_enable_klarna;
      SwitchCompat switchEnableKlarna = rootView.findViewById(id);
      if (switchEnableKlarna == null) {
        break missingId;
      }

      id = R.id.switch_enable_home;
      SwitchCompat switchEnableHome = rootView.findViewById(id);
      if (switchEnableHome == null) {
        break missingId;
      }

      id = R.id.switch_enable_recommendations;
      SwitchCompat switchEnableRecommendations = rootView.findViewById(id);
      if (switchEnableRecommendations == null) {
        break missingId;
      }

      id = R.id.switch_enable_satori;
      SwitchCompat switchEnableSatori = rootView.findViewById(id);
      if (switchEnableSatori == null) {
        break missingId;
      }

      id = R.id.switch_enable_google_pay;
      SwitchCompat switchEnableGooglePay = rootView.findViewById(id);
      if (switchEnableGooglePay == null) {
        break missingId;
      }

      id = R.id.switch_enable_product_core_pdp;
      SwitchCompat switchEnableProductCorePdp = rootView.findViewById(id);
      if (switchEnableProductCorePdp == null) {
        break missingId;
      }

      id = R.id.switch_enable_order_history;
      SwitchCompat switchEnableOrderHistory = rootView.findViewById(id);
      if (switchEnableOrderHistory == null) {
        break missingId;
      }

      id = R.id.switch_enable_order_tracking;
      SwitchCompat switchEnableOrderTracking = rootView.findViewById(id);
      if (switchEnableOrderTracking == null) {
        break missingId;
      }

      id = R.id.switch_enable_bopis_pdp;
      SwitchCompat switchEnableBopisPdp = rootView.findViewById(id);
      if (switchEnableBopisPdp == null) {
        break missingId;
      }

      id = R.id.switch_enable_stores_core;
      SwitchCompat switchEnableStoresCore = rootView.findViewById(id);
      if (switchEnableStoresCore == null) {
        break missingId;
      }

      id = R.id.switch_enable_store_locator_refactor;
      SwitchCompat switchEnableStoreLocatorRefactor = rootView.findViewById(id);
      if (switchEnableStoreLocatorRefactor == null) {
        break missingId;
      }

      id = R.id.switch_enable_twilio;
      SwitchCompat switchEnableTwilio = rootView.findViewById(id);
      if (switchEnableTwilio == null) {
        break missingId;
      }

      id = R.id.switch_enable_cart_core;
      SwitchCompat switchEnableCartCore = rootView.findViewById(id);
      if (switchEnableCartCore == null) {
        break missingId;
      }

      return new FragmentSecretBinding((ScrollView) rootView,
          btnSelectUrl,
          textBaseUrlEdit,
          btnSaveBaseUrl,
          btnReset,
          btnDctCountries,
          btnDctNativeSearchCountries,
          btnScanLearnCountries,
          btnDctNativePdpCountries,
          btnFlxCountries,
          btnLoqateCountries,
          btnCategoryCountries,
          btnAddressFieldValidationCountries,
          btnCityLimitChangeCountries,
          switchUseMockData,
          switchSetUrbanAirshipProd,
          switchEnableSsoNative,
          switchEnablePrivacyUpdates,
          switchEnableIdentityCoreSession,
          switchEnableOnlineReservation,
          switchEnableReleaseCalendarReduction,
          switchEnableFlxNative,
          switchEnableShopStoreInventory,
          switchEnableLoyalty,
          switchEnableSso,
          switchEnableHeadStart,
          switchEnableLaunchReservation,
          switchEnableBopis,
          switchEnableMyStore,
          switchEnableScanLearn,
          switchEnableKlarna,
          switchEnableHome,
          switchEnableRecommendations,
          switchEnableSatori,
          switchEnableGooglePay,
          switchEnableProductCorePdp,
          switchEnableOrderHistory,
          switchEnableOrderTracking,
          switchEnableBopisPdp,
          switchEnableStoresCore,
          switchEnableStoreLocatorRefactor,
          switchEnableTwilio,
          switchEnableCartCore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
