/*
 * Holds one product's details from an order placement response, decoded through
 * kotlinx.serialization and passed between Android components as a Parcelable.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field except productHierarchy has a default, so JSON without those keys still decodes,
 * giving null or false. If productHierarchy is missing, decoding fails. Parcelize writes the
 * fields into the parcel in constructor order.
 */
@Parcelize
@Serializable
data class ProductDetails(
    val image: String? = null,
    val sizeDisplayed: String? = null,
    val color: String? = null,
    val storeSku: String? = null,
    val productNumber: String? = null,
    val productHierarchy: ProductHierarchy,
    val strippedSize: String? = null,
    val taxCode: String? = null,
    val backorderFlag: Boolean = false,
    val hasVendorShippingPrice: Boolean = false,
    val presell: Boolean = false,
    val size: String? = null,
    val id: String? = null,
    val excludedFromDiscount: Boolean = false,
    val vendor: String? = null,
    val name: String? = null,
    val modelNumber: String? = null,
    val launchAttributes: LaunchAttributes? = null,
    val poExpectedDt: String? = null,
    val productDesignator: String? = null,
    val sku: String? = null,
    val category: String? = null,
    val brand: String? = null,
    val productType: String? = null
) : Parcelable {
}
