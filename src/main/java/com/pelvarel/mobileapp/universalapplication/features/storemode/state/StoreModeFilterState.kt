package com.pelvarel.mobileapp.universalapplication.features.storemode.state

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class StoreModeFilterState @Inject constructor() {

    /**
     * Starts as an empty list. Emitting a list equal to the current one does not notify
     * collectors.
     */
    val filters = MutableStateFlow(listOf<Any>())

    suspend fun emitFilters(channel: List<Any>) = filters.emit(channel)
}
