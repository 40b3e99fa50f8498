/*
 * Bundles optional boolean flags and an optional address id into one serializable value, with
 * nullable fields defaulting to null.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization can decode input that leaves any of
 * them out.
 */
@Serializable
data class VerifyAddressArgument(
    val isEdit: Boolean? = null,
    val showBackIcon: Boolean? = null,
    val showShippingScreen: Boolean? = null,
    val isFirstAddress: Boolean? = null,
    val addressId: String? = null,
    val isMyAddresses : Boolean = false,
    val isFromRelease: Boolean = false,
    val unRecognized: Boolean = false
)
