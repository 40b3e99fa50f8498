/*
 * Places a composable in the parent's top-start corner with 15 dp margins, keeps it 5 dp above the
 * bottom reference, and ends it at the end reference's start. Both references come from the
 * enclosing ConstraintLayout.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class PeerConstraints(
    private val bottomReference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 15.dp)
            bottom.linkTo(bottomReference.top, margin = 5.dp)
            start.linkTo(parent.start, margin = 15.dp)
            end.linkTo(endReference.start)
            // Width spans from the parent's start plus 15 dp to the end reference's start, so the
            // element shrinks instead of overlapping that peer.
            width = Dimension.fillToConstraints
        }
    }
}
