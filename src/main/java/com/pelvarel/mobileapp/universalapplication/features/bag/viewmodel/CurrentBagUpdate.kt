package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState

/**
 * Only isViewingSavedForLater changes: viewing the current bag is not viewing saved for later.
 * copy keeps every other field of the state.
 */
internal fun currentBagUpdate(
    currentBag: Boolean,
): suspend (UpdatedBagState) -> UpdatedBagState =
    { state -> state.copy(isViewingSavedForLater = !currentBag) }
