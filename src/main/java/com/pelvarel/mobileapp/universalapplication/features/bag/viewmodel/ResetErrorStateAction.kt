/*
 * Clears the bag state's error by passing null to withFailure and returning the resulting state.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withFailure

internal fun resetErrorStateAction(state: UpdatedBagState): UpdatedBagState = state.withFailure(null)
