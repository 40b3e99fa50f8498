/*
 * Pairs a card type code with its name; each becomes null when the JSON omits it.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CardType(
    val code: String? = null,
    val name: String? = null
):Parcelable
