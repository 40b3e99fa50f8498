/*
 * Serializable store address model in which every field is nullable and defaults to null, so
 * missing JSON keys decode as null.
 */
package com.pelvarel.mobileapp.core.data.storelocator.model

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val formattedAddress: String? = null,
    val id: String? = null,
    val line1: String? = null,
    val linesRaw: List<String>? = null,
    val phone: String? = null,
    val phoneRaw: PhoneRaw? = null,
    val postalCode: String? = null,
    val town: String? = null
)
