package com.pelvarel.mobileapp.core.common.di

import android.os.Build
import com.pelvarel.mobileapp.core.common.promotions.EldaraPlaceholderProvider

/**
 * Build-time configuration passed to providers such as CrashlyticsManager. The Android version,
 * manufacturer and model default to android.os.Build values read when an instance is created, so
 * they describe the running device. Data class equality compares every field, including
 * eldaraPlaceholders, so two instances are equal only if those providers are equal too.
 */
data class BuildConfigValues(
    val adobeAppId: String,
    val adobePropertyId: String,
    val androidVersion: String = Build.VERSION.RELEASE,
    val apiKey: String,
    val appVersion: String = "9.3.4",
    val baseUrl: String,
    val buildType: String = "release",
    val country: String,
    val eldaraContainerId: String,
    val debug: Boolean = false,
    val deviceManufacturer: String = Build.MANUFACTURER,
    val deviceModel: String = Build.MODEL,
    val language: String,
    val belritraSdkLicenseKey: String,
    val showFullSplashAnimation: Boolean,
    val rudderStackDataPlaneUrl: String,
    val rudderStackWriteKey: String,
    val userAgent: String,
    val versionCode: String = "9033865",
    val xFunctionsKey: String,
    val eldaraPlaceholders: EldaraPlaceholderProvider,
    val radarClientKey: String,
    val isProduction: Boolean,
    val bannerId: String,
    val isKiosk: Boolean = false,
    val fastlyQaNaBaseUrl: String,
    val roktApiKeyUs: String = "ROKT_API_KEY_US",
    val roktApiKeyUk: String = "ROKT_API_KEY_UK",
    val roktApiKeyFr: String = "ROKT_API_KEY_FR",
    val roktApiKeyGe: String = "ROKT_API_KEY_GE",
    val roktApiKeyCa: String = "ROKT_API_KEY_CA",
    val roktApiKeyKids: String = "ROKT_API_KEY_KIDS",
    val roktApiKeyChamps: String = "ROKT_API_KEY_CHAMPS",
    val wootricClientId: String = "WOOTRIC_CLIENT_ID",
    val wootricDebugAccountToken: String = "WOOTRIC_DEBUG_ACCOUNT_TOKEN",
    val wootricProdAccountToken: String = "WOOTRIC_PROD_ACCOUNT_TOKEN",
    val wootricEmeaAccountToken: String = "WOOTRIC_EMEA_ACCOUNT_TOKEN",
    val buildVariant: String = "storebrand"
)
