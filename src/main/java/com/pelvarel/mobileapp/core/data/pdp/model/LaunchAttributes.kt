package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

/**Model to hold LaunchAttributes fields
 * field @launchProduct [Boolean] true if product is a Launch product
 * field @launchType [String] type of Launch product
 * field @webOnlyLaunchMsg [String] message if product is Web-only
 * field @webOnlyLaunch [Boolean] true if product is Web-only
 * field @launchDisplayCounterEnabled [Boolean] to display counter
 * */
@Serializable
data class LaunchAttributes(
    val launchProduct: Boolean? = null,
    val launchType: String? = null,
    val webOnlyLaunchMsg: String? = null,
    val webOnlyLaunch: Boolean? = null,
    val launchDisplayCounterEnabled: Boolean? = null,
)
