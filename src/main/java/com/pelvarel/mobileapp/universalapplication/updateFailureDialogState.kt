/*
 * Returns a copy of the shop landing state with only the failure-dialog flag set to the given
 * visibility.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

internal fun updateFailureDialogState(
    state: ShopLandingContentState,
    visibility: Boolean
): ShopLandingContentState {
    return state.copy(showFailureDialog = visibility)
}
