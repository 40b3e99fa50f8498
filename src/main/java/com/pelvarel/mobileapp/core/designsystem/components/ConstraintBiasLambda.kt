package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * `topMargin` is in dp: 24f places the top 24.dp below the parent's top.
 */
class ConstraintBiasLambda(private val topMargin: Float) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = Dp(topMargin))
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // The width stretches between the parent's start and end links.
        scope.width = Dimension.fillToConstraints
    }
}
