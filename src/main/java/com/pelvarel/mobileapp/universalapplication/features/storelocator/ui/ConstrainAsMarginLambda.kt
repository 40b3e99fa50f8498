/*
 * A constraint block, usable wherever a (ConstrainScope) -> Unit is expected, that links an
 * element's start and end to its parent with the same margin on both sides and sets no vertical
 * constraints.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainAsMarginLambda(
    private val margin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = margin
        )
        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = margin
        )
    }
}
