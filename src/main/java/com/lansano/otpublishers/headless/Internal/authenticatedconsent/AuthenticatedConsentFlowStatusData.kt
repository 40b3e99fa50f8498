/*
 * Holds one authenticated consent flow status: four consent strings plus a numeric timestamp.
 */
package com.lansano.otpublishers.headless.Internal.authenticatedconsent

data class AuthenticatedConsentFlowStatusData(
    @JvmField val otConsentStr: String,
    @JvmField val iabTcString: String,
    @JvmField val gppString: String,
    @JvmField val gacString: String,
    @JvmField val timeStamp: Long
)
