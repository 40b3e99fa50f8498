package com.pelvarel.mobileapp.core.common.referee

import com.pelvarel.mobileapp.core.common.referee.model.RefereeState

interface RefereeManager {
    /**
     * Payload values may be null, and the returned intent may be null too.
     */
    suspend fun dispatch(target: RefereeAction, payload: Map<String, String?>):
    RefereeIntent?
    suspend fun getActiveHandlers(): RefereeState
}
