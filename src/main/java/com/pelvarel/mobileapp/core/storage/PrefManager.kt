/*
 * Stores app feature flags, country lists, onboarding and consent markers and a few app settings
 * in one private SharedPreferences file. The instance methods work through the cached `pref`
 * handle, and every instance setter persists with apply(). The companion helpers reopen the same
 * file from any Context, and every companion setter persists with commit() and reports success as
 * a Boolean. Because both paths use the same file name, a value written by one is visible to the
 * other. Most flags exist as a pair of keys: one with a FIREBASE_ prefix holding the remote-config
 * value and one with an ENABLE_ prefix holding the local value. This class writes both kinds but
 * reads back only a handful of keys itself.
 */
package com.pelvarel.mobileapp.core.storage

import android.content.Context
import android.content.SharedPreferences
import com.pelvarel.mobileapp.core.utils.ManifestUtils

class PrefManager(private val context: Context) {

    /**
     * Android returns one shared SharedPreferences object per file name within a process, so this
     * handle and the companion helpers share one in-memory copy. A value written by apply() here
     * can be read back at once, before it reaches disk.
     */
    private val pref: SharedPreferences = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)

    /**
     * Each access reads storage again, because this is a getter and not a stored field. Until
     * setProd is called, the value is the inverse of the manifest debug check: a debug build gives
     * false and a non-debug build gives true. After setProd is called, the stored value wins on
     * any build.
     */
    val isProd: Boolean
        get() = pref.getBoolean(IS_PROD, !ManifestUtils.isDebug(context))

    /**
     * Reads false until setOnlineResOnboardingShown(true) has been called, so a fresh install or
     * cleared app data reports the onboarding as not shown.
     */
    val isOnlineResOnboardingShown: Boolean
        get() = pref.getBoolean(IS_ONLINE_RES_ONBOARDING_SHOWN, false)

    /**
     * Backed by the key that setIsLaunchReservationOnBoardingAlreadyShown writes, and reads false
     * until that method stores true.
     */
    val isLaunchReservationOnBoardingShown: Boolean
        get() = pref.getBoolean(IS_LAUNCH_RESERVATION_ONBOARDING_SHOWN, false)

    /**
     * Writes the remote-config value for account creation under its own FIREBASE_ key. apply()
     * returns before the disk write finishes and reports no failure, so callers cannot tell
     * whether the value was persisted.
     */
    fun setAccountCreationFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_ACCOUNT_CREATION, enabled).apply()
    }

    /**
     * The parameter is nullable, and SharedPreferences treats putString with a null value as
     * removing the key. Passing null therefore clears any earlier list, and later reads get their
     * default instead of an empty string.
     */
    fun setAddressFieldValidationCountriesFirebaseRemoteConfig(euAddressFieldValidationCountries: String?) {
        pref.edit().putString(FIREBASE_ENABLE_ADDRESS_FIELD_VALIDATION_COUNTRIES, euAddressFieldValidationCountries)
                .apply()
    }

    fun setBopisFeature(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_BOPIS, enabled).apply()
    }

    fun setBopisFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_BOPIS, enabled).apply()
    }
    fun setBopisPDPFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_BOPIS_PDP, enabled).apply()
    }

    /**
     * The build type is stored as the exact string the caller passes, with no check against known
     * values. The parameter is non-null, so this setter can never clear the key.
     */
    fun setBuildTypeFireBaseRemoteConfig(buildType: String) {
        pref.edit().putString(BUILD_TYPE, buildType).apply()
    }

    fun setCartCoreFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_CART_CORE, enabled).apply()
    }

    /**
     * As with the other nullable country setters, null removes the stored list instead of storing
     * an empty value.
     */
    fun setCategoryCountriesFirebaseRemoteConfig(categoryCountries: String?) {
        pref.edit().putString(FIREBASE_ENABLE_CATEGORY_COUNTRIES, categoryCountries).apply()
    }

    fun setCityLimitChangeCountriesFirebaseRemoteConfig(cityLimitChangeCountries: String?) {
        pref.edit().putString(FIREBASE_ENABLE_CITY_LIMIT_CHANGE_COUNTRIES, cityLimitChangeCountries).apply()
    }

    /**
     * Stores the caller's string verbatim under the local native-countries key. Nothing here
     * splits, trims or validates the list, so readers see exactly the format the caller used.
     */
    fun setDCTCountries(dctCountries: String) {
        pref.edit().putString(DCT_NATIVE_COUNTRIES_ARRAY, dctCountries).apply()
    }

    /**
     * This is the remote-config counterpart of setDCTCountries and writes a separate key, so the
     * local list and the remote list can hold different values. A null argument removes only this
     * remote key.
     */
    fun setDCTCountriesFirebaseConfig(firebaseCountriesArray: String?) {
        pref.edit().putString(FIREBASE_ENABLE_DCT_COUNTRIES, firebaseCountriesArray).apply()
    }

    fun setDCTNativeSearchCountriesFirebaseConfig(firebaseDCTNativeSearchCountries: String?) {
        pref.edit().putString(FIREBASE_ENABLE_DCT_SEARCH_COUNTRIES, firebaseDCTNativeSearchCountries).apply()
    }

    /**
     * Local PDP country list; non-null, so it always overwrites and never removes the key.
     */
    fun setDCTNativePDPCountries(dctNativePDPCountries: String) {
        pref.edit().putString(DCT_NATIVE_PDP_COUNTRIES_ARRAY, dctNativePDPCountries).apply()
    }

    /**
     * The remote-config PDP list is kept apart from the local one written by
     * setDCTNativePDPCountries.
     */
    fun setDCTNativePDPCountriesFirebaseConfig(firebaseCountriesArray: String?) {
        pref.edit().putString(FIREBASE_ENABLE_DCT_PDP_COUNTRIES, firebaseCountriesArray).apply()
    }

    fun setDCTScanLearnCountries(dctScanLearnCountries: String) {
        pref.edit().putString(DCT_SCAN_LEARN_COUNTRIES_ARRAY, dctScanLearnCountries).apply()
    }

    fun setDCTFLXCountries(dctFLXCountries: String) {
        pref.edit().putString(DCT_FLX_COUNTRIES_ARRAY, dctFLXCountries).apply()
    }

    fun setDOBEditableFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_DOB_EDITABLE, enabled).apply()
    }

    /**
     * The setters from here on write the local ENABLE_ keys, which sit beside the FIREBASE_ keys
     * written by the remote-config setters. Nothing in this class copies one key of a pair into
     * the other.
     */
    fun setEnableBOPIS(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_BOPIS, enabled).apply()
    }

    fun setEnableBopisPDP(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_BOPIS_PDP, enabled).apply()
    }

    fun setEnableCartCore(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_CART_CORE, enabled).apply()
    }

    fun setEnableFLXNative(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_FLX_NATIVE, enabled).apply()
    }

    fun setEnableGooglePay(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_GOOGLEPAY, enabled).apply()
    }

    fun setEnableHeadStart(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_HEAD_START, enabled).apply()
    }
    fun setEnableHome(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_HOME, enabled).apply()
    }

    fun setEnableIdentityCoreSession(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_IDENTITY_CORE_SESSION, enabled).apply()
    }

    fun setEnableKlarna(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_KLARNA, enabled).apply()
    }

    fun setEnableLaunchReservation(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_LAUNCH_RESERVATION, enabled).apply()
    }

    fun setEnableLoyalty(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_LOYALTY, enabled).apply()
    }

    fun setEnableMyStore(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_MY_STORE, enabled).apply()
    }

    fun setEnableOnlineReservation(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_ONLINE_RESERVATION, enabled).apply()
    }

    fun setEnableOrderHistory(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_ORDER_HISTORY, enabled).apply()
    }

    fun setEnableOrderTracking(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_ORDER_TRACKING, enabled).apply()
    }

    fun setEnablePrivacyUpdates(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_PRIVACY_UPDATES, enabled).apply()
    }

    fun setEnableProductCorePDP(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_PRODUCT_CORE_PDP, enabled).apply()
    }

    fun setEnableRecommendations(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_RECOMMENDATIONS, enabled).apply()
    }

    fun setEnableReleaseCalendarReduction(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_RELEASE_CALENDAR_REDUCTION, enabled).apply()
    }

    fun setEnableSatori(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_SATORI, enabled).apply()
    }

    fun setEnableScanLearn(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_SCAN_LEARN, enabled).apply()
    }

    fun setEnableShopStoreInventory(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_SHOP_STORE_INVENTORY, enabled).apply()
    }

    fun setEnableSSO(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_SSO, enabled).apply()
    }

    fun setEnableSsoNative(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_SSO_NATIVE, enabled).apply()
    }

    fun setEnableStoreLocatorRefactor(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_STORE_LOCATOR_REFACTOR, enabled).apply()
    }

    fun setEnableStoresCore(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_STORES_CORE, enabled).apply()
    }

    fun setEnableTwilio(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_TWILIO, enabled).apply()
    }

    /**
     * Remote-config FLX country list; a null argument removes the key.
     */
    fun setFLXCountriesFirebaseRemoteConfig(flxCountries: String?) {
        pref.edit().putString(FIREBASE_ENABLE_FLX_COUNTRIES, flxCountries).apply()
    }

    fun setFLXNativeFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_FLX_NATIVE, enabled).apply()
    }

    fun setGooglePayFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_GOOGLEPAY, enabled).apply()
    }

    fun setHomeFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_HOME, enabled).apply()
    }

    fun setIdentityCoreSessionFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_IDENTITY_CORE_SESSION, enabled).apply()
    }

    /**
     * Uses a named editor instead of the chained form, but the result is the same single
     * putBoolean and apply. isLaunchReservationOnBoardingShown reads this value.
     */
    fun setIsLaunchReservationOnBoardingAlreadyShown(shown: Boolean) {
        val editor = pref.edit()
        editor.putBoolean(IS_LAUNCH_RESERVATION_ONBOARDING_SHOWN, shown)
        editor.apply()
    }

    fun setKlarnaFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_KLARNA, enabled).apply()
    }

    /**
     * Local Loqate country list, written verbatim; its remote-config mirror is written by the next
     * setter under a different key.
     */
    fun setLoqateCountries(loqateCountries: String) {
        pref.edit().putString(DCT_LOQATE_COUNTRIES_ARRAY, loqateCountries).apply()
    }

    fun setLoqateCountriesFirebaseRemoteConfig(firebaseLoqateCountries: String?) {
        pref.edit().putString(FIREBASE_ENABLE_LOQATE_COUNTRIES, firebaseLoqateCountries).apply()
    }

    fun setLoyaltyFeatureFireBaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_FLX, enabled).apply()
    }

    fun setMyStoreFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_MY_STORE, enabled).apply()
    }

    /**
     * Sets the flag that isOnlineResOnboardingShown reads. Passing false makes the onboarding
     * count as not shown again.
     */
    fun setOnlineResOnboardingShown(shown: Boolean) {
        val editor = pref.edit()
        editor.putBoolean(IS_ONLINE_RES_ONBOARDING_SHOWN, shown)
        editor.apply()
    }

    fun setOnlineReservationFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_ONLINE_RESERVATION, enabled).apply()
    }

    fun setOrderHistoryFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_ORDER_HISTORY, enabled).apply()
    }

    fun setOrderTrackingFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_ORDER_TRACKING, enabled).apply()
    }

    fun setPrivacyUpdatesFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_PRIVACY_UPDATES, enabled).apply()
    }

    /**
     * After this call, isProd stops following the build's debug flag and returns the stored value
     * until the app data is cleared.
     */
    fun setProd(prod: Boolean) {
        pref.edit().putBoolean(IS_PROD, prod).apply()
    }

    fun setProductCorePDPFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_PRODUCT_CORE_PDP, enabled).apply()
    }

    fun setRecommendationsFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_RECOMMENDATIONS, enabled).apply()
    }

    fun setReleaseCalendarReductionFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_RELEASE_CALENDAR_REDUCTION, enabled).apply()
    }

    fun setSatoriFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_SATORI, enabled).apply()
    }

    fun setScanLearnCountriesFirebaseRemoteConfig(firebaseScanLearnCountries: String?) {
        pref.edit().putString(FIREBASE_ENABLE_SCAN_LEARN_COUNTRIES, firebaseScanLearnCountries).apply()
    }

    fun setScanLearnFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_SCAN_LEARN, enabled).apply()
    }

    /**
     * Overwrites any previous selection; the parameter is non-null, so the key is never removed
     * here.
     */
    fun setSelectedCountryFireBaseRemoteConfig(selectedCountry: String) {
        pref.edit().putString(SELECTED_COUNTRY, selectedCountry).apply()
    }

    fun setShopStoreInventoryFirebaseConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_SHOP_STORE_INVENTORY, enabled).apply()
    }

    /**
     * A single key holds the campaign data, so each call replaces the previous campaign and
     * timestamp. For example, a call with "c1" at 1000 ms stores "c1;1000", and a later call with
     * "c2" fully overwrites it.
     */
    fun setSidAndTimeStamp(pushCampaignId: String) {
        val editor = pref.edit()
        // Stored as "<campaign id>;<current time in millis>"
        editor.putString(SID_DATA, pushCampaignId + ";" + System.currentTimeMillis())
        editor.apply()
    }

    fun setSSOFeatureFireBaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_SSO, enabled).apply()
    }

    fun setSSONativeFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(ENABLE_SSO_NATIVE, enabled).apply()
    }

    fun setStoreLocatorRefactorFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_STORE_LOCATOR_REFACTOR, enabled).apply()
    }

    fun setStoresCoreFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_STORES_CORE, enabled).apply()
    }

    fun setTtlFeatureFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_TTL, enabled).apply()
    }

    fun setTwilioFirebaseRemoteConfig(enabled: Boolean) {
        pref.edit().putBoolean(FIREBASE_ENABLE_TWILIO, enabled).apply()
    }

    companion object {

        /**
         * Zero equals Context.MODE_PRIVATE, which makes the preferences file accessible only to
         * this app.
         */
        private const val PRIVATE_MODE = 0

        // Sharedpref file name
        private const val PREF_NAME = "initial-launch"

        /**
         * Only hasShownFirstTimeLaunch and setShownFirstTimeLaunch use this key, and because it is
         * private, other code cannot reach it through the companion helpers.
         */
        private const val HAS_SHOWN_FIRST_TIME_LAUNCH = "HasShownFirstTimeLaunch"
        private const val IS_PROD = "IsProd"
        private const val IS_ONLINE_RES_ONBOARDING_SHOWN = "IS_ONLINE_RES_ONBOARDING_SHOWN"
        private const val IS_LAUNCH_RESERVATION_ONBOARDING_SHOWN = "IS_LAUNCH_RESERVATION_ONBOARDING_SHOWN"
        /**
         * Public key constants let other code pass them to the companion get and set helpers,
         * which open this same file.
         */
        const val UPCOMING_PDP_AGREEMENT = "pdpAgreement"
        const val SID_DATA = "sid_data"
        const val POLICY_AGREEMENT_TIMESTAMP = "policyAgreementTimestamp"
        /**
         * Stored data is looked up by the string value, not the constant's name. Renaming a
         * constant is harmless, but changing a string leaves values already on devices under the
         * old key.
         */
        const val DCT_NATIVE_COUNTRIES_ARRAY = "dct_countries_array"
        const val FIREBASE_ENABLE_DCT_COUNTRIES = "firebase_enable_dct_countries"
        const val FIREBASE_ENABLE_DCT_PDP_COUNTRIES = "firebase_enable_dct_pdp_countries"
        const val FIREBASE_ENABLE_DCT_SEARCH_COUNTRIES = "firebase_enable_dct_search_countries"
        const val DCT_LOQATE_COUNTRIES_ARRAY = "dct_loqate_countries_array"
        const val FIREBASE_ENABLE_LOQATE_COUNTRIES = "firebase_enable_loqate_countries"
        const val DCT_NATIVE_PDP_COUNTRIES_ARRAY = "dct_native_pdp_countries_array"
        const val DCT_NATIVE_SEARCH_COUNTRIES_ARRAY = "dct_native_search_countries_array"
        const val DCT_SCAN_LEARN_COUNTRIES_ARRAY = "dct_scan_learn_countries_array"
        const val FIREBASE_ENABLE_SCAN_LEARN_COUNTRIES = "firebase_enable_scan_learn_countries"
        const val DCT_FLX_COUNTRIES_ARRAY = "dct_flx_countries_array"
        /**
         * This string does not follow the firebase_enable_ pattern that most neighbouring keys
         * use, so match keys by their literal value rather than by the constant name.
         */
        const val FIREBASE_ENABLE_FLX_COUNTRIES = "firebase_flx_countries"
        const val EU_ADDRESS_FIELD_VALIDATION_COUNTRIES_ARRAY = "eu_address_field_validation_countries_array"
        const val FIREBASE_ENABLE_ADDRESS_FIELD_VALIDATION_COUNTRIES = "firebase_enable_address_field_validation_countries"
        const val EU_CITY_LIMIT_CHANGE_COUNTRIES_ARRAY = "eu_city_limit_change_countries_array"
        const val FIREBASE_ENABLE_CITY_LIMIT_CHANGE_COUNTRIES = "firebase_enable_city_limit_change_countries"
        const val DCT_CATEGORY_COUNTRIES_ARRAY = "dct_category_countries_array"
        const val FIREBASE_ENABLE_CATEGORY_COUNTRIES = "firebase_enable_category_countries"
        const val SELECTED_COUNTRY = "selected_country"

        //remote config
        const val BUILD_TYPE = "build_type"

        //Firebase Remote Config

        const val FIREBASE_ENABLE_RECOMMENDATIONS = "firebase_enable_recommendations"

        const val FIREBASE_ENABLE_MY_STORE = "firebase_enable_my_store"

        const val FIREBASE_ENABLE_HOME = "firebase_enable_home"

        const val FIREBASE_ENABLE_PRIVACY_UPDATES = "firebase_privacy_updates"

        /**
         * The constant is named for shop store inventory but its stored key says shop_my_store.
         * The same holds for ENABLE_SHOP_STORE_INVENTORY, so both sides of the pair use the older
         * wording.
         */
        const val FIREBASE_ENABLE_SHOP_STORE_INVENTORY = "firebase_enable_shop_my_store"

        const val FIREBASE_ENABLE_ONLINE_RESERVATION = "firebase_online_reservation"

        const val FIREBASE_ENABLE_RELEASE_CALENDAR_REDUCTION = "firebase_release_calendar_reduction"

        const val FIREBASE_ENABLE_FLX = "firebase_enable_flx"

        const val FIREBASE_ENABLE_ACCOUNT_CREATION = "firebase_account_creation"

        const val FIREBASE_ENABLE_SSO = "firebase_enable_sso"
        /**
         * ENABLE_SSO pairs with FIREBASE_ENABLE_SSO: setEnableSSO writes this key and
         * setSSOFeatureFireBaseRemoteConfig writes the FIREBASE_ key.
         */
        const val ENABLE_SSO = "enable_sso"

        const val FIREBASE_ENABLE_TTL = "firebase_enable_ttl"

        const val FIREBASE_ENABLE_TWILIO = "firebase_twilio"

        const val FIREBASE_ENABLE_STORE_LOCATOR_REFACTOR = "firebase_enable_store_locator_refactor"

        const val FIREBASE_ENABLE_GOOGLEPAY = "firebase_enable_google_pay"

        const val FIREBASE_ENABLE_SATORI = "firebase_enable_satori"

        const val FIREBASE_ENABLE_SCAN_LEARN = "firebase_enable_scan_learn"

        const val FIREBASE_ENABLE_PAYPAL = "firebase_enable_paypal"

        const val FIREBASE_ENABLE_CART_CORE = "firebase_enable_cart_core"

        const val FIREBASE_ENABLE_ORDER_TRACKING = "firebase_enable_order_tracking"

        const val FIREBASE_ENABLE_ORDER_HISTORY = "firebase_enable_order_history"

        const val FIREBASE_ENABLE_PRODUCT_CORE_PDP = "firebase_enable_product_core_pdp"

        const val FIREBASE_ENABLE_STORES_CORE = "firebase_enable_stores_core"

        const val FIREBASE_ENABLE_DOB_EDITABLE = "firebase_enable_dob_editable"

        const val FIREBASE_ENABLE_IDENTITY_CORE_SESSION = "firebase_identity_core_session"

        const val ENABLE_SSO_NATIVE = "enable_sso_native"

        const val FIREBASE_ENABLE_FLX_NATIVE = "firebase_enable_flx_native"
        /**
         * ENABLE_FLX_NATIVE is written by setEnableFLXNative; its remote-config mirror,
         * FIREBASE_ENABLE_FLX_NATIVE, is written by setFLXNativeFeatureFirebaseRemoteConfig.
         */
        const val ENABLE_FLX_NATIVE = "enable_flx_native"

        const val FIREBASE_ENABLE_KLARNA = "firebase_enable_klarna"

        const val FIREBASE_ENABLE_BOPIS = "firebase_enable_bopis"
        const val ENABLE_BOPIS = "enable_bopis"

        const val FIREBASE_ENABLE_BOPIS_PDP = "firebase_enable_bopis_pdp"
        const val ENABLE_BOPIS_PDP = "enable_bopis_pdp"

        const val ENABLE_RELEASE_CALENDAR_REDUCTION = "enable_release_calendar_reduction"

        const val ENABLE_GOOGLEPAY = "enable_google_pay"

        const val ENABLE_PAYPAL = "enable_paypal"

        const val ENABLE_HEAD_START = "enable_head_start"

        const val ENABLE_ONLINE_RESERVATION = "enable_online_reservation"

        const val ENABLE_RECOMMENDATIONS = "enable_recommendations"

        const val ENABLE_LOYALTY = "enable_loyalty"

        const val ENABLE_MY_STORE = "enable_my_store"

        const val ENABLE_HOME = "enable_home"

        const val ENABLE_PRIVACY_UPDATES = "enable_privacy_updates"

        const val ENABLE_LAUNCH_RESERVATION = "enable_launch_reservation"

        const val ENABLE_SHOP_STORE_INVENTORY = "enable_shop_my_store"

        const val ENABLE_TWILIO = "enable_twilio"

        const val ENABLE_STORE_LOCATOR_REFACTOR = "enable_store_locator_refactor"

        const val ENABLE_IDENTITY_CORE_SESSION = "enable_identity_core_session"

        const val ENABLE_SATORI = "enable_satori"

        const val ENABLE_SCAN_LEARN = "enable_scan_learn"

        const val ENABLE_KLARNA = "enable_klarna"

        const val ENABLE_CART_CORE = "enable_cart_core"

        const val ENABLE_STORES_CORE = "enable_stores_core"

        const val ENABLE_ORDER_TRACKING = "enable_order_tracking"

        const val ENABLE_ORDER_HISTORY = "enable_order_history"

        const val ENABLE_PRODUCT_CORE_PDP = "enable_product_core_pdp"
        //End Firebase Remote Config

        fun getStringPreference(context: Context, key: String): String? {
            // Returns null when the key was never stored or was removed by a null write. If the
            // key holds a non-string value, SharedPreferences throws ClassCastException instead of
            // returning null.
            val sharedPref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE) ?: return null
            return sharedPref.getString(key, null)
        }

        /**
         * The parameter named defaultValue is the value actually written. A null value removes the
         * key, so later getStringPreference calls return null.
         */
        fun setStringPreference(context: Context, key: String, defaultValue: String?): Boolean {
            val sharedPref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE) ?: return false
            // An empty key is refused and returns false without touching storage; the other typed
            // setters below have no such check.
            if(key.isNotEmpty()) {
                val prefEditor = sharedPref.edit()
                prefEditor.putString(key, defaultValue)
                // commit() blocks the calling thread until the file is written and returns false
                // if the write fails. This differs from the apply() used by the instance setters,
                // which returns immediately.
                return prefEditor.commit()
            } else {
                return false
            }
        }

        /**
         * The default is returned only when the key is absent. A key stored with another type,
         * such as a String, makes getBoolean throw ClassCastException.
         */
        fun getBooleanPreference(context: Context, key: String, defaultValue: Boolean): Boolean {
            val sharedPref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE) ?: return defaultValue
            return sharedPref.getBoolean(key, defaultValue)
        }

        /**
         * The key is written without an emptiness check, so an empty string becomes a real key.
         */
        fun setBooleanPreference(context: Context, key: String, defaultValue: Boolean): Boolean {
            val sharedPref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE) ?: return false
            val prefEditor = sharedPref.edit()
            prefEditor.putBoolean(key, defaultValue)
            return prefEditor.commit()
        }

        /**
         * Reads the value with getInt, so a value stored by setLongPreference under the same key
         * triggers ClassCastException here and not a narrowed number.
         */
        fun getIntegerPreference(context: Context, key: String, defaultValue: Int): Int {
            val sharedPref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE) ?: return defaultValue
            return sharedPref.getInt(key, defaultValue)
        }

        /**
         * Synchronous like the other companion setters; avoid calling it in a tight loop on the
         * main thread, because each call writes the whole file.
         */
        fun setIntegerPreference(context: Context, key: String, defaultValue: Int): Boolean {
            val sharedPref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE) ?: return false
            val prefEditor = sharedPref.edit()
            prefEditor.putInt(key, defaultValue)
            return prefEditor.commit()
        }

        /**
         * Reads the value with getFloat; as with the other typed getters, a missing key returns
         * the caller's default.
         */
        fun getFloatPreference(context: Context, key: String, defaultValue: Float): Float {
            val sharedPref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE) ?: return defaultValue
            return sharedPref.getFloat(key, defaultValue)
        }

        fun setFloatPreference(context: Context, key: String, defaultValue: Float): Boolean {
            val sharedPref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE) ?: return false
            val prefEditor = sharedPref.edit()
            prefEditor.putFloat(key, defaultValue)
            return prefEditor.commit()
        }

        /**
         * Values are read back with the same type they were stored with. For example,
         * setLongPreference(ctx, k, 5L) must be read with getLongPreference, not
         * getIntegerPreference.
         */
        fun getLongPreference(context: Context, key: String, defaultValue: Long): Long {
            val sharedPref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE) ?: return defaultValue
            return sharedPref.getLong(key, defaultValue)
        }

        fun setLongPreference(context: Context, key: String, defaultValue: Long): Boolean {
            val sharedPref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE) ?: return false
            val prefEditor = sharedPref.edit()
            prefEditor.putLong(key, defaultValue)
            return prefEditor.commit()
        }

        /**
         * Returns false when the context is null, instead of throwing. It returns true for a key
         * holding a value of any type, and false once a null string or set write has removed the
         * key.
         */
        fun isSet(context: Context?, key: String): Boolean {
            val preferences = context?.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            return preferences?.contains(key) ?: false
        }

        // User Data
        const val SP_USER_VIP_STATUS = "sp_user_vip_status"
        /**
         * Public user-data keys hold plain values in the same private preferences file, reachable
         * through the companion helpers.
         */
        const val SP_USER_FIRST_NAME = "sp_user_first_name"
        const val SP_USER_LAST_NAME = "sp_user_last_name"
        const val SP_USER_EMAIL = "sp_user_email"
        const val SP_DOB = "sp_user_dob"

        // app settings data update
        const val COACHMARK_IDS_DISMISSED = "coachmarkIdsDismissed"

        //Gimbal Store id
        const val SP_GIMBAL_STORE_ID = "SP_GIMBAL_STORE_ID"

        /**
         * This public key is not read or written by any method in this class, only declared.
         */
        const val DEEPLINK_SHOULD_BE_AUTHENTICATED = "Deeplink_should_be_authenticated"
    }

    /**
     * Returns null when no set was ever stored or when it was cleared with null. Android documents
     * that the returned set must not be modified; copy it before adding IDs.
     */
    val coachmarkIdsDismissed: Set<String>?
        get() = pref.getStringSet(COACHMARK_IDS_DISMISSED, null)

    // AppSettings data update
    fun setCoachmarkIdsDismissed(notifications: Set<String?>?) {
        val prefEditor = pref.edit()
        // A null set removes the key, which makes coachmarkIdsDismissed return null again. To add
        // one ID, build a new set from the current one and pass the new set here.
        prefEditor.putStringSet(COACHMARK_IDS_DISMISSED, notifications)
        prefEditor.apply()
    }

    /**
     * Reads false until setUpcomingPdpAgreement(true) is called.
     */
    val upcomingPdpAgreement: Boolean
        get() = pref.getBoolean(UPCOMING_PDP_AGREEMENT, false)

    fun setUpcomingPdpAgreement(agreed: Boolean) {
        pref.edit().putBoolean(UPCOMING_PDP_AGREEMENT, agreed).apply()
    }

    /**
     * Reads false on a fresh install or after the app data is cleared, so first-launch logic runs
     * again in those cases.
     */
    fun hasShownFirstTimeLaunch(): Boolean = pref.getBoolean(HAS_SHOWN_FIRST_TIME_LAUNCH, false)

    fun setShownFirstTimeLaunch(isShown: Boolean) {
        pref.edit().putBoolean(HAS_SHOWN_FIRST_TIME_LAUNCH, isShown).apply()
    }

    /**
     * The timestamp is stored exactly as passed, with no clock read here, unlike
     * setSidAndTimeStamp. Because the key constant is public and the file is shared, it can be
     * read back with getLongPreference.
     */
    fun setPolicyAgreementTimestamp(timestamp: Long) {
        val editor = pref.edit()
        editor.putLong(POLICY_AGREEMENT_TIMESTAMP, timestamp)
        editor.apply()
    }

}
