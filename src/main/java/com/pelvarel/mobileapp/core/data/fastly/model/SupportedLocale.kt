/*
 * One locale entry. Every field defaults to null, so incomplete entries still decode, and as a
 * data class it compares by value.
 */
package com.pelvarel.mobileapp.core.data.fastly.model

import kotlinx.serialization.Serializable

@Serializable
data class SupportedLocale(
    val countryCode :String? = null,
    val languageCode :String? = null,
    val countryDisplayName :String? = null,
    val languageDisplayName :String? = null,
)
