/*
 * Serializable request of language and price; either may be omitted and defaults to null.
 */
package com.pelvarel.mobileapp.core.data.learnMore.model

import kotlinx.serialization.Serializable

@Serializable
class LearnMoreRequest(val language: String? = null, val price: Double? = null)
