/*
 * Returns a copy of the state whose privacy policy sheet visibility equals the given flag, with
 * other fields untouched.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

internal fun updatePrivacyPolicyVisibilityState(
    state: ShopLandingContentState,
    visibility: Boolean
): ShopLandingContentState {
    return state.copy(isPrivacyPolicySheetVisible = visibility)
}
