/*
 * Pins a composable to the parent's start, end and bottom, which centres it horizontally along the
 * bottom edge and leaves its top free.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.constraintlayout.compose.ConstrainScope

object TrailingConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
