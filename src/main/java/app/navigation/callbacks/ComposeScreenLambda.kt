/*
 * Implements one four-argument function for composable screen content, with the body picked by
 * kind. Kind 0 forwards all four arguments to a mapper lambda. Every other kind reads them as
 * destination content arguments: an animated scope, the back stack entry, the composer and the
 * changed flags. It then composes one fixed screen.
 */
package app.navigation.callbacks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import com.pelvarel.mobileapp.universalapplication.common.mapper.`ComposableSingletons$ShopSubCategoriesCallBacksMapperKt`
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SecretScreen
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.ButtonStyleGuide
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.TypographyOverview
import com.pelvarel.mobileapp.universalapplication.features.savepreferences.ui.SavePreferencesScreen

class ComposeScreenLambda(val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> `ComposableSingletons$ShopSubCategoriesCallBacksMapperKt`.invokeLambda(
            p1 as PromotionPageType,
            p2 as String,
            p3 as Composer,
            p4 as Int
        )

        // The casts of p1, p2 and p4 only check types, so a wrong argument throws
        // ClassCastException before anything is composed. The incoming flags in p4 are dropped and
        // 0 is passed in their place.
        1 -> {
            p1 as AnimatedContentScope
            p2 as NavBackStackEntry
            p4 as Int
            SecretScreen(p3 as Composer, 0)
            // Returning Unit keeps the Any? result the same for kinds 1 to 3 and the else branch.
            Unit
        }

        2 -> {
            p1 as AnimatedContentScope
            p2 as NavBackStackEntry
            p4 as Int
            ButtonStyleGuide(p3 as Composer, 0)
            Unit
        }

        3 -> {
            p1 as AnimatedContentScope
            p2 as NavBackStackEntry
            p4 as Int
            TypographyOverview(p3 as Composer, 0)
            Unit
        }

        else -> {
            // Any kind above 3, or any negative kind, composes SavePreferencesScreen.
            p1 as AnimatedContentScope
            p2 as NavBackStackEntry
            p4 as Int
            SavePreferencesScreen(p3 as Composer, 0)
            Unit
        }
    }
}
