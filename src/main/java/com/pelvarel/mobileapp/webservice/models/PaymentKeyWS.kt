package com.pelvarel.mobileapp.webservice.models

import com.google.gson.annotations.SerializedName

/**
 * The shop's public key for client-side card encryption (apigate/payment/key, answered as pKey).
 */
class PaymentKeyWS(
        @SerializedName("pKey") val paymentKey: String? = null
)
