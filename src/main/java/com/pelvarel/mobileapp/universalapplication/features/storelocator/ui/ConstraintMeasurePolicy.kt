/*
 * Measure policy for a constraint-based layout. It hands the constraints, layout direction,
 * constraint set and children to the measurer and gets back one packed size. It then reports a
 * layout whose placement goes to ConstraintPlacementLambda. The same map given to the measurer is
 * passed on to placement, so placement works on what this measure pass recorded.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintMeasurePolicy(
    private val searchState: MutableState<String>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val sheetVisibleState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // An insertion-ordered map shared between this measure pass and the later placement pass.
        val constraintSetMap = linkedMapOf<Measurable, Placeable>()
        // Reading the value without using it subscribes this measure pass to the search text, so a
        // change to the text triggers a remeasure.
        searchState.value
        val size =
            measurer.h(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                constraintSetMap,
                257,
            )
        // Reading the value subscribes the layout to sheet visibility, so toggling the sheet
        // remeasures it.
        sheetVisibleState.value
        // The Long holds the width in its upper 32 bits and the height in the lower 32, e.g.
        // 0x00000190000000C8 gives width 400 and height 200.
        return layout(
            width = (size shr 32).toInt(),
            height = (size and 0xFFFFFFFF).toInt(),
            alignmentLines = mapOf(),
            placementBlock = ConstraintPlacementLambda(measurer, measurables, constraintSetMap),
        )
    }
}
