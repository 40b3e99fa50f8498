package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState

internal class StoreLocatorStateEffect(
    private val uiState: MutableState<StoreLocatorState>,
    private val context: Context
) {
    /**
     * Invoking this has no side effects: uiState and context are left as they are.
     */
    operator fun invoke() {
        // Only reads the current state; nothing is done with it
        uiState.value
    }
}
