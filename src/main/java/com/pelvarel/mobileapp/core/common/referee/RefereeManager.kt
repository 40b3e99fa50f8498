package com.pelvarel.mobileapp.core.common.referee

import com.pelvarel.mobileapp.core.common.referee.model.RefereeState

interface RefereeManager {
    /**
     * Turns the action on, merging metadata into what is stored.
     */
    suspend fun enableAction(action: RefereeAction, metadata: Map<String, String>)
    suspend fun getRefereeState(): RefereeState
}
