/*
 * Holds the promo-code part of the bag screen as an immutable AppState value, which the extension
 * functions change by copying.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * No field has a default, so every construction must pass all twelve values.
 */
data class PromoCodeBagState(
    val start: Boolean,
    val complete: Boolean,
    val isLoading: Boolean,
    val isError: Boolean,
    val errorMessage: String?,
    val isUserLoggedIn: Boolean,
    val isNetworkError: Boolean,
    val failure: Failure?,
    val cartResponse: UpdateBagResponse?,
    val appliedPromoCode: String,
    val shouldShowDiscountsComponents: Boolean,
    val promoCodeRemoved: Boolean
) : AppState
