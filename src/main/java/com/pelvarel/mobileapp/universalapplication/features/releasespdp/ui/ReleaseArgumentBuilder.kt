package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Argument settings for an optional query argument, given to navArgument. The argument is a
 * nullable string that defaults to null, so a route without the query still matches.
 * kind names the argument's settings; the query argument (kind 9) is the only one.
 */
class ReleaseArgumentBuilder(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
        builder.defaultValue = null
    }
}
