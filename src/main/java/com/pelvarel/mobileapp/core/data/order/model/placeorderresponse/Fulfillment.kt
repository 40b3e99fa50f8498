package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A model class that provides data related to a place order object's fulfillment.
 *
 * This data class captures the details of the fulfillment of a place order object.
 *
 */
@Parcelize
@Serializable
data class Fulfillment(

    /**
     * A field indicating whether pickup is available.
     */
    val availableForPickup: Boolean? = false,

    /**
     * The fulfillment mode, as a [String].
     */
    val fulfillmentMode: String? = null,

    /**
     * The fulfillment type, as a [String].
     */
    val fulfillmentType: String? = null,
) : Parcelable
