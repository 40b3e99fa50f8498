package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState

/**
 * Only isCurrentBag changes. copy keeps every other field of the state.
 */
internal fun currentBagUpdate(
    currentBag: Boolean,
): suspend (UpdatedBagState) -> UpdatedBagState =
    { state -> state.copy(isCurrentBag = currentBag) }
