package com.pelvarel.mobileapp.core.common.referee

import javax.inject.Inject

class RefereeRegistry @Inject constructor() {
    private val handlers = mutableMapOf<String, RefereeActionHandler>()

    /**
     * toList copies the values, so later map changes do not alter the returned list.
     */
    suspend fun getActiveHandlers(): List<RefereeActionHandler> = handlers.values.toList()
}
