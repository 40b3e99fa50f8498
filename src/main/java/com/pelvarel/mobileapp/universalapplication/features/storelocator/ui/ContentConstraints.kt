/*
 * Pins a composable's top, bottom, start and end to its parent's matching edges, so the parent
 * bounds it on all four sides.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.constraintlayout.compose.ConstrainScope

private object ContentConstraints: (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.bottom.linkTo(p1.parent.bottom)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
    }
}
