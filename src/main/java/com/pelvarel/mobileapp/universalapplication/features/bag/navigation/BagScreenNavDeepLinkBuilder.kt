/*
 * Supplies a deep-link configuration block for the bag screen that leaves the builder it receives
 * unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.navigation

import androidx.navigation.NavDeepLinkDslBuilder

object BagScreenNavDeepLinkBuilder : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(p1: NavDeepLinkDslBuilder) {
        // No additional deep link configuration.
    }
}
