/*
 * Carries one cart product's details, encodable with kotlinx.serialization and passable as a
 * Parcelable or java.io.Serializable.
 */
package com.pelvarel.mobileapp.core.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent keys still decode; only imageUrl can be reassigned after
 * construction.
 */
@Serializable
@Parcelize
data class AirshipCart(
    val brand: String? = null,
    val name: String? = null,
    val gender: String? = null,
    val sku: String? = null,
    val model: String? = null,
    val color: String? = null,
    val price: String? = null,
    val onSale: Boolean? = null,
    val excludedFromDiscount: Boolean? = null,
    var imageUrl: String? = null
) : Parcelable,java.io.Serializable
