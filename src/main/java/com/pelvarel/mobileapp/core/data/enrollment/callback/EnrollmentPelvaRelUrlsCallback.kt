/*
 * Groups six no-argument handlers, one per link such as terms of use or privacy statement, passed
 * together.
 */
package com.pelvarel.mobileapp.core.data.enrollment.callback

data class  EnrollmentPelvaRelUrlsCallback(
    val onUnsubscribeCallback: () -> Unit,
    val onGeneralMembersRulesCallback: () -> Unit,
    val onTermsOfUseCallBack: () -> Unit,
    val onPrivacyStatementCallback: () -> Unit,
    val onFlxMemberTermsCallback: () -> Unit,
    val onFlxMemberPrivacyCallback: () -> Unit
)
