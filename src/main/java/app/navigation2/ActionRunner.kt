/*
 * Dispatches one UI event to one of its branches, chosen by the integer caseIndex fixed when the
 * runner is built, so a single function-typed class can serve as many different click, confirm and
 * submit handlers. Each branch casts the three captured values, receiver, target and payload, to
 * the types it expects, then writes Compose state, calls view models or callbacks, or navigates.
 * Branches 11 to 18 return whatever their checkout, address or pickup helper returns, and every
 * other branch ends by returning Unit. The secondary constructor only changes argument order,
 * taking the string payload second and storing it in payload.
 */
package app.navigation2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.isValidPhoneNumber
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.data.bag.model.ModalEnum
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.core.data.flxCashReward.Reward
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreData
import com.pelvarel.mobileapp.core.data.releases.model.redeem.Data
import com.pelvarel.mobileapp.core.data.releases.model.redeem.RedeemRequestBody
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.data.storepickup.callback.AddPersonInfoCallback
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.getStoreArgsKey
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.PaymentMethodViewUIData
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.Country
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.model.CheckoutParams
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.FlxCashItemCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.confirmDeleteAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.selectAddressOption
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.applyFlxCash
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.clearPaymentAndNavigateBack
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.completeThirdPartyOrder
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.confirmPaypalCancel
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.handleFlxCashCheckout
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.savePersonInfo
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.updateSelectedPayment
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setShowEnrollmentAlertDialog
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.actions.ConfirmYourIdentityAction
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.OtpPhoneNumberScreenParams
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.validators.PhoneNumberValidationError
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.validators.VerificationCodeValidationError
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel
import com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState
import com.pelvarel.mobileapp.universalapplication.features.releases.callback.XtraBoostsCallback
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryArg
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleasesEntryScreenParams
import com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.submitReservation
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.setShipToMeDialog
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.setResultAndPop
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.features.winner.ui.ReleasesAnnouncementScreenCallbacks
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

/**
 * Runs one of several UI callbacks, chosen by [caseIndex], with the captured
 * [receiver], [target] and [payload] values.
 */
class ActionRunner(
    val receiver: Any?,
    val target: Any?,
    val payload: Any?,
    val caseIndex: Int,
) : () -> Any {

    // Variant taking a string payload as its second argument.
    constructor(receiver: Any?, payload: String, target: Any?, caseIndex: Int) :
        this(receiver, target, payload, caseIndex)

    /**
     * Casts happen only when invoke runs, so a runner built with values of the wrong types for its
     * index fails with a cast error on the first call, not when it is constructed. Casts to
     * nullable types such as ReleaseEntries?, Reward? or SoftwareKeyboardController? accept null,
     * while the casts to non-null types fail on null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Any index outside 0 to 28, including a negative one, falls to the else branch, which
        // submits a release reservation.
        when (caseIndex) {
            0 -> {
                // Hands the payload string back to the previous destination under a key built from
                // the enum name of the store locator args' source, through setResultAndPop on the
                // host controller.
                setResultAndPop(
                    receiver as NavHostController,
                    getStoreArgsKey((target as StoreLocatorArgs).source.name),
                    payload as String,
                    true
                )
            }

            1 -> {
                // A null receiver matches neither named entry and takes the else path, so it
                // triggers onSecondaryButtonClick.
                when (receiver as ReleaseEntries?) {
                    // For Awarded only local state changes: the flag in target becomes true and no
                    // callback in payload runs.
                    ReleaseEntries.Awarded -> {
                        (target as MutableState<Boolean?>).value = true
                    }

                    ReleaseEntries.OnlineWon -> (payload as ReleasesAnnouncementScreenCallbacks).navigateToReleasesScreen()
                    else -> (payload as ReleasesAnnouncementScreenCallbacks).onSecondaryButtonClick()
                }
            }

            // Builds web view args with a fixed page address and the localized learn-more title,
            // using target as the Context; the remaining two WebViewData fields are null.
            2 -> {
                (payload as (WebViewDataArgs) -> Unit).invoke(
                    WebViewDataArgs(
                        data = WebViewData(
                            "https://static.afterpay.com/modal/en_GB.html",
                            getLocalizedString(AppResources.string.text_learn_more, target as Context),
                            null,
                            null
                        )
                    )
                )
            }

            // Uses the same learn-more title as branch 2, but takes the page address from the
            // LearnMoreData in target and adds a content description formatted from that title.
            3 -> {
                val context = receiver as Context
                val title = getLocalizedString(AppResources.string.text_learn_more, context)
                (payload as (WebViewDataArgs) -> Unit).invoke(
                    WebViewDataArgs(
                        data = WebViewData(
                            (target as LearnMoreData).url ?: "",
                            title,
                            getLocalizedFormat(
                                AppResources.string.title_webView_component_content_descrition,
                                context,
                                "%@",
                                title
                            ),
                            null,
                            0
                        )
                    )
                )
            }

            // The receiver action always runs first; the payload callback runs afterwards only
            // when target is a Reward whose id is not null, and it receives that id.
            4 -> {
                (receiver as () -> Unit).invoke()
                (target as Reward?)?.id?.let {
                    (payload as (String) -> Unit).invoke(it)
                }
            }

            // Stores the receiver Country, which may be null, into target, then sets the payload
            // flag to true; the flag is set even when the stored country is null.
            5 -> {
                (target as MutableState<Country?>).value = receiver as Country?
                (payload as MutableState<Boolean>).value = true
            }

            // Clears the flag in target and shows a toast naming the language passed as payload;
            // the message is a fixed English template, not a localized string.
            6 -> {
                (target as MutableState<Boolean>).value = false
                (receiver as Context).showToast("Language updated to ${payload as String}", 0)
            }

            // Updates the selected payment on the receiver's estimate-delivery view model and runs
            // the target callback before the flag below is written and the screen is popped.
            7 -> {
                (receiver as PaymentMethodViewUIData).estimateDeliveryViewModel.updateSelectedPayment()
                (target as () -> Unit).invoke()
                val navController = payload as NavController
                navController.d()?.a()?.set("checkout_payment_method_avaialble", true)
                // A NavHostController is popped through NavigationController.popBackStack; any
                // other NavController goes through l() instead.
                if (navController !is NavHostController) {
                    navController.l()
                } else {
                    NavigationController.popBackStack(navController)
                }
            }

            // Closes the dialog flag in receiver first, then passes the saved item held in target
            // to the payload callback; when target holds no item only the flag changes.
            8 -> {
                (receiver as MutableState<Boolean>).value = false
                ((target as MutableState<SavedItems?>).value)?.let {
                    (payload as (SavedItems) -> Unit).invoke(it)
                }
            }

            // Swaps two dialog flags, target off and payload on, and then records the opening of
            // the REMOVE_FROM_SAVED modal with the bag view model.
            9 -> {
                (target as MutableState<Boolean?>).value = false
                (payload as MutableState<Boolean?>).value = true
                (receiver as BagViewModel).trackModalOpen(ModalEnum.REMOVE_FROM_SAVED)
            }

            // Clears focus without forcing it, hides the keyboard when a controller is present,
            // and reports true to the payload callback even when the keyboard controller is null.
            10 -> {
                (receiver as FocusManager).clearFocus(false)
                (target as SoftwareKeyboardController?)?.hide()
                (payload as (Boolean) -> Unit).invoke(true)
            }

            // Branches 11 to 18 each forward the three values to a helper and return its result
            // instead of Unit; the values are not always passed in receiver, target, payload
            // order.
            11 -> {
                return confirmDeleteAddress(
                    receiver as MutableState<String?>,
                    target as ShippingAddressViewModel,
                    payload as AddAddressParameters
                )
            }

            12 -> {
                // Here payload, the chosen option string, goes second and the address verification
                // view model goes last.
                return selectAddressOption(
                    receiver as MutableState<String?>,
                    payload as String,
                    target as AddressVerificationViewModel
                )
            }

            13 -> {
                return handleFlxCashCheckout(
                    receiver as FlxCashCheckoutViewModel,
                    target as MutableState<Boolean?>,
                    payload as CheckoutCallback
                )
            }

            14 -> {
                // Receiver and target are both passed as lambdas and the dialog flag in payload
                // goes last, so their order matters to confirmPaypalCancel.
                return confirmPaypalCancel(
                    receiver as () -> Unit,
                    target as (Any?) -> Unit,
                    payload as MutableState<Boolean?>
                )
            }

            15 -> {
                return clearPaymentAndNavigateBack(
                    receiver as MutableState<Boolean?>,
                    target as EstimateDeliveryViewModel,
                    payload as CheckoutNavigationCallback
                )
            }

            16 -> {
                // The third-party order helper receives the view model, the checkout params and
                // the current delivery state, in that order.
                return completeThirdPartyOrder(
                    receiver as EstimateDeliveryViewModel,
                    target as CheckoutParams,
                    payload as EstimateDeliveryState
                )
            }

            17 -> {
                return applyFlxCash(
                    receiver as FlxCashCheckoutViewModel,
                    target as FlxCashItemCallback,
                    payload as MutableState<Boolean?>
                )
            }

            18 -> {
                return savePersonInfo(
                    receiver as AddPersonInfoCallback,
                    target as PickupPersonContactState,
                    payload as ProfileState
                )
            }

            19 -> {
                // The month in target is read once, when the runner is invoked, so the bottom
                // sheet opens with the month selected at that moment; later picks reach the view
                // model only through the setMonth lambda.
                val selectedMonth = (target as MutableState<TimeUtils.Month?>).value
                val enrollmentViewModel = payload as EnrollmentViewModel
                (receiver as (BottomSheetContent) -> Unit).invoke(
                    BottomSheetContent.BirthDate(
                        selectedMonth,
                        { month -> enrollmentViewModel.setMonth(month) }
                    )
                )
            }

            20 -> {
                // When enrollment began from a release flow, the back stack is popped to the
                // ReleaseNavArgs destination with inclusive false, so that destination stays;
                // otherwise the alert dialog is shown and the month is reset to NONE.
                if ((receiver as EnrollmentDataState).isEnrollFlowFromRelease) {
                    (target as NavController).popBackStack(
                        ReleaseNavArgs::class,
                        false
                    )
                } else {
                    (payload as EnrollmentViewModel).setShowEnrollmentAlertDialog(true)
                    (payload as EnrollmentViewModel).setMonth(TimeUtils.Month.NONE)
                }
            }

            21 -> {
                val viewModel = receiver as FilterViewModel
                // The applying flag is set before applyFilterValue is called; the facet and value
                // are passed with the fixed source label Global Filter.
                viewModel.isApplyingFilter.value = true
                viewModel.applyFilterValue(
                    target as Facet,
                    payload as Value,
                    "Global Filter"
                )
            }

            22 -> {
                // Opens the terms of use page on the host controller; the localized terms title
                // fills both the title and the next text field, and the last argument to
                // navigateToWebView is null.
                val context = payload as Context
                navigateToWebView(
                    receiver as NavHostController,
                    WebViewDataArgs(
                        data = WebViewData(
                            "https://help.shop.example/hc/en-us/articles/terms-of-use",
                            getLocalizedString(AppResources.string.terms_and_conditions, context),
                            getLocalizedString(AppResources.string.terms_and_conditions, context),
                            null,
                            0
                        )
                    ),
                    null
                )
            }

            // The receiver gets payload first and target second.
            23 -> {
                (receiver as (String, String) -> Unit).invoke(
                    payload as String,
                    target as String
                )
            }

            24 -> {
                // Phone verification with an edited number changes the number to verify; with the
                // number unchanged it starts verifying that number; any other verification sends
                // an OTP to the current number. For example, original A and current B gives
                // ChangeVerifyMobileNumber(B).
                if ((receiver as OtpVerificationArgs).isPhoneVerification) {
                    // State.value is read at each access, so the comparison and the action
                    // argument see the state as it stands during this call.
                    if ((payload as State<ConfirmYourIdentityState>).value.originalMobileNumber != (payload as State<ConfirmYourIdentityState>).value.mobileNumber) {
                        (target as ConfirmYourIdentityViewModel).handleAction(
                            ConfirmYourIdentityAction.ChangeVerifyMobileNumber((payload as State<ConfirmYourIdentityState>).value.mobileNumber)
                        )
                    } else {
                        (target as ConfirmYourIdentityViewModel).handleAction(
                            ConfirmYourIdentityAction.InitiateVerifyPhoneNumber((payload as State<ConfirmYourIdentityState>).value.mobileNumber)
                        )
                    }
                } else {
                    (target as ConfirmYourIdentityViewModel).handleAction(
                        ConfirmYourIdentityAction.SendOtp((payload as State<ConfirmYourIdentityState>).value.mobileNumber)
                    )
                }
            }

            25 -> {
                val params = receiver as OtpPhoneNumberScreenParams
                val mobileNumber = params.state.mobileNumber
                // Null, empty or whitespace-only numbers give EMPTY before the validity check
                // runs, so isValidPhoneNumber only sees non-blank input, checked against the
                // country code from the params.
                val error = if (mobileNumber.isNullOrBlank()) {
                    PhoneNumberValidationError.EMPTY
                } else if (!isValidPhoneNumber(mobileNumber, params.countryCode)) {
                    PhoneNumberValidationError.INVALID
                } else {
                    null
                }
                (target as (PhoneNumberValidationError?) -> Unit).invoke(error)
                // The target callback always receives the result, including null for a valid
                // number; the payload continuation runs only when there is no error.
                if (error == null) {
                    (payload as () -> Unit).invoke()
                }
            }

            26 -> {
                val otp = (receiver as ConfirmYourIdentityState).otp
                val error = when {
                    // A null or empty code yields EMPTY before its length is read, so the length
                    // check below only sees non-empty codes.
                    otp.isNullOrEmpty() -> VerificationCodeValidationError.EMPTY
                    // Any other code must be exactly six characters: a five- or seven-character
                    // code yields INVALID_LENGTH, and the characters themselves are not checked.
                    otp.length != 6 -> VerificationCodeValidationError.INVALID_LENGTH
                    else -> null
                }
                (target as (VerificationCodeValidationError?) -> Unit).invoke(error)
                // As in branch 25, the error callback always runs and the continuation runs only
                // on success.
                if (error == null) {
                    (payload as () -> Unit).invoke()
                }
            }

            // Passes the payload string to the receiver first, then reports false to target.
            27 -> {
                (receiver as (String) -> Unit).invoke(payload as String)
                (target as (Boolean) -> Unit).invoke(false)
            }

            28 -> {
                val state = receiver as AddXtraBoostsState
                // A count of zero shows a localized toast and submits nothing; any other count is
                // sent as the redeem request data through the payload callback.
                if (state.pointCounts == 0) {
                    (target as Context).showToast(
                        getLocalizedString(
                            AppResources.string.add_xtra_boosts,
                            target
                        ),
                        0
                    )
                } else {
                    (payload as XtraBoostsCallback).submitRedeem(
                        RedeemRequestBody(
                            data = Data(state.pointCounts)
                        )
                    )
                }
            }

            else -> {
                // The ship-to-me dialog is closed and the submit event is sent to analytics before
                // the reservation is submitted.
                val viewModel = receiver as ReleasesViewModel
                viewModel.setShipToMeDialog(false)
                viewModel.sendAnalyticsDataForSubmitEntry()
                submitReservation(
                    (payload as MutableState<ReleasesState>).value,
                    (target as ReleasesEntryScreenParams).launchedProducts.getReservation()?.let {
                        ReleaseEntryArg(
                            reservation = it
                        )
                    },
                    viewModel,
                    (target as ReleasesEntryScreenParams).isEdit
                )
            }
        }
        // Reached by every branch except 11 to 18, which return earlier.
        return Unit
    }
}
