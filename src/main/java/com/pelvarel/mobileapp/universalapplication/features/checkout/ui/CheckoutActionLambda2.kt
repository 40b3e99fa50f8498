/*
 * Runs one of thirty checkout, sign-in, enrollment, product-page and release actions, picking the
 * branch from mode and casting the captured target and argument to the types that branch expects.
 * Each instance is fixed to one branch when it is built, so invoke can be passed wherever a
 * no-argument callback is wanted. A target or argument of the wrong type throws ClassCastException
 * only when invoke runs, not when the object is built. Most branches return Unit; mode 10 returns
 * a Boolean, and modes 0 to 4 return whatever their helper returns.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.isValidEmail
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.data.bag.model.CartTotalPrice
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartDeliveryModes
import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsArgs
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.checkout.PaypalCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.NavigationActionFunction
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignIn
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.PostEnrollmentFailureParams
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.submitEnrollment
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.onValidate
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.ui.ForgotPasswordCallBacks
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToWelcome
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreenData
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreenParams
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation.OrderConfirmedScreenCallbacks
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.ReleasePaymentArgs
import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.ProductPdpCallBack
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsBodyParams
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsCallbacks
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.navigation.AllReviewsArgs
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleasesEntryScreenParams
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.FullFillMentParams
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.EditEntryContentParams
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
import com.pelvarel.mobileapp.universalapplication.features.search.ui.SubCategoryItemAction
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModeParentReset
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import app.navigation3.BooleanStateSetter

// One class for many captured actions; mode selects which one runs.
class CheckoutActionLambda2(
    val mode: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {
    /**
     * Any mode outside 0..28, including negative values, falls into the else branch and runs the
     * subcategory action.
     */
    override fun invoke(): Any? = when (this.mode) {
        0 -> {
            proceedPaymentAction(
                this.target as CartTotalPrice,
                this.argument as PaypalCallback,
            )
        }

        1 -> {
            resetAnalyticsAndNavigateBack(
                this.target as EstimateDeliveryState,
                this.argument as CheckoutNavigationCallback,
            )
        }

        2 -> {
            // The function-type cast is unchecked because of erasure: at run time it only checks
            // that target is a one-argument function, so a consumer expecting another parameter
            // type fails only when called.
            selectDeliveryOption(
                this.target as (CartDeliveryModes) -> Unit,
                this.argument as CartDeliveryModes,
            )
        }

        3 -> {
            invokeAddPaymentMethodClicked(
                this.target as (List<*>) -> Unit,
                this.argument as List<*>,
            )
        }

        4 -> {
            // The email and password come from the enrollment details state at the moment of the
            // click, and onValidate's result becomes the result of invoke.
            val enrollmentDataState = this.argument as EnrollmentDataState
            onValidate(
                this.target as EnrollmentViewModel,
                enrollmentDataState.enrollmentDetailsState.email,
                enrollmentDataState.enrollmentDetailsState.password,
            )
        }

        // The same MutableState is set to true first and then wrapped in a BooleanStateSetter with
        // tag 26, so submitEnrollment gets a setter for the flag this branch just raised.
        5 -> {
            (this.target as MutableState<Boolean>).value = true
            submitEnrollment(
                this.argument as EnrollmentViewModel,
                BooleanStateSetter(this.target as MutableState<Boolean>, 26),
            )
            // The explicit Unit makes this branch return Unit whatever submitEnrollment returns.
            Unit
        }

        6 -> {
            val postEnrollmentFailureParams = this.target as PostEnrollmentFailureParams
            // The three outcomes are exclusive and checked in order: browser first, then the
            // release flow, then the plain onContinue callback.
            if (postEnrollmentFailureParams.openInBrowser) {
                navigateToWelcome(
                    navController = postEnrollmentFailureParams.navController,
                    navOptions = navOptions(NavigationActionFunction(29)),
                )
                // The URL is read from the view model's urlProvider after the welcome navigation
                // has already been requested.
                val webUrl = postEnrollmentFailureParams.enrollmentViewModel.urlProvider.browserUrl()
                val context = this.argument as Context
                // The selector limits resolution to apps that can browse http links.
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    data = Uri.fromParts("http", "", null)
                }
                // Despite its name, this second intent is the one started: it carries the real URL
                // and uses the http-only intent above as its selector.
                val addCategory = Intent().apply {
                    action = Intent.ACTION_VIEW
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    data = Uri.parse(webUrl)
                    selector = intent
                }
                // If startActivity throws, for example when no browser resolves, the error is
                // logged under "navigateToBrowser" with an empty message when none is given; the
                // welcome navigation is not undone.
                try {
                    context.startActivity(addCategory)
                } catch (exception: Exception) {
                    FlxLog.error(
                        "navigateToBrowser",
                        exception.message ?: "",
                    )
                }
            } else if (postEnrollmentFailureParams.enrollmentViewModel.flowState.isReleaseFlow()) {
                // Reached only when openInBrowser is false and the flow state reports a release
                // flow.
                postEnrollmentFailureParams.navController.k(ReleaseNavArgs::class, false)
            } else {
                postEnrollmentFailureParams.onContinue.invoke()
            }
            Unit
        }

        // The product list's filter cache is cleared before leaving, so filters do not survive the
        // back navigation.
        7 -> {
            (this.target as ProductListViewModel).repository.filterCache.clear()
            val navController = this.argument as NavController
            // A NavHostController goes through the New Relic NavigationController.popBackStack
            // wrapper; any other NavController takes the other call.
            if (navController !is NavHostController) {
                navController.l()
            } else {
                NavigationController.popBackStack(navController)
            }
            Unit
        }

        // The typed email is cleared before moving to the sign-in route.
        8 -> {
            (this.target as ForgotPasswordViewModel).email.value = ""
            (this.argument as NavHostController).n(SignInRoute(), false)
            Unit
        }

        9 -> {
            // onContinueClick runs only when the captured predicate returns true; when it returns
            // false nothing happens.
            if ((this.target as () -> Boolean).invoke()) {
                (this.argument as ForgotPasswordCallBacks).onContinueClick.invoke()
            }
            Unit
        }

        10 -> {
            // The error message is resolved from the context on every call, even when the email
            // turns out to be valid.
            var str = this.argument as Context
            val getLocalizedString: String = getLocalizedString(
                AppResources.string.sign_in_error_invalid_email,
                str,
            )
            val forgotPasswordViewModel = this.target as ForgotPasswordViewModel
            // The check runs on a trimmed copy; the stored email keeps any spaces around it.
            val isValidEmail = forgotPasswordViewModel.email.value.trim().isValidEmail()
            // A valid email clears lastError to null, and an invalid one sets it to the localized
            // invalid-email message.
            forgotPasswordViewModel.lastError.value = if (isValidEmail) null else getLocalizedString
            // Unlike the other branches, this one returns the Boolean result, so its caller can
            // branch on it.
            isValidEmail
        }

        // The flag is lowered before the cart merge is cleared.
        11 -> {
            (this.argument as MutableState<Boolean>).value = false
            (this.target as SignInViewModel).clearCartMerge()
            Unit
        }

        // The view model state is reset before onNavigate runs, so the next screen starts from
        // reset state.
        12 -> {
            (this.target as SignInScreenData).viewModel.resetState()
            (this.argument as SignInScreenParams).onNavigate.invoke()
            Unit
        }

        13 -> {
            // Both the callbacks object and navToOrderDetails may be null, and either one being
            // null skips the branch; argument is cast only after both checks pass.
            val orderConfirmedScreenCallbacks = this.target as OrderConfirmedScreenCallbacks?
            if (orderConfirmedScreenCallbacks != null) {
                val function1 = orderConfirmedScreenCallbacks.navToOrderDetails
                if (function1 != null) {
                    val placeOrderData = this.argument as PlaceOrderData
                    // OrderDetailsArgs is built from the order number and email held in the
                    // PlaceOrderData argument.
                    function1.invoke(OrderDetailsArgs(placeOrderData.orderNumber, placeOrderData.email))
                }
            }
            Unit
        }

        14 -> {
            val lineItem = this.target as LineItem
            // A line item without a sku does not navigate; productName is passed through as it is.
            if (lineItem.sku != null) {
                (this.argument as (ProductDetailsArg) -> Unit).invoke(
                    ProductDetailsArg(lineItem.sku!!, lineItem.productName),
                )
            }
            Unit
        }

        15 -> {
            val productDetailsArg = this.target as ProductDetailsArg
            val navController2 = this.argument as NavController
            // Product pages opened from store mode go back to the store-mode parent, and all
            // others use navigateUpSafely.
            if (productDetailsArg.isFromStoreMode) {
                navigateToStoreModeParentReset(navController2)
            } else {
                navController2.navigateUpSafely()
            }
            Unit
        }

        16 -> {
            val p = (this.target as ProductDetailsState).productDetails
            // With no loaded product details, the size chart callback is not called.
            if (p != null) {
                (this.argument as ProductDetailsCallbacks).navigateToSizesChart.invoke(p)
            }
            Unit
        }

        // The flag is set to true before onAddToBagClick runs, so it is already raised when the
        // callback starts.
        17 -> {
            (this.argument as MutableState<Boolean>).value = true
            (this.target as ProductDetailsBodyParams).productDetailsCallbacks.onAddToBagClick.invoke()
            Unit
        }

        18 -> {
            // Only the second element of the pair reaches the callback; the first is ignored.
            val second = (this.argument as Pair<*, *>).second
            (this.target as (Any?) -> Unit).invoke(second)
            Unit
        }

        19 -> {
            (this.target as NavController).i(AllReviewsArgs(this.argument as String), null)
            Unit
        }

        20 -> {
            // The web view is opened with the given data and no navigation options.
            val channelDataArgs = this.argument as WebViewDataArgs
            navigateToWebView(
                navController = this.target as NavController,
                webViewData = channelDataArgs,
                navOptions = null,
            )
            Unit
        }

        21 -> {
            (this.target as EditEmailIdViewModel).clearSessionData()
            // Session data is cleared first; the sign-in navigation then pops the back stack to
            // SHOP, with inclusive false keeping SHOP itself and saveState false not saving the
            // popped entries.
            navigateToSignIn(
                navController = this.argument as NavController,
                navOptions = NavOptions.Builder().setPopUpTo(NavDestinations.SHOP, false, false).build(),
                navigator = null,
            )
            Unit
        }

        // The API error is reset before the MutableState flag is lowered.
        22 -> {
            (this.target as ProfileViewModel).resetApiError()
            (this.argument as MutableState<Boolean>).value = false
            Unit
        }

        // The Xtra Boost state is reset before the captured callback runs.
        23 -> {
            (this.target as AddXtraBoostsViewModel).resetXtraBoostState()
            (this.argument as () -> Unit).invoke()
            Unit
        }

        // The order is fixed: validation errors are reset, the success-screen callback runs, and
        // then navigation with a fresh ReleasePaymentArgs follows.
        24 -> {
            (this.target as FullFillMentParams).resetValidationErrors.invoke()
            (this.target as FullFillMentParams).navigateToSubmitEntrySuccessScreen.invoke()
            (this.argument as NavHostController).i(ReleasePaymentArgs())
            Unit
        }

        25 -> {
            val releasesEntryScreenParams = this.target as ReleasesEntryScreenParams
            (this.target as ReleasesEntryScreenParams).navigateToStoreLocator.invoke(
                releasesEntryScreenParams.launchedProducts.reservation?.productId ?: "",
                (this.argument as MutableState<ReleasesState>).value.selectedStores,
            )
            Unit
        }

        // The flag is lowered before cancelEntry runs.
        26 -> {
            (this.argument as MutableState<Boolean>).value = false
            (this.target as EditEntryContentParams).cancelEntry.invoke()
            Unit
        }

        // startEntryWithoutSignIn(true) is called on the view model before the sign-in screen
        // callback fires.
        27 -> {
            (this.target as ReleasesPDPViewModel).startEntryWithoutSignIn(true)
            (this.argument as ProductPdpCallBack).navigateToSignInScreen.invoke()
            Unit
        }

        28 -> {
            // The card details are turned into a string with the kotlinx.serialization serializer
            // generated for CardDataDetails.
            val serializer = CardDataDetails.serializer()
            val serializedData = SerializationUtils.serialize(
                value = this.target as CardDataDetails,
                serializer = serializer,
            )
            (this.argument as NavController).d()?.a()
                ?.c("release_selected_payment_args", serializedData)
            // navigateUp runs even when the safe-call chain above stops at a null and stores
            // nothing under "release_selected_payment_args".
            NavigationController.navigateUp(this.argument as NavController)
            Unit
        }

        else -> {
            (this.target as SubCategoryItemAction).invoke(
                (this.argument as ShopLandingContentState).recommendationsCta?.action ?: "",
                null,
            )
            // When recommendationsCta is null, an empty action string is passed; the second
            // parameter is always null.
            Unit
        }
    }
}
