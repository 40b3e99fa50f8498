/*
 * Shows a bottom sheet where the user picks a delivery mode for the bag and confirms it through
 * the checkout callback. The sheet is composed only while the state's estimate-view flag is set.
 * The starting choice is the first option marked selected in the update-bag response. That choice
 * is held in remembered state in the top composable and passed down as a value plus setter, so the
 * list rows and the confirm button share one selection. Dismissing only clears the flag, while
 * confirming sends the chosen mode and then clears it.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartDeliveryModes
import com.pelvarel.mobileapp.core.designsystem.components.CommonBottomSheet
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetHeader
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

/**
 * Entry point: draws nothing unless the estimate-view flag is true, so callers can compose it
 * unconditionally.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomEstimateDeliveryView(
    checkoutCallback: CheckoutCallback,
    estimateDeliveryState: EstimateDeliveryState,
    expressAvailable: Boolean
) {
    // While the flag is false the remembered selection leaves composition, so reopening the sheet
    // reads the selected option from the response again.
    if (estimateDeliveryState.isNavEstimateDeliveryView) {
        // Uses the first option whose selected is exactly true; a null response, null option list
        // or no match gives null.
        val selectedDelivery =
            estimateDeliveryState.updateBagResponse?.deliveryModeOptions?.firstOrNull { it.selected == true }
        // remember has no keys, so the initial value is taken once per opening; later changes to
        // the response while the sheet is open do not overwrite the user's pick.
        val (selectedMode, setSelectedMode) = remember { mutableStateOf(selectedDelivery) }
        // Skipping the partially expanded state makes the sheet open straight to full height.
        val dialogState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        Column(
            modifier = Modifier.padding(FLTheme.dimens.spacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Swipe-down or an outside tap only clears the flag; the current selection is not
            // sent.
            CommonBottomSheet(
                sheetState = dialogState,
                onDismissRequest = { checkoutCallback.setonNavEstimateDeliveryView(false) }
            ) {
                composeEstimateSheetContent(
                    checkoutCallback,
                    estimateDeliveryState,
                    setSelectedMode,
                    selectedMode,
                    expressAvailable
                )
            }
        }
    }
}

/**
 * Builds the sheet body: header, option list, divider, optional express note and confirm button,
 * all stacked in one column.
 */
@Composable
private fun ColumnScope.composeEstimateSheetContent(
    callback: CheckoutCallback,
    state: EstimateDeliveryState,
    setSelectedMode: (CartDeliveryModes?) -> Unit,
    selectedMode: CartDeliveryModes?,
    expressAvailable: Boolean
) {
    Column(
        modifier = Modifier.background(FLTheme.colorSchemes.colors.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon behaves like dismissing the sheet: it drops the pending selection without
        // calling the update.
        BottomSheetHeader(
            title = getComposeLocalizedString(R.string.estimated_delivery),
            showBack = false,
            showClose = true,
            dismiss = {
                dismissNavEstimateView(callback)
            }
        )
        Spacer(modifier = Modifier.padding(top = FLTheme.dimens.spacingSmall))
        LazyColumn(modifier = Modifier.fillMaxWidth().padding(horizontal = FLTheme.dimens.spacingMedium)) {
            // The selection value and its setter are passed through so each row can show and
            // change the shared choice.
            buildDeliveryModeItems(state, setSelectedMode, selectedMode)
        }
        Spacer(modifier = Modifier.height(FLTheme.dimens.spacingSmall))
        Divider(
            color = FLTheme.palette.dividerColor,
            modifier = Modifier.fillMaxWidth(),
            thickness = FLTheme.dimens.dividerThickness
        )
        // The note is added only when express is unavailable, so the button sits directly under
        // the divider otherwise.
        if (!expressAvailable) {
            Text(
                text = getComposeLocalizedString(R.string.express_shipping_not_available_text),
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        start = FLTheme.dimens.spacingLarge,
                        top = FLTheme.dimens.spacingLarge,
                        end = FLTheme.dimens.spacingLarge,
                        bottom = FLTheme.dimens.spacingSmall
                    )
                    .withTestTag("express_delivery_not_available_bottom_sheet"),
                color = FLTheme.palette.secondaryText,
                textAlign = TextAlign.Center,
                style = FLTheme.typography.bodySmall
            )
        }
        PrimaryButton(
            text = getComposeLocalizedString(R.string.confirm),
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(FLTheme.dimens.spacingMedium),
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.colorSchemes.colors.buttonContainer,
                contentColor = FLTheme.colorSchemes.colors.buttonContent
            ),
            onClick = {
                onDeliveryModeSelected(callback, selectedMode)
            }
        )
    }
}

/**
 * Kept separate so the header close and the sheet dismissal share one path that never touches the
 * bag.
 */
private fun dismissNavEstimateView(callback: CheckoutCallback) {
    callback.setonNavEstimateDeliveryView(false)
}

/**
 * Adds one lazy item per delivery option; each gets its index, the option at that index, the state
 * and the shared selection.
 */
private fun LazyListScope.buildDeliveryModeItems(
    state: EstimateDeliveryState,
    setSelectedMode: (CartDeliveryModes?) -> Unit,
    selectedMode: CartDeliveryModes?
) {
    // If the response or its option list is null, no items are added and the list stays empty,
    // though the confirm button still shows.
    state.updateBagResponse?.let {
        it.deliveryModeOptions?.let {
            items(it.size) { index ->
                EstimateRadioView(
                    index,
                    state.updateBagResponse!!.deliveryModeOptions?.get(index),
                    state,
                    setSelectedMode,
                    selectedMode
                )
            }
        }
    }
}

/**
 * Sends the selected mode, which may be null when nothing was chosen, before clearing the flag
 * that closes the sheet.
 */
private fun onDeliveryModeSelected(callback: CheckoutCallback, selectedMode: CartDeliveryModes?) {
    callback.updateBagItemClick(selectedMode)
    callback.setonNavEstimateDeliveryView(false)
}
