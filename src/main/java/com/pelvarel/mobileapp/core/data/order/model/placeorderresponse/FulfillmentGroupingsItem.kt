package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A model class that represents the fulfillment groupings of a place order object.
 *
 * This data class groups order entries by their fulfillment type.
 *
 */
@Parcelize
@Serializable
data class FulfillmentGroupingsItem(

    /**
     * The fulfillment type of this group.
     */
    val fulfillmentType: String? = null,

    /**
     * The order entries of this fulfillment group.
     */
    val orderEntries: List<OrderEntriesItem>? = null,
) : Parcelable
