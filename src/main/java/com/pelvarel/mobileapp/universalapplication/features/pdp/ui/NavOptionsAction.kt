package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations

class NavOptionsAction(@JvmField val kind: Int) : Function1<Any?, Any> {
    /**
     * Kinds whose case only returns Unit, and any kind outside 0–28, never read the argument, so
     * it may be of any type or null there.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                val message = p1 as NavOptionsBuilder
                // The nested NavOptionsAction(3) passed to b is invoked with a PopUpToBuilder and
                // sets its a to false.
                message.b(NavDestinations.SHOP.route, NavOptionsAction(3))
                return Unit
            }
            3 -> {
                val message = p1 as PopUpToBuilder
                message.a = false
                return Unit
            }
            4 -> {
                return Unit
            }
            5 -> {
                return Unit
            }
            6 -> {
                val message = p1 as SemanticsPropertyReceiver
                // Here g is the only call. Kinds 13, 14 and 17 follow g with a distinct string
                // passed to v.
                SemanticsPropertiesKt.g(message)
                return Unit
            }
            7 -> {
                return Unit
            }
            8 -> {
                return Unit
            }
            9 -> {
                return Unit
            }
            10 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.v(message, "store_icon")
                return Unit
            }
            11 -> {
                return Unit
            }
            12 -> {
                return Unit
            }
            13 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(message)
                SemanticsPropertiesKt.v(message, "title_text")
                return Unit
            }
            14 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(message)
                SemanticsPropertiesKt.v(message, "user_email")
                return Unit
            }
            15 -> {
                return Unit
            }
            16 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.s(message, 0)
                // An empty string is passed because this class holds no label.
                SemanticsPropertiesKt.l(message, "")
                return Unit
            }
            17 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(message)
                SemanticsPropertiesKt.v(message, "login_heading")
                return Unit
            }
            18 -> {
                val message = p1 as NavOptionsBuilder
                // Kinds 18, 19 and 20 all target NavDestinations.RELEASES. They differ only in the
                // nested action: 21 and 22 set a to false, while 23 sets it to true.
                message.c(NavOptionsAction(21), NavDestinations.RELEASES)
                return Unit
            }
            19 -> {
                val message = p1 as NavOptionsBuilder
                message.c(NavOptionsAction(22), NavDestinations.RELEASES)
                return Unit
            }
            20 -> {
                val message = p1 as NavOptionsBuilder
                message.c(NavOptionsAction(23), NavDestinations.RELEASES)
                return Unit
            }
            21 -> {
                val message = p1 as PopUpToBuilder
                message.a = false
                return Unit
            }
            22 -> {
                val message = p1 as PopUpToBuilder
                message.a = false
                return Unit
            }
            23 -> {
                val message = p1 as PopUpToBuilder
                message.a = true
                return Unit
            }
            24 -> {
                val message = p1 as NavArgumentBuilder
                // The argument type is set to NavType.StringType before the other two calls run.
                message.b(NavType.StringType)
                message.a.b = true
                message.a(null)
                return Unit
            }
            25 -> {
                return Unit
            }
            26 -> {
                return Unit
            }
            27 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.v(message, "filter_back_icon")
                return Unit
            }
            28 -> {
                return Unit
            }
            else -> {
                return Unit
            }
        }
    }
}
