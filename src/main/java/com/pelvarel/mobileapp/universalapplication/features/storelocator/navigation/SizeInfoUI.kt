/*
 * Serializable state of one size: active and selected flags plus optional size, count and group.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation

import kotlinx.serialization.Serializable

@Serializable
data class SizeInfoUI(
    val active: Boolean,
    val size: String? = null,
    val selected: Boolean,
    val count: Int? = null,
    val sizeGroup: String? = null
) {
    /**
     * Builds an entry that is both active and selected and has no count.
     */
    constructor(size: String?, sizeGroup: String?) : this(true, size, true, null, sizeGroup)
}
