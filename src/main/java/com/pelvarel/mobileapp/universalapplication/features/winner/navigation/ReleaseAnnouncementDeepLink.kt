package com.pelvarel.mobileapp.universalapplication.features.winner.navigation

import androidx.navigation.NavDeepLinkDslBuilder

/**
 * Can be passed directly wherever a deep-link builder block is expected.
 */
object ReleaseAnnouncementDeepLink : (NavDeepLinkDslBuilder) -> Unit {

    override fun invoke(builder: NavDeepLinkDslBuilder) {
        // Default deep link configuration; no properties are set.
    }
}
