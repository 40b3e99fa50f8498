/*
 * Holds availability items split into general, online and store lists.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.utils

data class SizeAvailabilitySections(
    val generalSection: List<*>,
    val onlineSection: ArrayList<*>,
    val storeSection: ArrayList<*>
)
