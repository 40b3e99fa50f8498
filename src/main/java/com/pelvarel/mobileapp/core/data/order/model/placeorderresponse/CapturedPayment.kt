/*
 * Describes a captured payment: whether it is the default, the captured amount, the card type and
 * any GfPaymentInfo entries.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * defaultPayment becomes false when the JSON omits it, but stays null if the JSON sends null.
 */
@Parcelize
@Serializable
data class CapturedPayment(
    val defaultPayment: Boolean? = false,
    val amountCaptured: TotalPrice? = null,
    val cardType: CardType? = null,
    val gfPaymentInfo: List<GfPaymentInfo>? = null
):Parcelable
