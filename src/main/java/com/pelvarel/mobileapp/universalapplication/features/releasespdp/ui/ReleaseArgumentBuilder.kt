package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Argument settings for an optional argument, given to navArgument. The argument is a nullable
 * string that defaults to null, so a route or link without it still matches. kind names the
 * argument (9 the shop categories' query, 24 the release id); both get these settings.
 */
class ReleaseArgumentBuilder(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
        builder.defaultValue = null
    }
}
