/*
 * Picks the next destination from the flags in NextScreenParams, tested in order so the first
 * match wins. Built with the nav controller and an optional deep link, it hands that link to
 * handleWelcomeDeepLink on the fallback paths.
 */
package com.pelvarel.mobileapp.universalapplication.features.login

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.features.login.ui.NextScreenParams
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpPhoneNumberScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.navigateToOtpPhoneNumber

class NextScreenHandler(
    private val navController: NavHostController,
    private val deepLink: String?,
) : (NextScreenParams) -> Unit {
    override fun invoke(params: NextScreenParams) {
        // With flxNumber null or empty, no loyalty status and isFromRelease set, the welcome
        // screen opens without any deep link.
        if (params.flxNumber.isNullOrEmpty() && !params.loyaltyStatus && params.isFromRelease) {
            navController.navigateToWelcome(null)
        } else if (params.isLaunchReservationBlockedDialog) {
            handleWelcomeDeepLink(navController, deepLink)
        } else if (!params.isPhoneVerified.isNullOrEmpty()) {
            handleWelcomeDeepLink(navController, deepLink)
        } else {
            if (params.isFromRelease) {
                // A null phoneNumber skips navigation. Otherwise OTP entry opens with
                // isPhoneVerification false.
                params.phoneNumber?.let {
                    navController.navigateToOtpPhoneNumber(
                        OtpPhoneNumberScreenNavArgs(
                            phoneNumber = it,
                            isPhoneVerification = false,
                        ),
                    )
                }
            } else {
                handleWelcomeDeepLink(navController, deepLink)
            }
        }
    }
}
