/*
 * Derives new UpdatedBagState values by copy for full-screen errors, store selection and the
 * move-to-bag flag.
 */
@file:JvmName("UpdatedBagStateExtensionKt")

package com.pelvarel.mobileapp.universalapplication.features.bag.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.bag.StoreType

/**
 * A bare call clears fullScreenFailure and sets isError to false; the inline failure is left
 * untouched.
 */
fun UpdatedBagState.withFullScreenError(
    isError: Boolean = false, failure: Failure? = null
): UpdatedBagState {
    return this.copy(
        fullScreenFailure = failure, isError = isError
    )
}

/**
 * Writes store into the one field matching type and leaves the other two as they were; a null
 * store clears that slot.
 */
fun UpdatedBagState.withStoreForType(
    type: StoreType, store: Store?
) = when (type) {
    StoreType.PREFERRED -> this.copy(preferredStore = store)
    StoreType.NEAREST -> this.copy(nearestStore = store)
    StoreType.PICKUP -> this.copy(pickupStore = store)
}

fun UpdatedBagState.withMoveToBag(moveToBag: Boolean) = this.copy(isMoveToBag = moveToBag)
