/*
 * Groups four text strings with four matching tag strings. As a data class, its instances compare
 * and copy by all eight values.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

data class PelvaRelUrlText(
    val generalMembershipRulesText: String,
    val termsOfUseText: String,
    val privacyStatementText: String,
    val flxMembershipTermsText: String,
    val generalMembershipRulesTag: String,
    val termsOfUseTag: String,
    val privacyStatementTag: String,
    val flxMembershipTermsTag: String
)
