/*
 * Returns a copy of the bag state with loading set to true through withLoading; showLoadingState
 * passes it to setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading

internal fun setLoadingState(current: UpdatedBagState): UpdatedBagState = current.withLoading(loading = true)
