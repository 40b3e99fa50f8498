/*
 * Placement block returned by ConstraintMeasurePolicy's layout call. It passes the placement
 * scope, the children and the map from the measure pass back to the same measurer.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val constraintSetMap: LinkedHashMap<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(it: Placeable.PlacementScope) {
        measurer.g(it, measurables, constraintSetMap)
    }
}
