/*
 * A function object that, when invoked inside composition, draws one of 21 branches picked by the
 * integer case, passing the same integer parameter to whichever body it picks. Both values are
 * vals set at construction and only read in invoke, so a given instance always renders the same
 * branch. The three-argument constructor simply delegates to the primary one. Cases 0 to 19 are
 * matched exactly; any other value, negatives included, falls through to the review view.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.common.RightNavigationIcon
import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountTabTrailingIcon
import com.pelvarel.mobileapp.universalapplication.features.account.ui.chevronIcon
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.AppSettingsIcon
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.ItemCountTitle
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.invokeCheckboxViewPreview
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutErrorViewPreview2
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.flxCashContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.invokeBillingAddressTitleContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.invokeBillingAddressViewPreviewContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.invokeBillingAddressViewWithErrorPreviewContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.recomposePreview
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.renderHandleUnrecoverableErrorPreview
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.paymentSectionWithErrorPreviewLambda
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.paymentSectionPreviewLambda
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.selectedPaymentViewPreviewCustomLambda
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.ReviewedCustomerView

// Runs one of several composable bodies, chosen by [case], each given the same [parameter].
class ComposableSwitchLambda(val parameter: Int, val case: Int) :
    @Composable () -> Unit {
    // The middle argument is ignored.
    constructor(parameter: Int, ignored: Int, case: Int) : this(parameter, case)

    @Composable
    override fun invoke() {
        // The when runs again on each recomposition, but case never changes, so the same branch is
        // taken each time. For example, case 8 with parameter 3 always calls ItemCountTitle(i =
        // 3).
        when (case) {
            0 -> iconImage(icon = parameter)
            1 -> RightNavigationIcon(icon = parameter)
            // Case 2 treats parameter as a drawable resource id and centres the image in a box
            // that fills the space it is given.
            2 -> Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The image fills the box and then takes the theme's start padding as an inset
                // from its leading edge. The empty content description leaves it without spoken
                // text.
                Image(
                    painter = painterResource(id = parameter),
                    contentDescription = "",
                    modifier = Modifier
                        .then(
                            Modifier.fillMaxSize()
                                .padding(start = FLTheme.dimens.iconStartPadding),
                        ),
                )
            }
            // Cases 3 and 4 both draw the resource id in parameter as a Material Icon whose null
            // content description marks it as decorative.
            3 -> Icon(painter = painterResource(id = parameter), contentDescription = null)
            4 -> Icon(painter = painterResource(id = parameter), contentDescription = null)
            5 -> AccountTabTrailingIcon(icon = parameter)
            6 -> chevronIcon(icon = parameter)
            7 -> AppSettingsIcon(icon = parameter)
            8 -> ItemCountTitle(i = parameter)
            // Cases 9 through 19 hand the same integer to checkout helpers under differing
            // parameter names such as checked, showError, title, id and text.
            9 -> invokeCheckboxViewPreview(checked = parameter)
            10 -> invokeBillingAddressViewWithErrorPreviewContent(
                showError = parameter,
            )
            11 -> invokeBillingAddressTitleContent(title = parameter)
            12 -> invokeBillingAddressViewPreviewContent(checked = parameter)
            13 -> CheckoutErrorViewPreview2(title = parameter)
            14 -> flxCashContent(cashValue = parameter)
            15 -> recomposePreview(id = parameter)
            16 -> renderHandleUnrecoverableErrorPreview(text = parameter)
            17 -> paymentSectionWithErrorPreviewLambda(text = parameter)
            18 -> paymentSectionPreviewLambda(text = parameter)
            19 -> selectedPaymentViewPreviewCustomLambda(text = parameter)
            else -> ReviewedCustomerView(reviewedBy = parameter)
        }
    }
}
