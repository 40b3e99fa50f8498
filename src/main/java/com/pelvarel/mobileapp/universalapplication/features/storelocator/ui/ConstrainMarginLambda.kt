/*
 * Adds a constraint that pins the constrained composable's top edge to its parent's top, offset by
 * margin in dp.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class ConstrainMarginLambda(private val margin: Float) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = margin.dp)
        }
    }
}
