package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import com.adyen.checkout.components.model.payments.response.RedirectAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengePaymentInfo(
    val action: RedirectAction? = null,
    val resultCode: String? = null
):Parcelable
