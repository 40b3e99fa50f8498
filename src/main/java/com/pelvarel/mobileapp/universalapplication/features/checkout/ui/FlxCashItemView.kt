/*
 * Renders a radio-style list of at most three coupons with an apply button, and sends the chosen
 * coupon's id to FlxCashCheckoutViewModel. FlxCashItemView reads the hasAddedCoupon and
 * shouldReloadView flags from the view model and gets bag state through observeAppState, then
 * passes all of it to FlxCashItemViewContent. The content keeps the selected coupon in remembered
 * state, and couponItems and applyFlxCash both read and write that state. Applying a coupon sets
 * the reload flag and dismisses the view. When a bag response is present and both flags are true,
 * the content passes that response to callback.onApplyClicked.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.toTitleCase
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.Coupon
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withRoleAndDescription
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.parseAndSortCoupons
import com.pelvarel.mobileapp.universalapplication.common.ui.observeAppState
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.FlxCashItemCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel

@Composable
fun FlxCashItemView(callback: FlxCashItemCallback, flxCashCheckoutViewModel: FlxCashCheckoutViewModel) {
    val dimen5 = FLTheme.dimens.dimen5
    val dimen16 = FLTheme.dimens.dimen16
    val dimen8 = FLTheme.dimens.dimen8
    // Both flags are collected as State objects rather than values, so the content reads them
    // where it uses them and recomposes when the view model changes them.
    val hasAddedCoupon = flxCashCheckoutViewModel.hasAddedCoupon.collectAsState()
    val shouldReloadView = flxCashCheckoutViewModel.shouldReloadView.collectAsState()

    // Keying on Unit runs this only on first composition, so a hasAddedCoupon value left over from
    // an earlier visit cannot trigger onApplyClicked straight away.
    LaunchedEffect(Unit) {
        flxCashCheckoutViewModel.hasAddedCoupon(false)
    }
    //Handle lifecycle events
    DisposableEffect(Unit) {
        // Clears the reload flag that applyFlxCash set once this view leaves composition, so the
        // next time the view opens it starts without a pending reload.
        onDispose {
            flxCashCheckoutViewModel.shouldReloadView(false)
        }
    }
    // The lambda runs again with each new bag state, and each run recomposes the content with the
    // latest loading flag and response.
    flxCashCheckoutViewModel.observeAppState { bagState ->
        FlxCashItemViewContent(callback, hasAddedCoupon, shouldReloadView, dimen16, dimen8, dimen5, flxCashCheckoutViewModel, bagState)
    }

}

@Composable
private fun FlxCashItemViewContent(
    callback: FlxCashItemCallback,
    hasAddedCoupon: State<Boolean>,
    shouldReloadView: State<Boolean>,
    dimen16: Dp,
    dimen8: Dp,
    dimen5: Dp,
    flxCashCheckoutViewModel: FlxCashCheckoutViewModel,
    bagState: FlxCashState
) {
    Box(modifier = Modifier) {
        // The selection starts as callback.initialCoupon and survives recomposition. A coupon row
        // shows as selected only if its coupon equals this value under ==.
        val selected = remember { mutableStateOf<Coupon?>(callback.initialCoupon) }

        // This check runs in the composition body, not in an effect. onApplyClicked therefore
        // fires on any recomposition where the response is non-null and both flags are true.
        if (bagState.bagResponse != null) {
            if (hasAddedCoupon.value) {
                if (shouldReloadView.value) {
                    callback.onApplyClicked.invoke(bagState.bagResponse)
                }
            }
        }

        // While the bag state is loading, nothing is drawn inside the Box, including the list and
        // the apply button.
        if (!bagState.isLoading) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Spacer(modifier = Modifier.height(FLTheme.dimens.listSpacing))

                LazyColumn(
                    Modifier
                        .wrapContentSize(),
                ) {
                    // The coupons come from the callback, not from bagState. The bag state only
                    // controls loading and the onApplyClicked trigger.
                    couponItems(callback, dimen16, dimen8, selected, dimen5, callback.coupons)
                }

                Spacer(modifier = Modifier.height(FLTheme.dimens.listSpacing))
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(FLTheme.dimens.dividerHeight),
                    color = FLTheme.palette.dividerColor
                )

                FlxApplyButton(
                    buttonText = callback.buttonText,
                    onApplyClicked = { applyFlxCash(flxCashCheckoutViewModel, callback, selected) }
                )

            }
        }
    }
}

/**
 * LazyListScope extension function to add coupon items to the LazyColumn
 */
private fun LazyListScope.couponItems(callback: FlxCashItemCallback, dimen16: Dp, dimen8: Dp, selected: MutableState<Coupon?>, dimen5: Dp, couponList: List<Coupon>) {
    // only the top 3 coupons are rendered
    val filteredCoupons = parseAndSortCoupons(couponList).take(3)

    // Each row compares itself with the shared selection, so tapping one row sets the selection
    // and deselects the row that was selected before.
    itemsIndexed(filteredCoupons) { couponIndex, coupon ->
        val isSelected = selected.value == coupon
        val adaDescription = setFlxCashItemAdaDescription(isSelected, coupon)

        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimen16)
            .padding(vertical = dimen8)
            .withRoleAndDescription(description = adaDescription)
            .selectable(
                selected = isSelected,
                role = Role.RadioButton,
                onClick = {
                    selected.value = coupon
                }
            )
        ConstraintLayout(modifier) {
            // The amount view sits to the right of the radio button and stretches to the parent's
            // end. The expiry text sits under the amount view and starts at the same left edge.
            val (radioButton, flxCashAmount, expiryDate) = createRefs()

            RadioButton(
                selected = isSelected,
                onClick = null,
                modifier = Modifier
                    .constrainAs(radioButton) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        width = Dimension.wrapContent
                    },
                colors = RadioButtonDefaults.colors(
                    selectedColor = FLTheme.palette.radioSelectedColor,
                    unselectedColor = FLTheme.palette.radioUnselectedColor
                )
            )

            FlxCashAmountView(coupon = coupon,
                isSelected = isSelected,
                modifier = Modifier.constrainAs(flxCashAmount) {
                    top.linkTo(radioButton.top)
                    start.linkTo(radioButton.end, margin = dimen8)
                    bottom.linkTo(radioButton.bottom)
                    end.linkTo(parent.end)
                    // With fillToConstraints, the amount view takes all the width between the
                    // radio button's end margin and the parent end. This lets its SpaceBetween row
                    // push the amount to the far edge.
                    width = Dimension.fillToConstraints
                })
            // If the expiration is null, an empty string is passed as the format argument, and the
            // result is then title-cased.
            Text(text = getComposeLocalizedString(resId = R.string.text_card_expiry_cap,
                formatArgs = arrayOf(coupon.expiration ?: "")).toTitleCase(), modifier = Modifier.constrainAs(expiryDate) {
                top.linkTo(flxCashAmount.bottom, margin = dimen5)
                start.linkTo(flxCashAmount.start)
                width = Dimension.wrapContent
            }, color = FLTheme.colorSchemes.brand.secondaryText, style = FLTheme.typography.caption)
        }
        // A spacer goes only between rows, never after the last one. With three coupons, indices 0
        // and 1 get a spacer and index 2 does not.
        if (couponIndex < filteredCoupons.size - 1) {
            Spacer(modifier = Modifier.height(FLTheme.dimens.listSpacing))
        }
    }
}

/**
 * FlxApplyButton Composable
 * @description Composable for displaying the apply button for FlxCash
 *
 */
@Composable
fun FlxApplyButton(
    buttonText: String, onApplyClicked: () -> Unit,
) {
    // The accessibility description is built from the same buttonText that the button shows, so
    // the two always match.
    val adaText = getComposeLocalizedString(resId = R.string.flx_apply_btn_ada_txt, formatArgs = arrayOf(buttonText))
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = FLTheme.dimens.dimen16)
        .padding(top = FLTheme.dimens.dimen8)
        .withRoleAndDescription(description = adaText)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.dimen8, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PrimaryButton(text = buttonText,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.colorSchemes.brand.buttonContainer,
                contentColor = FLTheme.colorSchemes.brand.buttonContent
            ),
            onClick = onApplyClicked)
    }
}


/**
 * If nothing is selected, the tap does nothing: no apply call, no reload flag, no dismiss.
 */
private fun applyFlxCash(flxCashCheckoutViewModel: FlxCashCheckoutViewModel, callback: FlxCashItemCallback, selected: MutableState<Coupon?>) {
    if (selected.value != null) {
        // A selected coupon with a null couponId is sent as an empty id. The update callback is
        // handed to the view model rather than called here.
        flxCashCheckoutViewModel.applyFlxCashAtCheckout(couponId = selected.value?.couponId ?: "", { callback.onUpdateCheckout.invoke() })
        // The reload flag is set before dismissing, so the flag is already true by the time
        // onDispose resets it.
        flxCashCheckoutViewModel.shouldReloadView(true)
        callback.onDismiss.invoke()
    }

}

/**
 * Chooses the selected or the unselected accessibility string. Both use the same two format
 * arguments, the formatted value and then the expiration, each replaced by an empty string when
 * null.
 */
@Composable
fun setFlxCashItemAdaDescription(isSelected: Boolean, coupon: Coupon): String {
    val adaText: String
    if (isSelected) {
        adaText = getComposeLocalizedString(
            resId = R.string.flx_selected_item_ada_txt,
            formatArgs = arrayOf(coupon.formattedValue ?: "", coupon.expiration ?: "")
        )
    } else {
        adaText = getComposeLocalizedString(
            R.string.flx_unselected_item_ada_txt,
            *arrayOf(coupon.formattedValue ?: "", coupon.expiration ?: "")
        )
    }
    return adaText
}

@Composable
fun FlxCashAmountView(coupon: Coupon, isSelected: Boolean, modifier: Modifier = Modifier) {
    // SpaceBetween keeps the icon and label group at the start and pushes the amount text to the
    // end of the width the constraint layout gives it.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.dimen8, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription keeps the icon out of accessibility, because the row
            // already describes itself through withRoleAndDescription.
            Icon(
                painter = painterResource(R.drawable.ic_flx_cash),
                contentDescription = null,
                modifier = Modifier.size(FLTheme.dimens.iconSize)
            )

            val text = getComposeLocalizedString(
                resId = R.string.save_flx_cash_text,
                formatArgs = arrayOf(coupon.formattedValue ?: "")
            )
            // Only the label's style depends on selection. The amount text on the right keeps the
            // same style either way.
            val textStyle = if (isSelected) FLTheme.typography.selectedBody else FLTheme.typography.body
            Text(
                text = text,
                modifier = Modifier.wrapContentWidth(),
                color = FLTheme.colorSchemes.brand.primaryText,
                textAlign = TextAlign.End,
                style = textStyle
            )
        }
        // The same formattedValue appears both inside the label and here on its own, and both show
        // empty text when it is null.
        Text(
            text = coupon.formattedValue?.toString() ?: "",
            modifier = Modifier
                .wrapContentSize()
                .padding(bottom = FLTheme.dimens.smallSpacing),
            color = FLTheme.colorSchemes.brand.secondaryText,
            style = FLTheme.typography.amount
        )

    }
}
