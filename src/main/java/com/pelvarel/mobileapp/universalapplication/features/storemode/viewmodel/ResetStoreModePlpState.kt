/*
 * Maps a store mode PLP state to the state returned by its reset().
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState

private fun StoreModePlpState.resetStoreModePlpState(): StoreModePlpState = reset()
