package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * defaultPayment defaults to false, but its type still admits null.
 */
@Parcelize
data class CapturedPayment(
    val defaultPayment: Boolean? = false,
    val amountCaptured: TotalPrice? = null,
    val cardType: CardType? = null,
    val gfPaymentInfo: List<GfPaymentInfo>? = null
):Parcelable
