/*
 * Each function here returns a copy of ProductDetailsState with only the named fields changed and
 * leaves the receiver untouched, so callers must keep the returned value. Two of them take the
 * state as a parameter instead of as a receiver.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.state

import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.core.database.entity.Store

// Updates the first given form field and clears its error flag.
public fun ProductDetailsState.withFormField(
    amount: String? = null,
    fromField: String? = null,
    toField: String? = null,
    email: String? = null,
    message: String? = null
): ProductDetailsState {
    // Only the first non-null argument in this order is applied. For example, withFormField(amount
    // = "10", email = "x") sets amount and clears isAmountError, and the email argument is
    // dropped.
    return when {
        amount != null -> {
            copy(amount = amount, isAmountError = false)
        }
        fromField != null -> {
            copy(fromField = fromField, isFromError = false)
        }
        toField != null -> {
            copy(toField = toField, isToError = false)
        }
        email != null -> {
            copy(email = email, isEmailError = false)
        }
        message != null -> {
            copy(message = message, isMessageError = false)
        }
        else -> {
            // With every argument null, the same instance is returned and no copy is made.
            this
        }
    }
}

public fun ProductDetailsState.withPreferredStore(store: Store?): ProductDetailsState =
    copy(preferredStore = store)

// The store picked for pickup, whose size availability was looked up.
public fun ProductDetailsState.withSelectedStore(store: Store?): ProductDetailsState =
    copy(pickupStore = store)

/**
 * Has the same effect as withLoadingState below, since both write isLoading.
 */
public fun ProductDetailsState.withLoading(isLoading: Boolean): ProductDetailsState =
    copy(isLoading = isLoading)

public fun ProductDetailsState.withLoadingState(loadingActivity: Boolean): ProductDetailsState =
    copy(isLoading = loadingActivity)

/**
 * Sets the region and the size in a single copy, so no intermediate state pairs the new region
 * with the old size.
 */
public fun ProductDetailsState.updateRegionAndSize(regionIndex: Int, size: Size?): ProductDetailsState =
    copy(selectedRegionIndex = regionIndex, sizeItem = size)

// A failure that is neither a network nor an API failure: a plain error, not a missing product.
public fun ProductDetailsState.withDefaultFlags(): ProductDetailsState =
    copy(isError = true, isProductUnavailable = false, isNetworkError = false)

/**
 * Null is stored as given, which clears any points already held.
 */
public fun withFlxPoints(state: ProductDetailsState, points: Int?): ProductDetailsState =
    state.copy(points = points)

/**
 * Writes the same isLoading flag that withLoading uses, so learn-more loading and page loading
 * cannot be told apart in state.
 */
public fun withLearnMoreLoading(state: ProductDetailsState, isLoading: Boolean): ProductDetailsState =
    state.copy(isLoading = isLoading)
