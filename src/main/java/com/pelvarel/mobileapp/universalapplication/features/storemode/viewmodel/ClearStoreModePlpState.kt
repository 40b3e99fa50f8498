/*
 * Maps a store mode PLP state to the result of its reset().
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState

private fun StoreModePlpState.clearStoreModePlpState(): StoreModePlpState = reset()
