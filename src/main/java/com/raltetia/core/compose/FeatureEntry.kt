/*
 * Lets a feature register its marketing screen in a navigation graph under the route
 * marketing/{offerId}, using the arguments the implementor declares. Both registration methods
 * hand the drawing to renderComposable, which each implementor supplies. The single form draws
 * view 0, and the repeated form draws several views stacked in a centered column. Selection and
 * dismissal callbacks pass straight through to the renderer, together with the back stack entry
 * that carries the route arguments.
 */
package com.raltetia.core.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.raltetia.core.models.PartnerAppConfigMode

interface FeatureEntry {
    val arguments: List<NamedNavArgument>

    /**
     * Renders view indices 0 to count-1 inside one centered Column, so a count of zero or less
     * draws an empty column.
     */
    fun addRepeatedComposable(
        builder: NavGraphBuilder,
        navController: NavHostController,
        features: Map<String, ComposableView>,
        mode: PartnerAppConfigMode,
        count: Int,
        onSelected: (roktExperience: RoktExperience) -> Unit,
        onDismissed: (roktExperience: RoktExperience) -> Unit
    ) = builder.composable("marketing/{offerId}", arguments) { backStackEntry ->
        Column(
            Modifier,
            Arrangement.Center,
            Alignment.CenterHorizontally
        ) {
            // The loop has no braces, so its body is only the renderComposable call below it.
            for (view in 0 until count)
            renderComposable(
                navController = navController,
                features = features,
                mode = mode,
                backStackEntry = backStackEntry,
                view = view ,
                onSelected = onSelected,
                onDismissed = onDismissed,
            )
        }
    }
    /**
     * Single-view form that renders view index 0 only, with no surrounding Column.
     */
    fun addComposable(
        builder: NavGraphBuilder,
        navController: NavHostController,
        features: Map<String, ComposableView>,
        mode: PartnerAppConfigMode,
        onSelected: (roktExperience: RoktExperience) -> Unit,
        onDismissed: (roktExperience: RoktExperience) -> Unit
    ) = builder.composable("marketing/{offerId}", arguments) { backStackEntry ->
        renderComposable(
            navController = navController,
            features = features,
            mode = mode,
            backStackEntry = backStackEntry,
            view = 0,
            onSelected = onSelected,
            onDismissed = onDismissed,
        )
    }
    @Composable
    fun renderComposable(
        navController: NavHostController,
        features: Map<String, ComposableView>,
        mode: PartnerAppConfigMode,
        backStackEntry: NavBackStackEntry,
        view: Int,
        onSelected: (roktExperience: RoktExperience) -> Unit,
        onDismissed: (roktExperience: RoktExperience) -> Unit
    )

    /**
     * Empty companion that gives code a receiver for extensions on FeatureEntry.Companion.
     */
    companion object
}
