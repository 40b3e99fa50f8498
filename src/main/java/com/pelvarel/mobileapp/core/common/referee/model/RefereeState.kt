package com.pelvarel.mobileapp.core.common.referee.model

import com.pelvarel.mobileapp.core.common.referee.RefereeAction

/**
 * Current state of Referee mode
 */
data class RefereeState(
    val isEnabled: Boolean,
    val enabledActions: Set<RefereeAction>,
    val expiresAt: Long,
    val metadata: Map<String, Any?>
) {
    /**
     * Check if Network Inspection is specifically active
     */
    fun isNetworkInspectionActive(): Boolean {
        // All three conditions must hold; expiresAt is compared inclusively, so the state still
        // counts as active at that millisecond.
        return isEnabled && 
               System.currentTimeMillis() <= expiresAt && 
               enabledActions.contains(RefereeAction.NETWORK_INSPECTION)
    }

    fun isActive(action: RefereeAction): Boolean =
        isEnabled && System.currentTimeMillis() <= expiresAt && action in enabledActions

    /**
     * User-installed certificates (a proxy's) are trusted only while network inspection is on.
     */
    fun shouldTrustUserCertificates(): Boolean = isNetworkInspectionActive()
}
