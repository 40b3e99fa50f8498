package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A model class that represents the delivery's mode of a place order object.
 *
 * This data class captures the different delivery mode details for place order
 * response.
 *
 */
@Parcelize
@Serializable
data class DeliveryMode(

    /**
     * The delivery mode code of this delivery mode, as a [String].
     */
    val deliveryModeCode: String? = null,

    /**
     * A boolean flag telling whether free shipping is offered or not.
     */
    val freeShipping: Boolean? = false,

    /**
     * The description of this delivery method. This is [String] type.
     */
    val shipMethodDesc: String? = null,

    /**
     * The estimated delivery day. This is [String] type.
     */
    val estimatedDay: String? = null,

    /**
     * The delivery method. This is [String] type.
     */
    val shipMethod: String? = null,

    /**
     * The name of this delivery mode. This is [String] type.
     */
    val name: String? = null,

    /**
     * A description of this delivery mode.
     */
    val description: String? = null,

    /**
     * This field indicates whether or not this delivery mode is a rush delivery.
     */
    val rush: Boolean? = false,

    /**
     * Boolean flag telling whether this delivery mode is selected.
     */
    val selected: Boolean? = false,

    /**
     * The cost of this delivery mode, as a [TotalPrice] object.
     */
    val deliveryCost: TotalPrice? = null,
) : Parcelable
