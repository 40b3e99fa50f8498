/*
 * Carries nullable string fields for an external payment step, converted to and from serialized
 * form by kotlinx.serialization.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderrequest

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any of these keys still decodes.
 */
@Serializable
data class ThirdPartyPayment(
    val redirectUrl: String? = null,
    val paymentPayLoad: String? = null,
    val paymentMethod: String? = null,
    val processType: String? = null,
    val returnUrl: String? = null,
    val resultCode: String? = null,
    val md: String? = null,
    val paReq: String? = null,
    val paRes: String? = null
)
