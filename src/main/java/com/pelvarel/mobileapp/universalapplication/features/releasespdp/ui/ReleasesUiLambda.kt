/*
 * Packs many small untyped lambdas into one class, chosen by switchIndex: semantics setup on a
 * SemanticsPropertyReceiver, navigation options on a NavOptionsBuilder, popUpTo and argument
 * builders, and a sheet-value test. Cases 7 and 27 create further instances (8 and 28), so those
 * two indexes must keep taking a PopUpToBuilder. Most cases return Unit; case 16 returns a
 * Boolean, and the semantics calls return whatever those calls produce.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.SetShoppingPreferencesArgs
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashNavigationLambda

class ReleasesUiLambda(
    @JvmField val switchIndex: Int,
) : (Any?) -> Any? {
    /**
     * Each case casts p1 to its expected type first, so passing the wrong kind of argument for an
     * index throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        return when (switchIndex) {
            0 -> { p1 as SemanticsPropertyReceiver; SemanticsPropertiesKt.v(p1, "entries_edit_announcement_text") }
            1 -> { p1 as SemanticsPropertyReceiver; Unit }// intentionally empty
            2 -> { p1 as SemanticsPropertyReceiver; Unit }// intentionally empty
            3 -> { p1 as SemanticsPropertyReceiver; SemanticsPropertiesKt.v(p1, "entries_winner_announcement_text") }
            4 -> { p1 as SemanticsPropertyReceiver; Unit }// intentionally empty
            5 -> { p1 as SemanticsPropertyReceiver; Unit }// intentionally empty
            6 -> { p1 as SemanticsPropertyReceiver; Unit }// intentionally empty
            // Passes the route pattern with its {selectedCategory} placeholder and a
            // ReleasesUiLambda(8), which will be invoked with a PopUpToBuilder.
            7 -> { p1 as NavOptionsBuilder; p1.b("SHOP_CATEGORIES/{selectedCategory}", ReleasesUiLambda(8)); Unit }
            8 -> { p1 as PopUpToBuilder; p1.a = true; Unit }
            // Declares the argument as NavType.StringType; unlike its neighbours, this case
            // receives a NavArgumentBuilder.
            9 -> { p1 as NavArgumentBuilder; p1.b(NavType.StringType); p1.a.b = true; p1.a(null); Unit }
            10 -> { p1 as SemanticsPropertyReceiver; SemanticsPropertiesKt.g(p1) }
            11 -> { p1 as SemanticsPropertyReceiver; SemanticsPropertiesKt.g(p1) }
            12 -> { p1 as SemanticsPropertyReceiver; SemanticsPropertiesKt.s(p1, 0) }
            13 -> { p1 as SemanticsPropertyReceiver; SemanticsPropertiesKt.g(p1) }
            14 -> { p1 as SemanticsPropertyReceiver; SemanticsPropertiesKt.l(p1, "") }
            15 -> { p1 as SemanticsPropertyReceiver; SemanticsPropertiesKt.h(p1) }
            // True for every sheet value except Hidden; for example, Expanded gives true and
            // Hidden gives false.
            16 -> p1 as SheetValue != SheetValue.Hidden
            17 -> { p1 as NavOptionsBuilder; p1.b = true; Unit }
            18 -> { p1 as SemanticsPropertyReceiver; Unit }// intentionally empty
            19 -> { p1 as NavOptionsBuilder; p1.b = true; Unit }
            20 -> { p1 as NavOptionsBuilder; p1.b = true; Unit }
            21 -> { p1 as SemanticsPropertyReceiver; SemanticsPropertiesKt.g(p1) }
            22 -> { p1 as NavOptionsBuilder; p1.b = true; Unit }
            23 -> { p1 as NavOptionsBuilder; p1.b = true; Unit }
            // Cases 24 and 25 are identical, each passing the account_tab_item key before the 0.
            24 -> { p1 as SemanticsPropertyReceiver; SemanticsPropertiesKt.v(p1, "account_tab_item"); SemanticsPropertiesKt.s(p1, 0) }
            25 -> { p1 as SemanticsPropertyReceiver; SemanticsPropertiesKt.v(p1, "account_tab_item"); SemanticsPropertiesKt.s(p1, 0) }
            26 -> { p1 as SetShoppingPreferencesArgs; Unit }// intentionally empty
            // Same pattern as case 7, but for the splash route, with case 28 as the nested
            // PopUpToBuilder lambda.
            27 -> { p1 as NavOptionsBuilder; p1.b("splash", ReleasesUiLambda(28)); Unit }
            28 -> { p1 as PopUpToBuilder; p1.a = true; Unit }
            else -> { p1 as NavOptionsBuilder; p1.b("splash", SplashNavigationLambda(0)); p1.b = true; Unit }
        }
    }
}
