/*
 * Describes one filter option and its selection state; every field is required.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

data class FilterDataModel(
    val category: String,
    val location: String,
    val selected: Boolean,
    val type: String,
    val value: String
)
