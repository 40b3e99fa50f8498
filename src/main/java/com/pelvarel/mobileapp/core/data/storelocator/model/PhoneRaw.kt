/*
 * Serializable phone number with an optional international prefix; missing fields decode as null.
 */
package com.pelvarel.mobileapp.core.data.storelocator.model

import kotlinx.serialization.Serializable

@Serializable
data class PhoneRaw(
    val internationalPrefix: String? = null,
    val number: String? = null
)
