/*
 * Returns the bag state with saved items rebuilt by withSavedItems from the response and the
 * state's own current saved-for-later UI.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withSavedItems

internal fun updateSavedItems(
    current: UpdatedBagState,
    response: UpdateBagResponse,
): UpdatedBagState = current.withSavedItems(
    response = response,
    ui = current.savedForLaterUi,
)
