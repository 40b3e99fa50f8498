/*
 * Runs when continue is pressed on the OTP verification screen. For phone verification it sends
 * the view model a change-number action or a verify action with the entered code. Otherwise it
 * pops back if payments already exist, or opens the add-credit-card screen with the otp held in
 * state.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui

import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse
import com.pelvarel.mobileapp.universalapplication.features.payment.actions.ConfirmYourIdentityAction
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.AddCreditCardArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpPhoneNumberScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

/** Click-lambda handler for OTP verification continue / add-card flow. */
internal class OtpVerificationContinueAction(
    private val args: OtpVerificationArgs,
    private val isChange: Boolean,
    private val otpCode: String?,
    private val paymentDetails: PaymentDetailsResponse?,
    private val navController: NavController,
    private val showCardInfo: Boolean,
    private val viewModel: ConfirmYourIdentityViewModel,
    private val phoneNumber: String,
    private val stateHolder: State<ConfirmYourIdentityState>
) : () -> Unit {
    override fun invoke() {
        if (args.isPhoneVerification) {
            // In the change flow both the new phoneNumber and the code are sent; phoneNumber is
            // not used anywhere else.
            if (isChange) {
                // A null otpCode makes the click do nothing in either phone flow.
                if (otpCode != null) {
                    viewModel.handleAction(
                        ConfirmYourIdentityAction.ChangePhoneNumberAndOtpVerification(phoneNumber, otpCode)
                    )
                }
            } else if (otpCode != null) {
                viewModel.handleAction(ConfirmYourIdentityAction.VerifyPhoneNumberAndOtpVerification(otpCode))
            }
        } else {
            // A null paymentDetails or null payments list counts as empty, so it leads to the
            // add-card screen rather than a pop.
            if (!paymentDetails?.payments.isNullOrEmpty()) {
                // A NavHostController is popped through the New Relic NavigationController
                // wrapper; any other NavController pops directly.
                if (navController is NavHostController) NavigationController.popBackStack(navController) else navController.popBackStack()
            } else if (!args.isPhoneVerification) {
                // otp is read from stateHolder at click time, not when the action was built; the
                // phone-code screens are popped, so saving the card goes back to where they started.
                navController.navigate(
                    AddCreditCardArgs(
                        otp = stateHolder.value.otp,
                        isRelease = showCardInfo
                    ),
                    navOptions {
                        // inclusive = true removes the phone-number screen itself, not just the
                        // screens above it.
                        popUpTo<OtpPhoneNumberScreenNavArgs> { inclusive = true }
                    }
                )
            }
        }
    }
}
