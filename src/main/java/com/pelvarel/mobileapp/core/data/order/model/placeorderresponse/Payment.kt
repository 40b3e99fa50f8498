/*
 * Payment section of a place-order response; both parts default to null, so payloads lacking
 * either field still deserialize.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Payment(
    val capturedPayment: CapturedPayment? = null,

    val challengePaymentInfo: ChallengePaymentInfo? = null,
):Parcelable
