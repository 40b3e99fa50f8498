/*
 * Draws one segment of the enrollment step row as a lazy list item: a fixed-size horizontal
 * divider followed by a spacer. The segment at selectedIndex carries semantics built by
 * EnrollmentProgressLambda, which describe the step position and set a test tag. Every other
 * segment has its semantics cleared, so only the selected segment exposes a description. Segments
 * before the selected index are coloured as completed, the selected one as current, and later ones
 * as upcoming.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

// One divider segment of the enrollment progress row, coloured by its position relative to the selected step.
class StepDividerItem(
    val selectedIndex: Int,
    val stepCount: Int,
    val context: Context
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val semantics: Modifier = if (index == this.selectedIndex) {
            // The lambda is rebuilt when context, selectedIndex or stepCount, the three values it
            // captures, change.
            val properties = remember(context, this.selectedIndex, this.stepCount) {
                // Passing selectedIndex as currentStep and stepCount as totalSteps makes the
                // description use selectedIndex + 1 and stepCount; for example, index 1 of 4
                // segments yields 2 and 4.
                EnrollmentProgressLambda(
                    context,
                    this.selectedIndex,
                    this.stepCount
                )
            }
            // mergeDescendants is false, so these properties stay on this node and children are
            // not merged into it.
            Modifier.semantics(
                false,
                properties as SemanticsPropertyReceiver.() -> Unit
            )
        } else {
            // The key-less remember keeps a single empty-property lambda per segment, and
            // clearAndSetSemantics with it leaves the segment with no semantics.
            val properties = remember { DesignSystemLambda(2) }
            Modifier.clearAndSetSemantics(
                properties as SemanticsPropertyReceiver.() -> Unit
            )
        }

        val flModifer = semantics
            .width(FLTheme.dimens.stepIndicatorWidth)
            .height(FLTheme.dimens.stepIndicatorHeight)

        // With selectedIndex 2, segments 0 and 1 are completed, segment 2 is current, and segments
        // 3 onward are upcoming.
        val dividerColor = when {
            index == this.selectedIndex -> FLTheme.palette.stepIndicatorCurrent
            index < this.selectedIndex -> FLTheme.palette.stepIndicatorCompleted
            else -> FLTheme.palette.stepIndicatorUpcoming
        }
        HorizontalDivider(flModifer, color = dividerColor)

        // Each segment is followed by this spacer, the last segment included.
        Spacer(Modifier.width(FLTheme.dimens.stepIndicatorSpacing))
    }
}
