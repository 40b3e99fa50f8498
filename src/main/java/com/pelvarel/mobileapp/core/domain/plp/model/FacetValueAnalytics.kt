/*
 * Serializable facet-value record; both fields have defaults, so decoding succeeds when either key
 * is absent.
 */
package com.pelvarel.mobileapp.core.domain.plp.model

import kotlinx.serialization.Serializable

@Serializable
data class FacetValueAnalytics(
    val name: String? = null,
    val isSelected: Boolean = false,
)
