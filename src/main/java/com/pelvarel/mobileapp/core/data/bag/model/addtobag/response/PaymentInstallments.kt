/*
 * Holds four optional installment amounts from an add-to-bag response, each left null when its key
 * is absent.
 */
package com.pelvarel.mobileapp.core.data.bag.model.addtobag.response

import kotlinx.serialization.Serializable

@Serializable
data class PaymentInstallments(
    val installment1: Double? = null,
    val installment2: Double? = null,
    val installment3: Double? = null,
    val installment4: Double? = null
)
