/*
 * Persists the cart id and applies an updated bag response to view-model state, then returns the
 * response unchanged as a one-value flow. Along the way, it sends add analytics and clears the
 * move-to-bag flag, alerts when items were removed, and tracks an empty-cart event only when
 * targeting consent allows.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.FraudCheckUtils
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustCookies
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.airship.AirshipPilot
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withMoveToBag
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withSavedItems
import com.urbanairship.analytics.CustomEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Transforms an updated bag response into a new UpdateBagResponse Flow
 * and performs some of the collectable side effects needed to update the bag view
 */
suspend fun BagViewModel.getUpdatedCartFlow(
    savedItems: SavedItems?,
    it: UpdateBagResponse
): Flow<UpdateBagResponse> {
    // Set sessionId from cartId
    val cartId = it.cartId
    // The cart id also serves as the session id for stored preferences and fraud checks; a null id
    // leaves both untouched.
    if (cartId != null) {
        userEventParams.sessionDataManager.dataStoreUtility.save(PreferencesKeys.cartId, cartId, false)
        FraudCheckUtils.setSessionId(cartId)
    }
    setState { withSavedItems(it, savedForLaterUi) }
    withState {
        if (this.isMoveToBag) {
            if (savedItems != null) {
                sendAddProductAnalyticsData(savedItems, it, "addFromSaved", "")
            }
            // Resetting the flag after one pass keeps later responses from resending the
            // addFromSaved analytics.
            setState { withMoveToBag(false) }
        }
    }

    // True only when removedCartItems is non-null with at least one entry.
    if (it.serviceMessage?.removedCartItems.isNullOrEmpty().not()) {
        showAlert(getLocalizedString(AppResources.string.one_or_more_items_not_available, context))
    }
    // A null cartItems list is not treated as empty, so no event is tracked then.
    if (it.cartItems?.isEmpty() == true) {
        if (AirshipPilot.isAirshipAllowed(oneTrustHandler.isCookieGroupEnabled(OneTrustCookies.TARGETING_GROUP_ID))) {
            CustomEvent.Builder("empty_cart").build()
                .track()
        }
    }
    // flowOf emits this response once and then completes.
    return flowOf(it)
}
