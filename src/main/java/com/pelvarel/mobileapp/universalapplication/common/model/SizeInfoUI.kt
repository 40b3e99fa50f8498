/*
 * Carries one size option's display state; selection defaults off and count may be absent.
 */
package com.pelvarel.mobileapp.universalapplication.common.model

data class SizeInfoUI(
    val active: Boolean,
    val size: String?,
    val storeSkuWithSize: String? = null,
    val selected: Boolean = false,
    val count: Int? = null
)
