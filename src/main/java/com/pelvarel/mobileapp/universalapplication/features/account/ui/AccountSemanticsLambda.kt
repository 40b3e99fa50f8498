/*
 * Packs many small callbacks into one class: the constructor's variant picks a branch of invoke.
 * That branch casts the single argument to the type it expects and, in most branches, returns
 * Unit. Branches hand a SemanticsPropertyReceiver to SemanticsPropertiesKt helpers, some with a
 * fixed string, negate an Int, build a transition pair from an AnimatedContentTransitionScope, or
 * pass a NavOptionsBuilder and PopUpToBuilder through their members. Branches 8 and 12 build new
 * instances of this class (variants 5, 6 and 13) and cast them to typed functions, so those
 * variants must keep their argument and result types. Unlisted variants and the no-op branches
 * return Unit without touching the argument.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.pelvarel.mobileapp.core.designsystem.components.DesignSystemLambda
import com.pelvarel.mobileapp.universalapplication.navigation.BagParentRoute

/**
 * Shared single-argument lambda for the account screens; [variant] selects what it does.
 */
class AccountSemanticsLambda(
    val variant: Int
) : (Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any): Any {
        // Each branch casts before it does anything else, so passing the wrong argument type for
        // the chosen variant fails with ClassCastException at that cast.
        return when (variant) {
            0 -> Unit
            1 -> {
                SemanticsPropertiesKt.v(p1 as SemanticsPropertyReceiver, "account_tile_order_history")
                Unit
            }
            2 -> {
                SemanticsPropertiesKt.v(p1 as SemanticsPropertyReceiver, "account_tile_order_progress")
                Unit
            }
            3 -> Unit
            4 -> Unit
            // Negated offset for the slide transitions
            5 -> -(p1 as Int)
            // Same negation as variant 5, for example an argument of 30 gives -30; it is a
            // separate variant so branch 8 can use one value per direction.
            6 -> -(p1 as Int)
            7 -> {
                SemanticsPropertiesKt.g(p1 as SemanticsPropertyReceiver)
                Unit
            }
            8 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                // The target content decides the direction. For the permission sheet, variant 5
                // goes to EnterExitTransitionKt.l and DesignSystemLambda(1) to
                // EnterExitTransitionKt.p. Both sides use the same 400 value.
                if (scope.b() is SheetContent.StoreModePermissionBottomSheet) {
                    AnimatedContentKt.d(
                        EnterExitTransitionKt.l(AccountSemanticsLambda(5) as (Int) -> Int)
                            .b(
                                EnterExitTransitionKt.d(
                                    AnimationSpecKt.d(400)
                                )
                            ),
                        EnterExitTransitionKt.p(DesignSystemLambda(1))
                            .b(EnterExitTransitionKt.e(
                                AnimationSpecKt.d(400)
                            )
                            )
                    )
                } else {
                    // Mirror of the branch above: DesignSystemLambda(1) moves to
                    // EnterExitTransitionKt.l and the negating variant 6 moves to
                    // EnterExitTransitionKt.p.
                    AnimatedContentKt.d(
                        EnterExitTransitionKt.l(DesignSystemLambda(1))
                            .b(EnterExitTransitionKt.d(
                                AnimationSpecKt.d(400)
                            )
                            ),
                        EnterExitTransitionKt.p(AccountSemanticsLambda(6) as (Int) -> Int)
                            .b(
                                 EnterExitTransitionKt.e(
                                     AnimationSpecKt.d(400)
                                 )
                            )
                    )
                }
            }
            9 -> {
                SemanticsPropertiesKt.g(p1 as SemanticsPropertyReceiver)
                Unit
            }
            10 -> Unit
            11 -> Unit
            12 -> {
                (p1 as NavOptionsBuilder).c(AccountSemanticsLambda(13) as (PopUpToBuilder) -> Unit, BagParentRoute)
                Unit
            }
            13 -> {
                (p1 as PopUpToBuilder).a = true
                Unit
            }
            14 -> Unit
            15 -> {
                SemanticsPropertiesKt.s(p1 as SemanticsPropertyReceiver, 0)
                Unit
            }
            16 -> {
                SemanticsPropertiesKt.v(p1 as SemanticsPropertyReceiver, "ic_flx_reward")
                Unit
            }
            17 -> {
                SemanticsPropertiesKt.v(p1 as SemanticsPropertyReceiver, "ic_flx_reward_arrow_link")
                Unit
            }
            18 -> Unit
            19 -> Unit
            20 -> {
                SemanticsPropertiesKt.v(p1 as SemanticsPropertyReceiver, "DiscountComponent")
                Unit
            }

            21 -> Unit

            22 -> Unit

            23 -> Unit

            24 -> Unit

            25 -> Unit

            26 -> Unit

            27 -> {
                SemanticsPropertiesKt.g(p1 as SemanticsPropertyReceiver)
                Unit
            }

            28 -> Unit

            else -> Unit
        }
    }
}
