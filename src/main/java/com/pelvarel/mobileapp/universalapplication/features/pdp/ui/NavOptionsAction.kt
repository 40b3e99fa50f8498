/*
 * Serves as one callable configuration block whose behavior is picked by an integer kind, covering
 * navigation pop-up rules, Compose semantics and a navigation argument. Each call casts its single
 * argument to the receiver that kind expects, which may be a NavOptionsBuilder, PopUpToBuilder,
 * SemanticsPropertyReceiver or NavArgumentBuilder, and changes it in place; nothing is returned.
 * Kinds 2 and 18 to 20 build a second NavOptionsAction and hand it to popUpTo, which calls it with
 * a PopUpToBuilder. Each of these outer kinds must therefore stay paired with an inner kind that
 * expects that builder. Many kinds do no work at all.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations

/**
 * kind is fixed at construction and read on every invoke, so one instance applies the same
 * configuration each time it runs.
 */
class NavOptionsAction(@JvmField val kind: Int) : Function1<Any?, Unit> {
    /**
     * Kinds whose case only returns, and any kind outside 0–28, never read the argument, so
     * it may be of any type or null there.
     */
    override fun invoke(p1: Any?) {
        // Cases that do work cast p1 without a check. A null argument, or one of another receiver
        // type, makes the cast throw instead of being ignored.
        when (kind) {
            0 -> {
                return
            }
            1 -> {
                return
            }
            2 -> {
                val navOptions = p1 as NavOptionsBuilder
                // The nested NavOptionsAction(3) passed to popUpTo is invoked with a PopUpToBuilder and
                // sets inclusive to false.
                navOptions.popUpTo(NavDestinations.SHOP.route, NavOptionsAction(3))
                return
            }
            3 -> {
                val popUpToBuilder = p1 as PopUpToBuilder
                // With inclusive false, the SHOP entry stays on the back stack and only the
                // entries above it are popped.
                popUpToBuilder.inclusive = false
                return
            }
            4 -> {
                return
            }
            5 -> {
                return
            }
            6 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // Here heading() is the only call. Kinds 13, 14 and 17 follow it with a distinct test tag.
                semantics.heading()
                return
            }
            7 -> {
                return
            }
            8 -> {
                return
            }
            9 -> {
                return
            }
            10 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // Kinds 10 and 27 set a test tag alone, without marking a heading.
                semantics.testTag = "store_icon"
                return
            }
            11 -> {
                return
            }
            12 -> {
                return
            }
            13 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // heading and testTag are separate semantics properties, so swapping these two
                // calls changes nothing.
                semantics.heading()
                semantics.testTag = "title_text"
                return
            }
            14 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.heading()
                semantics.testTag = "user_email"
                return
            }
            15 -> {
                return
            }
            16 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // Kind 16 is the only kind that assigns a role.
                semantics.role = Role.Button
                semantics.contentDescription = ""
                return
            }
            17 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.heading()
                semantics.testTag = "login_heading"
                return
            }
            18 -> {
                val navOptions = p1 as NavOptionsBuilder
                // Kinds 18, 19 and 20 all target NavDestinations.RELEASES. They differ only in the
                // nested action: 21 and 22 set inclusive to false, while 23 sets it to true.
                navOptions.popUpTo(NavDestinations.RELEASES, NavOptionsAction(21))
                return
            }
            19 -> {
                val navOptions = p1 as NavOptionsBuilder
                navOptions.popUpTo(NavDestinations.RELEASES, NavOptionsAction(22))
                return
            }
            20 -> {
                val navOptions = p1 as NavOptionsBuilder
                navOptions.popUpTo(NavDestinations.RELEASES, NavOptionsAction(23))
                return
            }
            21 -> {
                val popUpToBuilder = p1 as PopUpToBuilder
                popUpToBuilder.inclusive = false
                return
            }
            22 -> {
                val popUpToBuilder = p1 as PopUpToBuilder
                popUpToBuilder.inclusive = false
                return
            }
            23 -> {
                val popUpToBuilder = p1 as PopUpToBuilder
                // Inclusive true pops the RELEASES entry as well as everything above it, unlike
                // kinds 21 and 22.
                popUpToBuilder.inclusive = true
                return
            }
            24 -> {
                val argument = p1 as NavArgumentBuilder
                // Kind 24 alone configures a navigation argument. nullable must be true for the
                // null default, because the navigation library rejects a null default on a
                // non-nullable argument when it builds the argument.
                argument.type = NavType.StringType
                argument.nullable = true
                argument.defaultValue = null
                return
            }
            25 -> {
                return
            }
            26 -> {
                return
            }
            27 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.testTag = "filter_back_icon"
                return
            }
            28 -> {
                return
            }
            else -> {
                // Negative kinds and kinds above 28 land here and do nothing.
                return
            }
        }
    }
}
