/*
 * Serializable age held as optional day, month and year strings, each defaulting to null.
 */
package com.pelvarel.mobileapp.core.domain.account.models

import kotlinx.serialization.Serializable

@Serializable
data class Age(
    val days: String?=null,
    val months: String?=null,
    val years: String?=null,
)
