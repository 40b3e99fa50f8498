/*
 * Serializable data holding one Geo value and one GeoSolraren value.
 */
package com.pelvarel.mobileapp.analyticsmanager

import kotlinx.serialization.Serializable

@Serializable
data class GeoLocation(
    val geo : Geo,
    val solraren: GeoSolraren
)
