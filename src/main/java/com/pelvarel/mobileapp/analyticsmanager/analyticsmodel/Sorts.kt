/*
 * One sort option's type, value and selected flag, all required, with no defaults.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

data class Sorts(
    val selected: Boolean,
    val type: String,
    val value: String
)
