/*
 * Pins a composable to the parent's top, bottom and start edges. Because its height fills those
 * constraints, it stretches to the parent's full height along the start edge.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            height = Dimension.fillToConstraints
        }
    }
}
