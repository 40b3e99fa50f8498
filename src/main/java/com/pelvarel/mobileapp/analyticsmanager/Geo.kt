/*
 * Serializable pair of state and country strings, both required.
 */
package com.pelvarel.mobileapp.analyticsmanager

import kotlinx.serialization.Serializable

@Serializable
data class Geo(

    val state: String,
    val country: String
)
