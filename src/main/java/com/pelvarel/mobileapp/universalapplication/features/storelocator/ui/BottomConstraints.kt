/*
 * Pins a composable to the parent's top, bottom and end edges, which centres it vertically against
 * the end edge while leaving its start free.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.constraintlayout.compose.ConstrainScope

object BottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
