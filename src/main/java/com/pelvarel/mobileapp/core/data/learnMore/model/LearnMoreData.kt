/*
 * Serializable label and URL pair; either may be absent and defaults to null.
 */
package com.pelvarel.mobileapp.core.data.learnMore.model

import kotlinx.serialization.Serializable

@Serializable
class LearnMoreData(val label: String? = null, val url: String? = null)
