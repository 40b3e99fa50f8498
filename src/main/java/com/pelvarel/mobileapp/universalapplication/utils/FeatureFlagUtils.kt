package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.core.storage.PrefManager

/*
 * Feature flags, read from PrefManager's preferences. A flag that the secret screen has toggled
 * (its ENABLE_* key is stored) wins; otherwise the remote config value decides. Country features
 * are on when the selected country is in the comma-separated country list (local list first,
 * then remote config).
 */

private fun isFeatureEnabled(context: Context, localKey: String, remoteKey: String?): Boolean =
    if (PrefManager.isSet(context, localKey) || remoteKey == null) {
        PrefManager.getBooleanPreference(context, localKey, false)
    } else {
        PrefManager.getBooleanPreference(context, remoteKey, false)
    }

private fun isSelectedCountryIn(context: Context, localListKey: String, remoteListKey: String): Boolean {
    val country = PrefManager.getStringPreference(context, PrefManager.SELECTED_COUNTRY)
    if (country.isNullOrBlank()) return false
    val countries = PrefManager.getStringPreference(context, localListKey)
        ?: PrefManager.getStringPreference(context, remoteListKey)
        ?: return false
    return countries.split(",").any { it.trim().equals(country, ignoreCase = true) }
}

fun isSSO(context: Context): Boolean =
    isFeatureEnabled(context, PrefManager.ENABLE_SSO, PrefManager.FIREBASE_ENABLE_SSO)

@JvmName("isSSOFor")
fun Context.isSSO(): Boolean = isSSO(this)

fun isLoyalty(context: Context): Boolean =
    isFeatureEnabled(context, PrefManager.ENABLE_LOYALTY, PrefManager.FIREBASE_ENABLE_FLX)

@JvmName("isLoyaltyFor")
fun Context.isLoyalty(): Boolean = isLoyalty(this)

fun isMyStore(context: Context): Boolean =
    isFeatureEnabled(context, PrefManager.ENABLE_MY_STORE, PrefManager.FIREBASE_ENABLE_MY_STORE)

fun isTwilio(context: Context): Boolean =
    isFeatureEnabled(context, PrefManager.ENABLE_TWILIO, PrefManager.FIREBASE_ENABLE_TWILIO)

@JvmName("isTwilioFor")
fun Context.isTwilio(): Boolean = isTwilio(this)

fun isNALaunchReservation(context: Context): Boolean =
    isFeatureEnabled(context, PrefManager.ENABLE_LAUNCH_RESERVATION, null)

fun isFeatureIdentityCoreSessionEnabled(context: Context): Boolean =
    isFeatureEnabled(context, PrefManager.ENABLE_IDENTITY_CORE_SESSION, PrefManager.FIREBASE_ENABLE_IDENTITY_CORE_SESSION)

@JvmName("isFeatureIdentityCoreSessionEnabledFor")
fun Context.isFeatureIdentityCoreSessionEnabled(): Boolean = isFeatureIdentityCoreSessionEnabled(this)

fun Context.isFeatureAddressFieldValidationCountry(): Boolean =
    isSelectedCountryIn(
        this,
        PrefManager.EU_ADDRESS_FIELD_VALIDATION_COUNTRIES_ARRAY,
        PrefManager.FIREBASE_ENABLE_ADDRESS_FIELD_VALIDATION_COUNTRIES,
    )

fun Context.isFeatureCityLimitChangeCountry(): Boolean =
    isSelectedCountryIn(
        this,
        PrefManager.EU_CITY_LIMIT_CHANGE_COUNTRIES_ARRAY,
        PrefManager.FIREBASE_ENABLE_CITY_LIMIT_CHANGE_COUNTRIES,
    )

/** Whether addresses are checked by the address verification before they are saved. */
fun isSatori(context: Context): Boolean =
    isFeatureEnabled(context, PrefManager.ENABLE_SATORI, PrefManager.FIREBASE_ENABLE_SATORI)

/** Whether the selected country's addresses are searched through the address suggestions (Loqate). */
fun Context.isLoqateCountry(): Boolean =
    isSelectedCountryIn(
        this,
        PrefManager.DCT_LOQATE_COUNTRIES_ARRAY,
        PrefManager.FIREBASE_ENABLE_LOQATE_COUNTRIES,
    )

/** Reservations of upcoming releases are made online (the upcoming product page, its results). */
fun Context.isOnlineReservation(): Boolean =
    isFeatureEnabled(this, PrefManager.ENABLE_ONLINE_RESERVATION, PrefManager.FIREBASE_ENABLE_ONLINE_RESERVATION)

/** Products open on the product-core product page. */
fun Context.isProductCorePDP(): Boolean =
    isFeatureEnabled(this, PrefManager.ENABLE_PRODUCT_CORE_PDP, PrefManager.FIREBASE_ENABLE_PRODUCT_CORE_PDP)

/** The search can be limited to the member's pick-up store (the search screen's store bar). */
fun Context.isShopStoreInventory(): Boolean =
    isFeatureEnabled(this, PrefManager.ENABLE_SHOP_STORE_INVENTORY, PrefManager.FIREBASE_ENABLE_SHOP_STORE_INVENTORY)

/** Products are looked up by scanning their barcode (scan & learn), where the selected country has it. */
fun Context.isScanLearn(): Boolean =
    isFeatureEnabled(this, PrefManager.ENABLE_SCAN_LEARN, PrefManager.FIREBASE_ENABLE_SCAN_LEARN) &&
        isSelectedCountryIn(this, PrefManager.DCT_SCAN_LEARN_COUNTRIES_ARRAY, PrefManager.FIREBASE_ENABLE_SCAN_LEARN_COUNTRIES)

/** The selected country shows products on the app's own product page (else on the shop's web page). */
fun Context.isFeatureDCTNativePDPCountry(): Boolean =
    isSelectedCountryIn(this, PrefManager.DCT_NATIVE_PDP_COUNTRIES_ARRAY, PrefManager.FIREBASE_ENABLE_DCT_PDP_COUNTRIES)
