/*
 * Serializable holder for one required enabled flag.
 */
package com.pelvarel.mobileapp.analyticsmanager

import kotlinx.serialization.Serializable

@Serializable
data class GeoSolraren(
    val enabled: Boolean
)
