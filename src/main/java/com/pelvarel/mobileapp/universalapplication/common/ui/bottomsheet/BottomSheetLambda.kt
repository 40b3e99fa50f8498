/*
 * Packs many small one-argument actions into one callable type, with the action picked by the
 * index given at construction. Each call casts its argument to the type the picked branch expects.
 * It then sets Compose semantics on it (heading, test tag, traversal group, button role), sets
 * navigation options, or does nothing. Navigation branches build a second instance with the
 * partner index and pass it to popUpTo, so one instance sets up the NavOptionsBuilder and the
 * other the PopUpToBuilder. An argument of the wrong type makes the cast throw ClassCastException
 * at run time.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.pelvarel.mobileapp.universalapplication.navigation.FlxDashboardRoute
import com.pelvarel.mobileapp.universalapplication.navigation.FlxRedeemRoute
import com.pelvarel.mobileapp.universalapplication.navigation.HelpAndContactRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations

/**
 * index never changes for an instance and picks exactly one branch per call; negative values and
 * values above 28 all land in the else branch.
 */
class BottomSheetLambda(val index: Int) : (Any) -> Unit {

    override fun invoke(p: Any) {
        when (index) {
            // The cast is checked only at run time, so passing anything but a
            // SemanticsPropertyReceiver to this index throws ClassCastException.
            0 -> { p as SemanticsPropertyReceiver
                p.heading()
            }
            1 -> { p as SemanticsPropertyReceiver
                p.testTag = "filter_back_icon"
            }
            2 -> { p as SemanticsPropertyReceiver
                p.testTag = "filter_header"
            }
            3 -> { p as SemanticsPropertyReceiver
                p.testTag = "filter_close_icon"
            }
            // The cast still runs although nothing follows it, so this index accepts only a
            // Boolean.
            4 -> { p as Boolean
                //no-op
            }
            5 -> { p as SemanticsPropertyReceiver
                // isTraversalGroup makes accessibility services go through this node's children
                // together before moving on to other nodes.
                p.isTraversalGroup = true
            }
            6 -> { p as SemanticsPropertyReceiver
                p.heading()
            }
            7 -> { p as SemanticsPropertyReceiver
                // Combines the heading flag that indexes 0 and 6 set with a test tag.
                p.heading()
                p.testTag = "sheet_header"
            }
            8 -> { p as NavOptionsBuilder
                // Indexes 8 and 9 form a pair. The instance built here is handed to popUpTo with
                // the route, and branch 9 casts its argument to PopUpToBuilder. Pairs 10/11 and 12/13
                // follow the same pattern.
                p.popUpTo(HelpAndContactRoute, BottomSheetLambda(9))
            }
            9 -> { p as PopUpToBuilder
                // inclusive also pops the route named in branch 8, not only the entries above it.
                p.inclusive = true
            }
            10 -> { p as NavOptionsBuilder
                p.popUpTo(FlxDashboardRoute, BottomSheetLambda(11))
                // Unlike index 8, indexes 10 and 12 also set launchSingleTop after popUpTo.
                p.launchSingleTop = true
            }
            11 -> { p as PopUpToBuilder
                p.inclusive = true
            }
            12 -> { p as NavOptionsBuilder
                p.popUpTo(FlxRedeemRoute, BottomSheetLambda(13))
                p.launchSingleTop = true
            }
            13 -> { p as PopUpToBuilder
                p.inclusive = true
            }
            14 -> { p as SemanticsPropertyReceiver
                p.testTag = "account_tab_item"
            }
            15 -> { p as SemanticsPropertyReceiver
                // Role.Button makes accessibility services announce the element as a button.
                p.role = Role.Button
            }
            16 -> { p as NavOptionsBuilder
                p.launchSingleTop = true
                // Pops up to the shop destination with a fresh PopUpToBuilder's settings (not
                // inclusive, state not saved).
                p.popUpTo(NavDestinations.SHOP)
            }
            17 -> { p as SemanticsPropertyReceiver
                p.testTag = "account_tile_title"
            }
            18 -> { p as SemanticsPropertyReceiver
                p.testTag = "account_tile_body"
            }
            19 -> { p as SemanticsPropertyReceiver
                p.testTag = "account_tile_link"
            }
            20 -> { p as SemanticsPropertyReceiver
                p.testTag = "ic_flx_reward"
            }
            // Accepts only a String and otherwise does nothing.
            21 -> { p as String
                //no-op
            }
            22 -> { p as SemanticsPropertyReceiver
                // Same tag as index 20, just as 23 repeats 19 and 26 repeats 17, so elements set
                // up through either index of a pair share one tag.
                p.testTag = "ic_flx_reward"
            }
            23 -> { p as SemanticsPropertyReceiver
                p.testTag = "account_tile_link"
            }
            // Indexes 24, 25 and 27 only check that the argument is a SemanticsPropertyReceiver
            // and set nothing on it.
            24 -> { p as SemanticsPropertyReceiver
                //no-op
            }
            25 -> { p as SemanticsPropertyReceiver
                //no-op
            }
            26 -> { p as SemanticsPropertyReceiver
                p.testTag = "account_tile_title"
            }
            27 -> { p as SemanticsPropertyReceiver
                //no-op
            }
            28 -> { p as SemanticsPropertyReceiver
                p.testTag = "account_tile_latest_order"
            }
            else -> { p as SemanticsPropertyReceiver
                // Reached by index 29 and by every index outside 0 to 28.
                p.testTag = "account_tile_order_image"
            }
        }
    }
}
