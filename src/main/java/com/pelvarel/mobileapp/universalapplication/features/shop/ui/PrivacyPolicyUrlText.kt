/*
 * Holds both link labels used for the accessibility actions.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

data class PrivacyPolicyUrlText(
    val termsOfUseText: String,
    val privacyStatementText: String
)
