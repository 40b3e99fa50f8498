package com.pelvarel.mobileapp.core.common.referee

import com.pelvarel.mobileapp.core.common.referee.model.RefereeHandlerResult

/**
 * Implemented by individual debugging tools.
 */
interface RefereeActionHandler {
    /**
     * Takes no arguments, so each handler builds its result from its own state.
     */
    fun handle(): RefereeHandlerResult
}
