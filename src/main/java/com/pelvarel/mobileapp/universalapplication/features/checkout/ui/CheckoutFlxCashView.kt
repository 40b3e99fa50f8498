/*
 * Shows the FlxCash discount pill on checkout and wires its actions to FlxCashCheckoutViewModel
 * and the checkout callback. On entry, CheckoutFlxCashView clears the FlxCash state and then asks
 * the view model for the bag with loyalty info. It renders content only while that bag lists
 * loyalty coupons. Tapping the pill opens a bottom sheet of coupons, and removing it asks the view
 * model to drop the applied coupon before the checkout refreshes its bag. FlxCashView and the two
 * text helpers only lay out strings.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.Coupon
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.clearFlxCashState
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel

private const val TAG = "CheckoutFlxCashView"

@Composable
fun CheckoutFlxCashView(
    checkoutCallback: CheckoutCallback,
    flxCashCheckoutViewModel: FlxCashCheckoutViewModel = hiltViewModel(),
    sheetContent: (BottomSheetContent) -> Unit
) {
    // Everything below reads state.value, so each decision here reflects the latest view model
    // state at composition or click time.
    val state = flxCashCheckoutViewModel.collectAppStateWithLifecycle(
        LocalLifecycleOwner.current.lifecycle
    )

    // Only notifies the checkout and never calls the view model. It serves as the completion
    // handed to the removal call and as the sheet's remove action.
    val removeFlxCash = {
        checkoutCallback.onUpdateBagAction()
    }
    // The coupon id is read when the lambda runs, not when it is created. With no applied coupon
    // an empty id is sent. The trailing lambda hands the view model the checkout refresh.
    val removeFlxCashFromBag = {
        flxCashCheckoutViewModel.removeFlxCashAtCheckout(
            state.value.appliedFlxCash?.couponId?.orEmpty().orEmpty()
        ) {
            removeFlxCash()
        }
    }
    // The UpdateBagResponse argument is ignored: applying from the sheet reloads the bag with
    // loyalty info and asks the checkout to update.
    val updateBagResponse: (UpdateBagResponse) -> Unit = {
        flxCashCheckoutViewModel.getUpdatedCartWithLoyaltyInfo()
        checkoutCallback.onUpdateBagAction()
    }

    // Keyed on Unit, so this runs once each time the view enters composition.
    LaunchedEffect(Unit) {
        // Clearing comes before the fetch so that a clear issued afterwards cannot wipe the
        // freshly requested data.
        flxCashCheckoutViewModel.setState {
            clearFlxCashState()
        }

        flxCashCheckoutViewModel.getUpdatedCartWithLoyaltyInfo()
    }

    // Formatted loyalty discount paired with the coupons, only when the bag has loyalty coupons
    val flxDetailView =
        state.value.bagResponse?.loyaltyInfo?.coupons?.takeIf { it.isNotEmpty() }?.let {
            // loyaltyInfo.coupons only gates visibility, while the sheet gets state.value.coupons.
            // For example, an empty or missing loyalty coupon list yields null, and nothing is
            // drawn.
            state.value.bagResponse?.totalLoyaltyDiscounts?.formattedValue to
                    state.value.coupons
        }

    // A null pair composes nothing, so the pill disappears entirely rather than showing an empty
    // value.
    flxDetailView?.let {
        CheckoutFlxCashContent(
            flxDetailView,
            flxCashCheckoutViewModel,
            updateBagResponse,
            removeFlxCashFromBag,
            removeFlxCash,
            sheetContent
        )
    }
}

@Composable
private fun CheckoutFlxCashContent(
    flxDetailView: Pair<String?, List<Coupon>>,
    model: FlxCashCheckoutViewModel,
    updateBagResponse: (UpdateBagResponse) -> Unit,
    onRemoveFlxCash: () -> Unit,
    removeFlxCash: () -> Unit,
    sheetContent: (BottomSheetContent) -> Unit
) {
    // Runs on every recomposition of this content and logs the formatted discount, or an empty
    // string when it is null.
    FlxLog.warnWithThrowable(TAG, "applied coupons ${flxDetailView.first.orEmpty()}")

    // The first lambda opens the coupon sheet, and the second runs the view-model removal path.
    FlxCashView(
        flxDetailView.first.orEmpty(),
        {
            // The sheet receives this same view model instance, so coupons applied there act on
            // the state this view reads.
            sheetContent(
                BottomSheetContent.FlxCash(
                    flxCashCheckoutViewModel = model,
                    coupons = flxDetailView.second,
                    applyFlxCash = updateBagResponse,
                    showRemovalConfirmation = { },
                    removeFlxCash = { removeFlxCash() }
                )
            )
        },
        {
            // Unlike the sheet's remove action, this goes through removeFlxCashAtCheckout before
            // the checkout is refreshed.
            onRemoveFlxCash()
        }
    )
}

@Composable
fun FlxCashView(
    flxValue: String,
    onFlxValueClicked: () -> Unit,
    onFlxValueRemoved: () -> Unit
) {
    val title = getComposeLocalizedString(AppResources.string.flx_cash_text)
    val details = getComposeLocalizedString(AppResources.string.apply_flx_cash_text)
    // The remove label is formatted with flxValue, so it names the discount being removed.
    AppliedDiscountPillView(
        discountValue = flxValue,
        onDiscountClicked = { onFlxValueClicked() },
        onDiscountRemoved = { onFlxValueRemoved() },
        discountTitleContent = { FlxTabTitle(title) },
        removeLabel = getComposeLocalizedString(
            resId = AppResources.string.remove_flx_btn_ada_txt,
            flxValue
        ),
        discountDetailContent = { FlxTabDetails(details) }
    )
}


@Composable
internal fun FlxTabTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(vertical = FLTheme.dimens.tabTitlePadding),
        color = FLTheme.palette.tabTitleText,
        style = FLTheme.typography.tabTitle
    )
}

@Composable
internal fun FlxTabDetails(text: String) {
    Text(
        text = text,
        color = FLTheme.colorSchemes.current.tabDetailsText,
        fontWeight = FontWeight.SemiBold,
        style = FLTheme.typography.tabDetails
    )
}

@Preview
@Composable
fun CheckoutFlxCashContentPreview() {
    // The two coupons differ only in selected. The second preview drops the first coupon to show a
    // single-coupon sheet with the selected one.
    val coupons = listOf(
        Coupon(
            rewardId = "1",
            formattedValue = "$10",
            couponId = "1",
            expiration = "10/03/2024",
            selected = false
        ),
        Coupon(
            rewardId = "1",
            formattedValue = "$10",
            couponId = "1",
            expiration = "10/03/2024",
            selected = true
        ),
    )
    Column(modifier = Modifier.padding(FLTheme.dimens.contentPadding)) {
        CheckoutFlxCashContent(
            flxDetailView = "$10" to coupons,
            model = hiltViewModel<FlxCashCheckoutViewModel>(),
            updateBagResponse = {},
            onRemoveFlxCash = {},
            removeFlxCash = {},
            sheetContent = {}
        )
        CheckoutFlxCashContent(
            flxDetailView = "$5" to coupons.drop(1),
            model = hiltViewModel<FlxCashCheckoutViewModel>(),
            updateBagResponse = {},
            onRemoveFlxCash = {},
            removeFlxCash = {},
            sheetContent = {}
        )
    }
}
