package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui

/**
 * Carries the user's selected Country and Language Iso Codes.
 * isRoktEnabled - constraint used in post purchase flow
 * isNpsSurveyEnabled - constraint used in post purchase flow.
 */
data class OrderDetailsComponentParams(
    val isRoktEnabled: Boolean,
    val isNpsSurveyEnabled: Boolean,
    val userSelectedCountry: String,
    val userSelectedLanguage: String,
    val wootricKeys: Map<String, String?>
)
