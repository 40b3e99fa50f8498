/*
 * Builds a suspend state transform that passes the given loading flag to withLoading; the flag is
 * captured when built, not when applied.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading

internal fun loadingUpdate(
    loading: Boolean,
): suspend (UpdatedBagState) -> UpdatedBagState =
    { state -> state.withLoading(loading) }
