/*
 * Returns a copy of the search state with its product visuals cleared.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState

fun withoutProductVisuals(state: SearchState): SearchState = state.copy(productVisuals = null)
