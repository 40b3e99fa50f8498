/*
 * Click handler that flips one fulfillment option, reading the current flag from ReleasesState and
 * reporting the new value through the FullFillMentParams callbacks.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState

// variant 0 toggles ship-to-me, any other variant toggles store pickup
class FulfillmentToggleAction(
    private val state: ReleasesState,
    private val params: FullFillMentParams,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            // Nothing happens unless generalSelected is exactly true; null counts as not selected.
            0 -> if (state.generalSelected == true) {
                // Sends the opposite of the current flag, and a null flag is reported as false
                // rather than true.
                state.enableShipToMe?.let {
                    params.isShipToMeSelect(!it)
                } ?: run {
                    params.isShipToMeSelect(false)
                }
            }

            else -> if (state.generalSelected == true) {
                state.enableStorePickup?.let {
                    params.isStorePickupSelect(!it)
                } ?: run {
                    params.isStorePickupSelect(false)
                }
            }
        }
    }
}
