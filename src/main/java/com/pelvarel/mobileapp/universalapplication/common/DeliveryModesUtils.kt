/*
 * Turns a store's availability into the status text, color and icon flags shown for it. Because it
 * reads theme colors and localized strings, it must run inside composition. An unavailable product
 * takes the error branch first; otherwise the first matching case wins, in the order the when
 * lists them.
 */
package com.pelvarel.mobileapp.universalapplication.common

import androidx.compose.runtime.Composable
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

@Composable
fun Store.toDeliveryModes(forItemDetails: Boolean): DeliveryModes =
    if (!productAvailable) {
        // forItemDetails only picks the text here; all other branches ignore it.
        DeliveryModes(
            deliveryStatusColor = FLTheme.semanticColors.status.error,
            deliveryStatus = getComposeLocalizedString(
                if (forItemDetails) R.string.no_size_available else R.string.text_select_available_size
            ),
            showDeliveryIcon = true,
            showLeadingIcon = true
        )
    } else {
        when {
            // These are case-insensitive substring tests, so a code such as "abc-PICKUP-TODAY"
            // matches, and a code containing both markers takes this branch because it is checked
            // first.
            deliveryModeCode.contains("-pickup-today", ignoreCase = true) -> DeliveryModes(
                deliveryStatusColor = FLTheme.palette.success,
                deliveryStatus = getComposeLocalizedString(
                    R.string.pickup_in_2_hours_during_store_hours
                ),
                showDeliveryIcon = true,
                showLeadingIcon = false
            )

            // This branch and the non-empty-name branch build the same value; here
            // deliveryModeName is formatted into the text even when it is empty.
            deliveryModeCode.contains("-standard", ignoreCase = true) -> DeliveryModes(
                deliveryStatusColor = FLTheme.colors.text.neutral,
                deliveryStatus = getComposeLocalizedString(
                    resId = R.string.pickup_in_days,
                    deliveryModeName
                ),
                showDeliveryIcon = false,
                showLeadingIcon = false
            )

            deliveryModeName.isNotEmpty() -> DeliveryModes(
                deliveryStatusColor = FLTheme.colors.text.neutral,
                deliveryStatus = getComposeLocalizedString(
                    resId = R.string.pickup_in_days,
                    deliveryModeName
                ),
                showDeliveryIcon = false,
                showLeadingIcon = false
            )

            // Reached only when the code has neither marker and the mode name is empty; a store
            // that is not ship-to-store gets the same two-hour text and icon as pickup-today.
            !isShipToStore -> DeliveryModes(
                deliveryStatusColor = FLTheme.palette.success,
                deliveryStatus = getComposeLocalizedString(R.string.pickup_in_2_hours_during_store_hours),
                showDeliveryIcon = true,
                showLeadingIcon = false
            )

            else ->
                DeliveryModes(
                    deliveryStatusColor = FLTheme.colors.text.neutral,
                    deliveryStatus = getComposeLocalizedString(
                        R.string.pickup_in_5_to_6_business_days
                    ),
                    showDeliveryIcon = false,
                    showLeadingIcon = false
                )
        }
    }
