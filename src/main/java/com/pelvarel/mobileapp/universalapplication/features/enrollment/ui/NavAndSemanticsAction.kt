/*
 * A single Function1 whose behaviour is fixed by the id passed at construction, so one class
 * serves as many small lambdas. These are navigation option builders, pop-up-to builders, key and
 * filter selectors for search facets, and semantics blocks that set test tags or accessibility
 * traits. invoke casts its argument to the type its id expects, so passing another receiver type
 * throws ClassCastException. Most ids mutate the receiver and return Unit. Ids 9, 10 and 11 return
 * a String or a Boolean instead, and ids 3 through 8 and any unmatched id do nothing.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.testTag
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.universalapplication.navigation.Filter

class NavAndSemanticsAction(private val id: Int) : Function1<Any, Any> {

    /**
     * The return type is Any so that the selector branches can hand back values while the builder
     * branches return Unit.
     */
    override fun invoke(p0: Any): Any {
        when (id) {
            0 -> {
                // inclusive makes the pop-up-to target itself leave the back stack, not just the
                // destinations above it.
                val popUpTo = p0 as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            1 -> {
                val options = p0 as NavOptionsBuilder
                // Pops back to the Filter route and delegates the inner block to id 2, which sets
                // inclusive. Filter itself is therefore removed as well; `this` here is the
                // PopUpToBuilder.
                options.popUpTo(Filter) { NavAndSemanticsAction(2).invoke(this) }
                return Unit
            }

            2 -> {
                val popUpTo = p0 as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            3 -> {
                // Ids 3 to 8 are empty blocks that only return Unit.
                return Unit
            }

            4 -> {
                return Unit
            }

            5 -> {
                return Unit
            }

            6 -> {
                return Unit
            }

            7 -> {
                return Unit
            }

            8 -> {
                return Unit
            }

            9 -> {
                val value = p0 as Value
                // orEmpty keeps the result a non-null String even when the value has no name.
                return value.name.orEmpty()
            }

            10 -> {
                val facet = p0 as Facet
                // Example: a facet with code "size" and name "Size" yields "size_Size#" followed
                // by its identity hash. The hash lets two facet objects with equal code and name
                // usually produce different strings.
                return "${facet.code.orEmpty()}_${facet.name.orEmpty()}#${
                    System.identityHashCode(
                        facet,
                    )
                }"
            }

            11 -> {
                val facet = p0 as Facet
                // Returns true only when the facet's code equals the SIZE filter type's code.
                return facet.code == FilterType.SIZE.code
            }

            12 -> {
                val semantics = p0 as SemanticsPropertyReceiver
                semantics.testTag = "tier_title"
                return Unit
            }

            13 -> {
                val semantics = p0 as SemanticsPropertyReceiver
                semantics.testTag = "tier_value"
                return Unit
            }

            14 -> {
                val semantics = p0 as SemanticsPropertyReceiver
                // The node is hidden from accessibility services but stays on screen.
                semantics.hideFromAccessibility()
                return Unit
            }

            15 -> {
                val semantics = p0 as SemanticsPropertyReceiver
                semantics.testTag = "flx_rewards_wallet_title"
                return Unit
            }

            16 -> {
                val semantics = p0 as SemanticsPropertyReceiver
                semantics.testTag = "flx_available_rewards"
                return Unit
            }

            17 -> {
                val semantics = p0 as SemanticsPropertyReceiver
                semantics.role = Role.Button
                semantics.contentDescription = ""
                return Unit
            }

            18 -> {
                val options = p0 as NavOptionsBuilder
                // launchSingleTop reuses the destination already on top of the back stack instead
                // of pushing a second copy.
                options.launchSingleTop = true
                return Unit
            }

            19 -> {
                val options = p0 as NavOptionsBuilder
                options.launchSingleTop = true
                return Unit
            }

            20 -> {
                val popUpTo = p0 as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            21 -> {
                val popUpTo = p0 as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            22 -> {
                val semantics = p0 as SemanticsPropertyReceiver
                semantics.testTag = "sign_in_email"
                return Unit
            }

            23 -> {
                val semantics = p0 as SemanticsPropertyReceiver
                semantics.testTag = "sign_in_password"
                return Unit
            }

            24 -> {
                val semantics = p0 as SemanticsPropertyReceiver
                semantics.testTag = "WelcomeText"
                return Unit
            }

            25 -> {
                val semantics = p0 as SemanticsPropertyReceiver
                // Marks the container so that accessibility services treat its children as one
                // group of choices.
                semantics.selectableGroup()
                return Unit
            }

            26 -> {
                val semantics = p0 as SemanticsPropertyReceiver
                semantics.hideFromAccessibility()
                // Hidden from screen readers yet still tagged, so UI tests can locate the icon.
                semantics.testTag = "empty_orders_icon"
                return Unit
            }

            27 -> {
                val options = p0 as NavOptionsBuilder
                options.launchSingleTop = true
                return Unit
            }

            28 -> {
                val semantics = p0 as SemanticsPropertyReceiver
                semantics.testTag = "history_nav_icon"
                return Unit
            }

            else -> return Unit
        }
    }
}
