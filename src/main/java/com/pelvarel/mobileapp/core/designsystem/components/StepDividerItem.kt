package com.pelvarel.mobileapp.core.designsystem.components

import android.content.Context
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DividerKt
import androidx.compose.runtime.Composer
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
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        val index = p2
        val composer = p3
        var changed = p4
        // Bits 4 and 5 (0x30) carry the state of index. When the caller left both clear, they are
        // filled with 32 or 16 depending on composer.f(index).
        if ((changed and 0x30) == 0) {
            changed = changed or (if (composer.f(index)) 32 else 16)
        }

        // (changed and 0x91) equals 144 only when bits 4 and 7 are set and bit 0 is clear. In that
        // case the else branch runs instead of drawing.
        if (composer.t(changed and 1, (changed and 0x91) != 144)) {
            val empty = Composer.Empty
            val semantics: Modifier

            // Only the selected divider gets a description, and the others clear their semantics.
            // A selectedIndex outside 0 until stepCount therefore leaves the row with none.
            if (index == this.selectedIndex) {
                composer.R(-1307119248)
                // invalid combines checks on context, selectedIndex and stepCount, the three
                // values the lambda captures. The lambda is rebuilt when any check is true or
                // nothing is stored yet.
                val invalid = composer.D(context) or composer.f(this.selectedIndex) or composer.f(this.stepCount)
                var properties = composer.B()
                if (invalid || properties === empty) {
                    properties = EnrollmentProgressLambda(
                        context,
                        this.selectedIndex,
                        this.stepCount
                    )
                    composer.u(properties)
                }
                semantics = Modifier.semantics(
                    false,
                    properties as Function1<SemanticsPropertyReceiver, Unit>
                )

                composer.L()
            } else {
                composer.R(-1306560814)
                var properties = composer.B()
                // DesignSystemLambda(2) captures nothing, so it is created once and reused with no
                // invalidation check.
                if (properties === empty) {
                    properties = DesignSystemLambda(2)
                    composer.u(properties)
                }
                semantics = Modifier.clearAndSetSemantics(
                    properties as Function1<SemanticsPropertyReceiver, Unit>
                )

                composer.L()
            }

            val flModifer = SizeKt.h(
                SizeKt.u(
                    semantics,
                    FLTheme.dimens(composer).stepIndicatorWidth
                ),
                FLTheme.dimens(composer).stepIndicatorHeight
            )

            // With selectedIndex 1 and three dividers, the colours run completed, current,
            // upcoming. A selectedIndex past the end makes every divider completed, and a negative
            // one makes every divider upcoming.
            val dividerColor = when {
                index == this.selectedIndex -> {
                    composer.R(-1306231687)
                    val color = FLTheme.palette(composer).stepIndicatorCurrent
                    composer.L()
                    color
                }
                index < this.selectedIndex -> {
                    composer.R(-1306122567)
                    val color = FLTheme.palette(composer).stepIndicatorCompleted
                    composer.L()
                    color
                }
                else -> {
                    composer.R(-1306035302)
                    val color = FLTheme.palette(composer).stepIndicatorUpcoming
                    composer.L()
                    color
                }
            }
            DividerKt.a(flModifer, 0f, dividerColor, composer, 0, 2)

            SpacerKt.a(
                composer,
                SizeKt.u(
                    Modifier,
                    FLTheme.dimens(composer).stepIndicatorSpacing
                )
            )
        } else {
            composer.J()
        }
    }
}
