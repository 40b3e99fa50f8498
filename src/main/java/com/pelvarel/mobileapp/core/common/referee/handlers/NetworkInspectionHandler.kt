/*
 * Handler for the network inspection action. Its handle method returns a default
 * RefereeHandlerResult, and isActive asks RefereeManager for the current referee state.
 */
package com.pelvarel.mobileapp.core.common.referee.handlers

import com.pelvarel.mobileapp.core.common.referee.RefereeActionHandler
import com.pelvarel.mobileapp.core.common.referee.RefereeAction
import com.pelvarel.mobileapp.core.common.referee.RefereeManager
import com.pelvarel.mobileapp.core.common.referee.model.RefereeHandlerResult

import javax.inject.Inject

class NetworkInspectionHandler @Inject constructor(
    private val refereeManager: RefereeManager
) : RefereeActionHandler {
    override fun handle(): RefereeHandlerResult {
        return RefereeHandlerResult()
    }

    /**
     * Suspends because it reads state through RefereeManager, and re-checks NETWORK_INSPECTION
     * against that state on each call.
     */
    suspend fun isActive(): Boolean {
        return refereeManager.getRefereeState().isActive(RefereeAction.NETWORK_INSPECTION)
    }
}
