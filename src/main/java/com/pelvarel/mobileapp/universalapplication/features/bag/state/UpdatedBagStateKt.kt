/*
 * Derives UpdatedBagState values for loading, errors, rewards, saved items and recently viewed
 * products, each by copying the receiver.
 */
@file:JvmName("UpdatedBagStateKt")

package com.pelvarel.mobileapp.universalapplication.features.bag.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.bag.model.RecentlyViewedProduct
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SaveForLaterUi

/**
 * A null response keeps the current cartResponse, so only goToCheckout changes in that case.
 */
fun UpdatedBagState.withEligibleRewards(
    goToCheckout: Boolean,
    response: UpdateBagResponse?,
): UpdatedBagState {
    return this.copy(
        goToCheckout = goToCheckout, cartResponse = response ?: this.cartResponse
    )
}

/**
 * isError follows failure, and the bag is always emptied: even a null failure drops cartResponse
 * and sets bagCount to 0.
 */
fun UpdatedBagState.withFailure(failure: Failure?): UpdatedBagState {
    return this.copy(
        failure = failure, isError = failure != null, cartResponse = null, bagCount = 0
    )
}

fun UpdatedBagState.withLoading(loading: Boolean): UpdatedBagState {
    return this.copy(isLoading = loading)
}

/**
 * Counts come from the arguments, with null giving 0: three saved items and totalUnitCount 5 give
 * savedItemsCount 3 and bagCount 5.
 */
fun UpdatedBagState.withSavedItems(
    response: UpdateBagResponse?, ui: SaveForLaterUi?
): UpdatedBagState {
    return this.copy(
        cartResponse = response,
        savedForLaterUi = ui,
        savedItemsCount = ui?.savedItems?.size ?: 0,
        bagCount = response?.totalUnitCount ?: 0
    )
}

fun UpdatedBagState.withError(isError: Boolean): UpdatedBagState {
    return this.copy(isError = isError)
}

fun UpdatedBagState.withRecentlyViewed(products: List<RecentlyViewedProduct>): UpdatedBagState {
    return this.copy(recentlyViewedProducts = products)
}

/**
 * Like withFullScreenError for the saved-for-later list: a bare call clears the inline failure and
 * sets isError to false.
 */
fun UpdatedBagState.withSavedForLaterError(
    isError: Boolean = false, failure: Failure? = null
): UpdatedBagState {
    // Unlike withFailure, this keeps cartResponse and bagCount as they were.
    return this.copy(failure = failure, isError = isError)
}
