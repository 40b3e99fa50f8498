/*
 * Picks a navigation animation by walking the destination's hierarchy, starting with the
 * destination itself and moving up through its parents, and asking each
 * ComposeNavigator.Destination for its transition lambda. Navigator b's isPop state or flag e
 * decides whether the pop or the normal lambdas are used, and c or d supplies the matching
 * fallback. The enter and exit variants share this shape: the enter variant reads the target entry
 * and the exit variant reads the entry being left.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy

/**
 * Resolves the enter transition (variant 0) or the exit transition (any other variant) of a
 * navigation change. The first transition declared along the destination's hierarchy wins,
 * otherwise the matching fallback is used. Pop transitions apply while popping or when [e] is set.
 */
class h(
    @JvmField val b: ComposeNavigator,
    @JvmField val c: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?>,
    @JvmField val d: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?>,
    @JvmField val e: MutableState<Boolean>,
    @JvmField val a: Int
) : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {

    /**
     * Returns the first non-null result. The results of c and d are cast to the variant's type, so
     * both must return an EnterTransition for variant 0 and an ExitTransition for any other
     * variant.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        if (a == 0) {
            // The entry being navigated to decides the enter animation. It must hold a
            // ComposeNavigator.Destination, or this cast throws.
            val destination = scope.targetState.destination as ComposeNavigator.Destination
            var enter: EnterTransition? = null
            // Both states are read once and fix the set of lambdas for the whole walk. For
            // example, isPop false with e true still selects popEnterTransition.
            if (b.isPop.value || e.value) {
                for (candidate in destination.hierarchy) {
                    if (candidate is ComposeNavigator.Destination) {
                        enter = candidate.popEnterTransition?.invoke(scope)
                    } else if (candidate is ComposeNavGraphNavigator.ComposeNavGraph) {
                        // A graph resets the candidate result to null, so a graph on the path
                        // contributes nothing and the walk moves on to its parent.
                        enter = null
                    }
                    if (enter != null) {
                        return enter
                    }
                }
                // Reached when no destination in the chain declares a pop enter transition, or
                // when every declared one returns null.
                return c.invoke(scope) as EnterTransition?
            }
            for (candidate in destination.hierarchy) {
                if (candidate is ComposeNavigator.Destination) {
                    enter = candidate.enterTransition?.invoke(scope)
                } else if (candidate is ComposeNavGraphNavigator.ComposeNavGraph) {
                    enter = null
                }
                if (enter != null) {
                    return enter
                }
            }
            // The non-pop path falls back to d instead of c.
            return d.invoke(scope) as EnterTransition?
        }

        // For exit, the walk starts from the entry being left (the initial state) instead of the
        // target.
        val destination = scope.initialState.destination as ComposeNavigator.Destination
        var exit: ExitTransition? = null
        if (b.isPop.value || e.value) {
            for (candidate in destination.hierarchy) {
                if (candidate is ComposeNavigator.Destination) {
                    exit = candidate.popExitTransition?.invoke(scope)
                } else if (candidate is ComposeNavGraphNavigator.ComposeNavGraph) {
                    exit = null
                }
                if (exit != null) {
                    return exit
                }
            }
            return c.invoke(scope) as ExitTransition?
        }
        for (candidate in destination.hierarchy) {
            if (candidate is ComposeNavigator.Destination) {
                exit = candidate.exitTransition?.invoke(scope)
            } else if (candidate is ComposeNavGraphNavigator.ComposeNavGraph) {
                exit = null
            }
            if (exit != null) {
                return exit
            }
        }
        return d.invoke(scope) as ExitTransition?
    }
}
