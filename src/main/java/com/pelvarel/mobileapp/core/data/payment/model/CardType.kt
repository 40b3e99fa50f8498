/*
 * Card type with an optional code and name, both null when absent.
 */
package com.pelvarel.mobileapp.core.data.payment.model

import kotlinx.serialization.Serializable

@Serializable
class CardType(
    val code: String? = null,
    val name: String? = null,
)
