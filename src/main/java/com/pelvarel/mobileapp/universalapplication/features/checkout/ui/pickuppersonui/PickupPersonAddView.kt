/*
 * Shows a tappable "add pickup person" row with a trailing navigation icon, and below it an error
 * line when the checkout state flags a pickup-person error. A tap hands the bag response to the
 * navigation callback with the flag set to true. PickupPersonEditView calls the same callback with
 * false, so true marks the add path. The view has no state of its own: both the error flag and the
 * bag response come from the caller.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

@Composable
fun PickupPersonAddView(
    estimateDeliveryState: EstimateDeliveryState,
    it: UpdateBagResponse?,
    navigateToPersonEditInfoScreen: (UpdateBagResponse?, Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(top = FLTheme.dimens.itemSpacing)
            .clickable {
                // Passing true tells the callback that no pickup person is set yet, unlike the
                // false sent from the edit summary.
                navigateToPersonEditInfoScreen(it, true)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = getComposeLocalizedString(AppResources.string.add_pick_up_person),
            style = FLTheme.typography.title
        )
        Icon(
            imageVector = PelvaRelIcons.navigationIcon,
            contentDescription = getComposeLocalizedString(AppResources.string.heading),
            modifier = Modifier
                .size(FLTheme.dimens.iconSize)
                .width(FLTheme.dimens.iconSize)
                .height(FLTheme.dimens.iconSize),
            tint = FLTheme.palette.iconTint
        )
    }
    // Comparing with true means both null and false hide the error text.
    if (estimateDeliveryState.isPickupPersonError == true)
        // The error is emitted after the Row rather than inside it, so it lays out below the row
        // in the caller's layout, which is a Column in PersonContactDetails.
        PickUpPersonErrorText(getComposeLocalizedString(AppResources.string.pickup_person_error))
}

/**
 * Draws the given message in the theme's error color using body text style.
 */
@Composable
private fun PickUpPersonErrorText(error: String) {
    Text(
        text = error,
        color = FLTheme.colorSchemes.main.errorColor,
        style = FLTheme.typography.body
    )
}
