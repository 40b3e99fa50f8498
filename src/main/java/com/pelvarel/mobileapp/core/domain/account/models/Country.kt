/*
 * Serializable country holding an optional isocode and name, each defaulting to null.
 */
package com.pelvarel.mobileapp.core.domain.account.models

import kotlinx.serialization.Serializable

@Serializable
data class Country(
    val isocode: String?=null,
    val name: String?=null
)
