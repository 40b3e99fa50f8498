package com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state

/**
 * State that holds PelvaRel URLs Status
 **/
data class PelvaRelUrlsState(
    val unsubscribeUrl: Boolean = false,
    val generalMembersRulesUrl: Boolean = false,
    val termsOfUseUrl: Boolean = false,
    val privacyStatementUrl: Boolean = false,
    val flxMemberTermsUrl: Boolean = false,
    val flxMemberPrivacyUrl: Boolean = false,
)
