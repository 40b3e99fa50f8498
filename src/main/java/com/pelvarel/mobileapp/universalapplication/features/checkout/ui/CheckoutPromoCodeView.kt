/*
 * Shows the checkout's promo code pill and connects it to the view model that removes promo codes.
 * The public composable collects the view model's state with the lifecycle and builds two
 * callbacks: one applies a code through a bottom sheet, the other removes the applied code. It
 * then passes plain values to a private stateless overload, which hands them to
 * AppliedDiscountPillView along with localized title and detail text. Two LaunchedEffects drive
 * the view model: one loads the applied code and shows toasts, and the other tells the checkout to
 * refresh after a removal. TabTitle and TabDetails are styled text helpers whose test tag depends
 * on addPromoCode.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import kotlinx.coroutines.flow.collectLatest

@Composable
fun CheckoutPromoCodeView(
    checkoutCallback: CheckoutCallback,
    removePromoCodeBagViewModel: RemovePromoCodeBagViewModel = hiltViewModel(),
    sheetContent: (BottomSheetContent) -> Unit,
) {
    val context: Context = LocalContext.current
    val lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle
    val promoCodeState: State<PromoCodeBagState> =
        removePromoCodeBagViewModel.collectAppStateWithLifecycle(lifecycle = lifecycle)
    // Runs after a code is applied from the sheet. The view model is reset to its start state and
    // the applied code is reloaded before the checkout gets the response, so the pill shows the
    // newly applied code.
    val updateBagAction: (UpdateBagResponse) -> Unit =
        { response: UpdateBagResponse ->
            removePromoCodeBagViewModel.setStartState()
            removePromoCodeBagViewModel.getAppliedPromoCode()
            checkoutCallback.onUpdateCheckoutView(response)
        }
    // The lambda reads promoCodeState.value when it is clicked, not when it is composed, so the
    // code sent for removal is whichever one is applied at that moment.
    val onPromoCodeRemoved: () -> Unit =
        {
            removePromoCodeBagViewModel.removePromoCode(
                code = promoCodeState.value.appliedPromoCode,
                isCheckout = true,
            )
        }

    // Reset the state, load the applied code and show any toast messages from the view model
    LaunchedEffect(key1 = Unit) {
        removePromoCodeBagViewModel.clearAllPromoCodeState()
        removePromoCodeBagViewModel.getAppliedPromoCode()
        // collectLatest suspends for the life of the effect, so it has to stay the last step; any
        // code placed after it would not run until the effect is cancelled.
        removePromoCodeBagViewModel.toastMessages.collectLatest { message ->
            context.showToast(message, 0)
        }
    }
    // The key is the removal flag, so the effect reruns each time the flag changes. The if skips
    // the runs where the flag is false, including the first composition.
    LaunchedEffect(key1 = promoCodeState.value.promoCodeRemoved) {
        if (promoCodeState.value.promoCodeRemoved) {
            removePromoCodeBagViewModel.clearAllPromoCodeState()
            val cartResponse = promoCodeState.value.cartResponse
            // When the removal returned a cart response, the checkout is updated from it directly;
            // without one, the checkout falls back to a general bag update.
            if (cartResponse != null) {
                checkoutCallback.onUpdateCheckoutView(cartResponse)
            } else {
                checkoutCallback.onUpdateBagAction()
            }
        }
    }
    CheckoutPromoCodeView(
        promoCode = promoCodeState.value.appliedPromoCode,
        updateBagAction = updateBagAction,
        removePromoCode = onPromoCodeRemoved,
        showBottomSheet = sheetContent,
    )
}

@Composable
private fun CheckoutPromoCodeView(
    promoCode: String,
    updateBagAction: (UpdateBagResponse) -> Unit,
    removePromoCode: () -> Unit,
    showBottomSheet: (BottomSheetContent) -> Unit,
) {
    PromoCodeView(
        promoCode = promoCode,
        addOnPromoCodeBuilder = {
            showBottomSheet(BottomSheetContent.PromoCode(isFromCheckout = true, callback = updateBagAction, callbackDismiss = {}))
        },
        removePromoCode = removePromoCode,
    )
}

@Composable
private fun PromoCodeView(
    promoCode: String,
    addOnPromoCodeBuilder: () -> Unit,
    removePromoCode: () -> Unit,
) {
    // The applied code is passed as a format argument, so the remove control's accessibility label
    // names the code it removes.
    val removeContentDescription = getComposeLocalizedString(
        resId = R.string.ic_content_description_remove_promocode,
        promoCode,
    )
    val title = getComposeLocalizedString(R.string.promo_code)
    val details = getComposeLocalizedString(R.string.apply_promo_code)
    AppliedDiscountPillView(
        discountValue = promoCode,
        onDiscountClicked = addOnPromoCodeBuilder,
        onDiscountRemoved = removePromoCode,
        discountTitleContent = { TabTitle(title = title) },
        removeLabel = removeContentDescription,
        discountDetailContent = { TabDetails(title = details) },
    )
}

@Composable
fun TabTitle(
    title: String,
    addPromoCode: Boolean = false,
) {
    val fontWeight = FontWeight.Light
    val color = FLTheme.palette.tabTitleColor
    val style = FLTheme.typography.tabTitleStyle
    val modifier = Modifier.padding(vertical = FLTheme.dimens.tabTitlePadding)
    // addPromoCode only changes the test tag; the text styling is the same either way.
    val testTag = if (addPromoCode) "add_promo_code_tab_title" else "tab_title"
    Text(
        text = title,
        style = style,
        modifier = modifier.withTestTag(testTag = testTag),
        fontWeight = fontWeight,
        color = color,
    )
}

@Composable
fun TabDetails(
    title: String,
    addPromoCode: Boolean = false,
) {
    val fontWeight = FontWeight.SemiBold
    val color = FLTheme.colorSchemes.base.tabDetailsColor
    val style = FLTheme.typography.tabDetailsStyle
    val modifier = Modifier
    // Unlike TabTitle, no padding is applied, so the detail text sits directly under the title.
    val testTag = if (addPromoCode) "add_promo_code_tab_details" else "tab_details"
    Text(
        text = title,
        style = style,
        modifier = modifier.withTestTag(testTag = testTag),
        fontWeight = fontWeight,
        color = color,
    )
}

@Preview
@Composable
private fun CheckoutPromoCodeViewPreview() {
    // The three empty lambdas are passed by position to the private overload's updateBagAction,
    // removePromoCode and showBottomSheet, so the preview renders without a view model.
    CheckoutPromoCodeView(promoCode = "AUDITTEST", {}, {}, {})
}
