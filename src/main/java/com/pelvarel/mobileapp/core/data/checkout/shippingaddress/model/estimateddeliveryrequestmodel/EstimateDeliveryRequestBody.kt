/*
 * Serializable request body holding a single delivery mode code.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.estimateddeliveryrequestmodel

import kotlinx.serialization.Serializable

@Serializable
data class EstimateDeliveryRequestBody(
    val selectedDeliveryModeCode: String,
)
