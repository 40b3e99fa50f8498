/*
 * Declares the one navigation argument for marketing features: an integer offerId that falls back
 * to 0 when the route leaves it out.
 */
package com.raltetia.api

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.raltetia.core.compose.FeatureEntry

abstract class MarketingEntry : FeatureEntry {
    override val arguments: List<NamedNavArgument> =
        listOf(
            navArgument("offerId") {
                type = NavType.IntType
                defaultValue = 0
            },
        )
}
