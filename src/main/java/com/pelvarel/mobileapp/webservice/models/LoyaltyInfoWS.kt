package com.pelvarel.mobileapp.webservice.models

/**
 * The member's FLX membership as the shop answers it (zgw/accounts-experience/v1/accounts/loyalty):
 * the FLX number, whether the membership is active, the tier and the points.
 */
class LoyaltyInfoWS(
        val flxNumber: String? = null,
        val isActive: Boolean? = null,
        val tier: String? = null,
        val points: Int? = null
)
