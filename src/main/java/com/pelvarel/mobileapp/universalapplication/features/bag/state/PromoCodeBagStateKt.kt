/*
 * Builds new PromoCodeBagState values from an existing one with copy, so callers must use the
 * returned state; each function changes only the fields it names.
 */
@file:JvmName("PromoCodeBagStateKt")

package com.pelvarel.mobileapp.universalapplication.features.bag.state

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse

fun PromoCodeBagState.withLoading(loading: Boolean): PromoCodeBagState {
    // Starting a load clears any stale failure, while ending one keeps whatever failure the state
    // already holds.
    return this.copy(isLoading = loading, failure = if (loading) null else this.failure)
}

/**
 * Clears loading, every error flag and the failure, stores the new response and empties
 * appliedPromoCode; complete, errorMessage and the discount flag stay as they were.
 */
fun PromoCodeBagState.removePromoCode(response: UpdateBagResponse): PromoCodeBagState {
    return this.copy(
        start = false, isLoading = false, isError = false, isNetworkError = false,
        failure = null, cartResponse = response, appliedPromoCode = "", promoCodeRemoved = true,
    )
}
