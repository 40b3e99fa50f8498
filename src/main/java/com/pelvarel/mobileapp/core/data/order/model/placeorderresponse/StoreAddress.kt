/*
 * Wraps one required Address reused from the bag response models.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.Address
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Because address has no default, decoding throws when the key is missing.
 */
@Parcelize
@Serializable
data class StoreAddress(
    val address: Address
) : Parcelable
