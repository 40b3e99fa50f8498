/*
 * Reports whether any of the six URL flags in PelvaRelUrlsState is true.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state

@Suppress("detekt:CyclomaticComplexMethod")
fun PelvaRelUrlsState.checkInitialState(): Boolean {
    // Boolean.or checks every operand; all flags at default false give false.
    return this.unsubscribeUrl.or(
        this.termsOfUseUrl.or(
            this.generalMembersRulesUrl.or(
                this.privacyStatementUrl.or(
                    this.flxMemberTermsUrl.or(
                        this.flxMemberPrivacyUrl
                    )
                )
            )
        )
    )
}
