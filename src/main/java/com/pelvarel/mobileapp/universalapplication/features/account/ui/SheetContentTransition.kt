/*
 * Chooses which composable runs for the target content of an AnimatedContent transition. It
 * matches p2 against two sheet types, taken from the account SheetContent when variant is 0 and
 * from the store mode SheetContent otherwise. In each pair, the first type runs storeModeContent
 * and the second runs setupContent, each invoked with the given composer and a changed value of 0.
 * Any other content value throws NoWhenBranchMatchedException, so a new sheet type has to be
 * matched here before it can be shown through this transition.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.NoWhenBranchMatchedException
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.SheetContent as StoreModeSheetContent

/**
 * AnimatedContent body: variant 0 switches on the account sheet content,
 * any other variant on the store mode sheet content.
 */
class SheetContentTransition(
    val storeModeContent: ComposableLambdaImpl,
    val setupContent: ComposableLambdaImpl,
    val variant: Int
) : (AnimatedContentScope, Any, Composer, Int) -> Unit {

    override operator fun invoke(
        p1: AnimatedContentScope,
        p2: Any,
        composer: Composer,
        changed: Int
    ) {
        when(variant){
            0 -> {
                when (p2) {
                    is SheetContent.StoreModePermissionBottomSheet -> storeModeContent.invoke(composer, 0)
                    is SheetContent.StoreModePermissionSetupBottomSheet -> setupContent.invoke(composer, 0)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                when (p2) {
                    is StoreModeSheetContent.ShoppingPrefSections -> storeModeContent.invoke(composer, 0)
                    is StoreModeSheetContent.SaveShoeSize -> setupContent.invoke(composer, 0)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

}
