/*
 * Holds three optional string lists that can be sent as JSON and passed in Android bundles.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so missing keys decode without error.
 */
@Parcelize
@Serializable
data class ProductHierarchy(
    val subStyles: List<String>? = null,

    val productTypes: List<String>? = null,

    val styles: List<String>? = null
) : Parcelable
