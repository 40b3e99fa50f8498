/*
 * Central set of typed DataStore Preferences keys, grouped by area; each key's name string
 * identifies its entry in stored preferences, so renaming one leaves values saved under the old
 * name unreachable.
 */
package com.pelvarel.mobileapp.core.common.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferencesKeys {
    /**
     * Core Authentication Preferences
     */
    val csrfToken = stringPreferencesKey("csrf_token")
    val zgwId = stringPreferencesKey("zgw_id")
    val sessionId = stringPreferencesKey("session_id")
    val oauthTokenObject = stringPreferencesKey("oauth_token_object")
    val refreshToken = stringPreferencesKey("refresh_token")
    val ctNumber = stringPreferencesKey("ct_number")
    val redirectUrl = stringPreferencesKey("redirect_url")

    /**
     * Core Application Preferences
     */
    val cartId = stringPreferencesKey("cart_id")
    val tncConditionKey = stringPreferencesKey("tnc_condition_key")
    val fbpParameterKey = stringPreferencesKey("fbp_parameter_key")
    /**
     * Dates are string keys, so they are stored as text in whatever format the writer chose.
     */
    val firstLaunchDate = stringPreferencesKey("first_launch_date")
    val lastTermsAcceptedDate = stringPreferencesKey("last_terms_accepted_date")

    /**
     *  Marketing Preferences
     */
    val marketingCampaignKey = stringPreferencesKey("marketing_campaign_key")
    val searchSessionId = stringPreferencesKey("search_session_id")
    val sessionClientId = stringPreferencesKey("session_client_id")

    /**
     * Preferences Related to Store Mode
     */
    val storeModeScannerInfoKey = stringPreferencesKey("store_mode_scanner_info_key")
    val storeModeSizeCategoryInfoKey = stringPreferencesKey("store_mode_size_category_info_key")
    val storeModeGuestSizePrefsKey = stringPreferencesKey("store_mode_guest_size_prefs_key")
    val tryOns = stringPreferencesKey("try_ons")
    val firstTimeStoreModeViewedKey = stringPreferencesKey("first_time_store_mode_viewed_key")

    /**
     * Preferences related to country and language
     */
    val userSelectedCountry = stringPreferencesKey("user_selected_country")
    val userSelectedLanguage = stringPreferencesKey("user_selected_language")
    /**
     * The only boolean key here, and its name is uppercase unlike the rest; it must match exactly
     * what was written before.
     */
    val shouldShowOnetrustAfterRestart =
        booleanPreferencesKey("SHOULD_SHOW_ONETRUST_AFTER_RESTART")
    val userSelectedIsoLanguageCode = stringPreferencesKey("user_selected_iso_language_code")

    /**
     * Secrets, address and payment are each a single string entry, so any structured value has to
     * be turned into one string before it is saved.
     */
    val userSecrets = stringPreferencesKey("user_secrets")
    val userAddress = stringPreferencesKey("user_address")
    val userPayment = stringPreferencesKey("user_payment")

    /**
     * Declared as a string key, so this toggle is saved as text rather than as a Boolean, and
     * reads must use this same key.
     */
    val biometricToggleEnabled = stringPreferencesKey("biometric_toggle_enabled")

    /**
     * Biometric-related preference keys
     */
    val biometricLoginEnabled = stringPreferencesKey("biometric_login_enabled")
}
