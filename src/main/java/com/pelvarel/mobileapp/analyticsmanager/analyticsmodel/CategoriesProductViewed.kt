/*
 * Pairs a required category code with its name for kotlinx serialization.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesProductViewed(
    val categories_code : String,
    val categories_name : String,
)
