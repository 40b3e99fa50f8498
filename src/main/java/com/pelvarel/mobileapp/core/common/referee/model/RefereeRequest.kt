package com.pelvarel.mobileapp.core.common.referee.model

import com.pelvarel.mobileapp.core.common.referee.RefereeAction

/**
 * Request to activate Referee mode
 */
data class RefereeRequest(
    val action: RefereeAction
) {
    /**
     * Empty companion object lets extension functions be declared on RefereeRequest itself.
     */
    companion object
}
