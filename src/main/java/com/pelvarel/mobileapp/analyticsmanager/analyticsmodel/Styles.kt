/*
 * Serializable pair of a style's name and SKU.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import kotlinx.serialization.Serializable

@Serializable
data class Styles(val styles_name :String, val styles_sku : String)
