/*
 * Holds the label and url returned for the learn-more request. Both fields default to null, so
 * kotlinx.serialization can decode a body that lacks either one.
 */
package com.pelvarel.mobileapp.core.data.learnMore.model

import kotlinx.serialization.Serializable

@Serializable
class LearnMoreResponse(
    val label: String? = null,
    val url: String? = null
)
