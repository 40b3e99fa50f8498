/*
 * Maps each RefereeAction to its injected handler, with network inspection as the only entry.
 */
package com.pelvarel.mobileapp.core.common.referee

import com.pelvarel.mobileapp.core.common.referee.handlers.NetworkInspectionHandler
import javax.inject.Inject

class RefereeRegistry @Inject constructor(networkInspectionHandler: NetworkInspectionHandler) {
    val handlers: Map<RefereeAction, RefereeActionHandler> =
        mapOf(RefereeAction.NETWORK_INSPECTION to networkInspectionHandler)

    /**
     * Returns every value in handlers in mapOf insertion order, without consulting any referee
     * state.
     */
    suspend fun getActiveHandlers(): List<RefereeActionHandler> = handlers.values.toList()
}
