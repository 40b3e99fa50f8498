/*
 * Reducer that copies the bag state, setting only the flag for an increased quantity error.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState

internal fun updateQuantityExceeded(
    current: UpdatedBagState,
    quantityExceeded: Boolean,
): UpdatedBagState = current.copy(isIncreasedQuantityError = quantityExceeded)
