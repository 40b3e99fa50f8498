/*
 * Gates a release-entry click on the user's sign-in, loyalty, phone-verification and terms state,
 * or else clears a pending entry. Kind 0 reads the screen state and account from params and then
 * does exactly one thing: shows a dialog, navigates away, calls callback to continue to the entry,
 * or, in some cases, nothing. Each navigation away first sets the loading flag on the view model's
 * commonData. Any other kind clears the view model's release entry and then runs callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.universalapplication.features.login.WelcomeScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpPhoneNumberScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.navigateToOtpPhoneNumber

/**
 * Release entry click actions; [kind] selects which action runs.
 */
class ReleasesPdpEntryAction(
    val params: ReleasesPDPScreenContentParams,
    val callback: () -> Unit,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val onNavigateToReleaseEntry = callback
                val state = params.releasesPDPState
                val account = state.account
                val viewModel = params.viewModel
                // Signed-out users go to sign-in whatever the account data says.
                if (!state.isLoggedIn) {
                    viewModel.commonData.setLoading(true)
                    params.onNavigateToSignIn.invoke()
                } else {
                    val loyaltyId = account?.loyaltyId
                    val navController: NavController = params.navController
                    // This passes when the account has a loyalty id, is missing, or is a loyalty
                    // member; only a present non-member with a null or empty id goes to the
                    // welcome screen.
                    if (!loyaltyId.isNullOrEmpty() || account == null || account.isLoyaltyMember) {
                        // An id that is non-empty but that isMeaningful rejects skips the loyalty
                        // dialog and goes on to the phone checks.
                        if (account?.loyaltyId.isMeaningful() && account != null && !account.isLoyaltyMember) {
                            params.onShowLoyaltyDialog.invoke(true)
                        } else {
                            // When account is null, this is null and neither branch below acts, so
                            // the click has no effect.
                            val verifiedPhoneNumber = account?.verifiedPhoneNumber
                            if (!verifiedPhoneNumber.isNullOrEmpty()) {
                                // Only false opens the terms dialog; any other value continues to
                                // the entry.
                                if (state.hasAcceptedTerms == false) {
                                    params.onShowTermsDialog.invoke(true)
                                } else {
                                    onNavigateToReleaseEntry.invoke()
                                }
                            } else if (account != null) {
                                val phoneNumber = account.phoneNumber
                                // Without a phone number the click does nothing and the loading
                                // flag is left unchanged.
                                if (phoneNumber != null) {
                                    viewModel.commonData.setLoading(true)
                                    navController.navigateToOtpPhoneNumber(
                                        OtpPhoneNumberScreenNavArgs(true, phoneNumber, true, state.productSku)
                                    )
                                }
                            }
                        }
                    } else {
                        viewModel.commonData.setLoading(true)
                        navController.navigate(WelcomeScreenNavArgs(), null)
                    }
                }
            }
            else -> {
                // Clearing happens before callback runs, so the callback sees no pending release
                // entry.
                params.viewModel.clearReleaseEntry()
                callback.invoke()
            }
        }
    }
}
