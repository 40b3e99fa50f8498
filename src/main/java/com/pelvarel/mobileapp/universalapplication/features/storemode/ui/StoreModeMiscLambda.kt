/*
 * Maps a fixed integer kind to one of several small function bodies that capture nothing. Most
 * kinds cast the argument to a SemanticsPropertyReceiver and call SemanticsPropertiesKt helpers,
 * some with a fixed string such as "product_name". Kind 12 builds the sheet transition from kinds
 * 13 and 14, other kinds do Int arithmetic, build a string key from a Value or configure a
 * NavOptionsBuilder or PopUpToBuilder, and the last two produce iterators. Because kind is a val
 * set at construction, an instance always runs the same branch, and an argument of the wrong type
 * fails at that branch's cast with ClassCastException.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.designsystem.components.DesignSystemLambda
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations

/**
 * Small lambdas without captures: semantics blocks, the sheet transition spec and its
 * offsets, a `Value` key, bottom navigation `navOptions` blocks and iterator adapters.
 * Single class with an `int kind` discriminator; dispatch via `when (kind)`.
 */
class StoreModeMiscLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch casts o before using it. Branches that exist only for their side effects return
     * Unit, so the result still fits the (Any?) -> Any? signature the callers expect.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0, 4 and 5 have identical bodies: each calls s with the receiver and 0.
                // They differ only in the kind value the caller picks.
                SemanticsPropertiesKt.s(o as SemanticsPropertyReceiver, 0)
                Unit
            }
            1 -> {
                // Calls g first and then passes "title_text" to v. Kind 9 follows the same
                // two-step pattern with "title_try_on_confirmed".
                val semantics = o as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(semantics)
                SemanticsPropertiesKt.v(semantics, "title_text")
                Unit
            }
            2 -> {
                SemanticsPropertiesKt.h(o as SemanticsPropertyReceiver)
                Unit
            }
            3 -> {
                SemanticsPropertiesKt.g(o as SemanticsPropertyReceiver)
                Unit
            }
            4 -> {
                SemanticsPropertiesKt.s(o as SemanticsPropertyReceiver, 0)
                Unit
            }
            5 -> {
                SemanticsPropertiesKt.s(o as SemanticsPropertyReceiver, 0)
                Unit
            }
            6 -> {
                SemanticsPropertiesKt.g(o as SemanticsPropertyReceiver)
                Unit
            }
            7 -> {
                SemanticsPropertiesKt.g(o as SemanticsPropertyReceiver)
                Unit
            }
            8 -> {
                SemanticsPropertiesKt.v(o as SemanticsPropertyReceiver, "product_name")
                Unit
            }
            9 -> {
                val semantics = o as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(semantics)
                SemanticsPropertiesKt.v(semantics, "title_try_on_confirmed")
                Unit
            }
            10 -> {
                val semantics = o as SemanticsPropertyReceiver
                SemanticsPropertiesKt.s(semantics, 0)
                SemanticsPropertiesKt.v(semantics, "close")
                Unit
            }
            11 -> {
                SemanticsPropertiesKt.v(o as SemanticsPropertyReceiver, "product_image")
                Unit
            }
            // transitionSpec of the sheet AnimatedContent: slide + fade, direction by target content.
            12 -> {
                val scope = o as AnimatedContentTransitionScope<*>
                // The two branches swap the offset lambdas. For SaveShoeSize the enter side uses
                // DesignSystemLambda(1) and the exit side uses kind 13; otherwise the enter side
                // uses kind 14 and the exit side uses DesignSystemLambda(1). All four pieces use
                // the same AnimationSpecKt.d(300, 0, null, 6) spec.
                if (scope.b() is SheetContent.SaveShoeSize) {
                    AnimatedContentKt.d(
                        EnterExitTransitionKt.l(DesignSystemLambda(1))
                            .b(EnterExitTransitionKt.d(AnimationSpecKt.d(300, 0, null, 6), 2)),
                        EnterExitTransitionKt.p(StoreModeMiscLambda(13))
                            .b(EnterExitTransitionKt.e(AnimationSpecKt.d(300, 0, null, 6), 2))
                    )
                } else {
                    AnimatedContentKt.d(
                        EnterExitTransitionKt.l(StoreModeMiscLambda(14))
                            .b(EnterExitTransitionKt.d(AnimationSpecKt.d(300, 0, null, 6), 2)),
                        EnterExitTransitionKt.p(DesignSystemLambda(1))
                            .b(EnterExitTransitionKt.e(AnimationSpecKt.d(300, 0, null, 6), 2))
                    )
                }
            }
            // Negates the received Int, so 120 becomes -120. Int.MIN_VALUE overflows and stays
            // negative. Kind 14 does the same, and kind 12 passes both kinds as offset lambdas.
            13 -> -(o as Int)
            14 -> -(o as Int)
            // The key is whatever toString of query.query.facetKeyValue returns.
            15 -> (o as Value).query.query.facetKeyValue.toString()
            16 -> {
                // Kinds 16 to 22, apart from 20, each set b to true and call d with a
                // NavDestinations class and an empty PopUpToBuilder block. They differ only in the
                // destination class, and kinds 19 and 21 are identical.
                val builder = o as NavOptionsBuilder
                builder.b = true
                builder.d(NavDestinations.RELEASES::class) { _: PopUpToBuilder -> }
                Unit
            }
            17 -> {
                val builder = o as NavOptionsBuilder
                builder.b = true
                builder.d(NavDestinations.BAG::class) { _: PopUpToBuilder -> }
                Unit
            }
            18 -> {
                val builder = o as NavOptionsBuilder
                builder.b = true
                builder.d(NavDestinations.ACCOUNT::class) { _: PopUpToBuilder -> }
                Unit
            }
            19 -> {
                val builder = o as NavOptionsBuilder
                builder.b = true
                builder.d(NavDestinations.STOREMODE::class) { _: PopUpToBuilder -> }
                Unit
            }
            // Empty clearAndSetSemantics block.
            20 -> Unit
            21 -> {
                val builder = o as NavOptionsBuilder
                builder.b = true
                builder.d(NavDestinations.STOREMODE::class) { _: PopUpToBuilder -> }
                Unit
            }
            22 -> {
                val builder = o as NavOptionsBuilder
                builder.b = true
                builder.d(NavDestinations.SHOP::class) { _: PopUpToBuilder -> }
                Unit
            }
            // Pops the back stack up to the SHOP route.
            23 -> {
                // Unlike kinds 16 to 22, this branch writes the builder fields directly. It
                // assigns the SHOP object to i and sets d to -1. It also copies a and b of a newly
                // constructed PopUpToBuilder into f and g, so those two fields take that builder's
                // initial values.
                val builder = o as NavOptionsBuilder
                val shop = NavDestinations.SHOP
                builder.i = shop
                builder.d = -1
                val popUpToBuilder = PopUpToBuilder()
                builder.f = popUpToBuilder.a
                builder.g = popUpToBuilder.b
                Unit
            }
            // Sets a on the received PopUpToBuilder to true and returns Unit.
            24 -> {
                (o as PopUpToBuilder).a = true
                Unit
            }
            // Int division truncates toward zero, so 7 gives 3 and -7 gives -3. Kind 26 is
            // identical.
            25 -> (o as Int) / 2
            26 -> (o as Int) / 2
            27 -> {
                SemanticsPropertiesKt.h(o as SemanticsPropertyReceiver)
                Unit
            }
            // Kind 28 expects a Sequence. The else branch catches every unlisted kind, including
            // negative ones, and expects an Iterable.
            28 -> (o as Sequence<*>).iterator()
            else -> (o as Iterable<*>).iterator()
        }
    }
}
