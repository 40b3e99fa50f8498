/*
 * Packs many small callbacks into one (Any?) -> Any? class, chosen by the index given at
 * construction. Each branch casts its argument to the type it expects. Indices 0 to 2 forward a
 * Failure or SavedCardsResponse to EstimateDeliveryViewModel and return its result. Others set up
 * a NavOptionsBuilder or mark a PopUpToBuilder inclusive. Branches 8 to 13, 21, 23 and 25 pass a
 * new instance with another index as the popUpTo block.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.NavAndSemanticsAction
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentEmailRoute
import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute
import com.pelvarel.mobileapp.universalapplication.navigation.WelcomeRoute

/* Single function object that runs one of several small callbacks, chosen by actionIndex */
class NavigationActionFunction(private val actionIndex: Int) : (Any?) -> Any? {
    /**
     * The casts of an instance to PopUpToBuilder.() -> Unit work because an extension lambda is
     * called as a one-argument function, so the builder arrives in p1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any index not listed falls into else and is treated as a NavOptionsBuilder, so a wrong
        // index or argument type fails at the cast.
        when (actionIndex) {
            // EstimateDeliveryViewModel callbacks
            0 -> return EstimateDeliveryViewModel.handleFailure(p1 as Failure)
            // Indices 1 and 2 take the same type but call different handlers, so swapping them
            // compiles and still runs.
            1 -> return EstimateDeliveryViewModel.handleSavedCardsResponse(p1 as SavedCardsResponse)
            2 -> return EstimateDeliveryViewModel.applySavedCardsResponse(p1 as SavedCardsResponse)

            // Empty semantics blocks
            3, 4, 5 -> {}

            // Pop up to the sign-in screen, inclusive
            6, 7 -> {
                val builder = p1 as NavOptionsBuilder
                // Inclusive also removes the sign-in destination itself from the back stack.
                builder.popUpTo(SignInRoute()) { inclusive = true }
            }
            8 -> {
                val builder = p1 as NavOptionsBuilder
                // Index 19 only sets inclusive. A nested index must name one of the PopUpToBuilder
                // branches, or its cast fails.
                builder.popUpTo(EnrollmentEmailRoute, NavigationActionFunction(19) as (PopUpToBuilder.() -> Unit))
            }

            // Pop up to the splash screen and launch single top
            9 -> {
                val builder = p1 as NavOptionsBuilder
                // Indices 9 to 13 differ only in the nested index (14, 17, 18, 15, 16), and all of
                // these behave the same.
                builder.popUpTo("splash", NavigationActionFunction(14) as (PopUpToBuilder.() -> Unit))
                // Avoids stacking a second copy of the destination if it is already on top.
                builder.launchSingleTop = true
            }
            10 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo("splash", NavigationActionFunction(17) as (PopUpToBuilder.() -> Unit))
                builder.launchSingleTop = true
            }
            11 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo("splash", NavigationActionFunction(18) as (PopUpToBuilder.() -> Unit))
                builder.launchSingleTop = true
            }
            12 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo("splash", NavigationActionFunction(15) as (PopUpToBuilder.() -> Unit))
                builder.launchSingleTop = true
            }
            13 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo("splash", NavigationActionFunction(16) as (PopUpToBuilder.() -> Unit))
                builder.launchSingleTop = true
            }

            // Inclusive pop-up blocks
            14, 15, 16, 17, 18, 19, 20, 22, 24, 26 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            21 -> {
                val builder = p1 as NavOptionsBuilder
                // Same effect as index 8, with nested index 22 in place of 19.
                builder.popUpTo(EnrollmentEmailRoute, NavigationActionFunction(22) as (PopUpToBuilder.() -> Unit))
            }
            23 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(WelcomeRoute, NavigationActionFunction(24) as (PopUpToBuilder.() -> Unit))
            }
            25 -> {
                val builder = p1 as NavOptionsBuilder
                // Same effect as index 23.
                builder.popUpTo(WelcomeRoute, NavigationActionFunction(26) as (PopUpToBuilder.() -> Unit))
            }

            // Empty semantics blocks
            27, 28 -> {}

            else -> {
                val builder = p1 as NavOptionsBuilder
                // The popUpTo block here comes from NavAndSemanticsAction, so its behavior depends
                // on that class.
                builder.popUpTo(WelcomeRoute, NavAndSemanticsAction(0) as (PopUpToBuilder.() -> Unit))
            }
        }
        // Every branch except 0 to 2 ends here, including the empty ones.
        return Unit
    }
}
