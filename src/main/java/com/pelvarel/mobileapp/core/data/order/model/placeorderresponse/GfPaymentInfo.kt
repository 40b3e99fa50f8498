/*
 * Carries a gift card number, its balance and the amount to deduct; each field defaults to null
 * when its key is absent.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GfPaymentInfo(
    val giftCardNumber: String? = null,
    val balanceAmount: BalanceAmount? = null,
    val amountToBeDeducted: AmountToBeDeducted? = null) : Parcelable
