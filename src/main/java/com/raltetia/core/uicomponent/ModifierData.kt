/*
 * Carries the values the modifier and text styling code reads for one component. Most fields are
 * transition animation states whose current value changes as the transition runs. Shadow, border,
 * both arrangements and the intrinsic size are plain values that never animate. Every animation
 * state except fontWeight is star-projected, so readers must cast each value to the type they
 * expect.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.font.FontWeight
import com.raltetia.core.uimodel.BorderUiModel
import com.raltetia.core.uimodel.ShadowUiModel

internal class ModifierData(
    val margin: Transition<*>.TransitionAnimationState<*, *>,
    val offset: Transition<*>.TransitionAnimationState<*, *>,
    val minWidth: Transition<*>.TransitionAnimationState<*, *>,
    val minHeight: Transition<*>.TransitionAnimationState<*, *>,
    val maxWidth: Transition<*>.TransitionAnimationState<*, *>,
    val maxHeight: Transition<*>.TransitionAnimationState<*, *>,
    val fixWidth: Transition<*>.TransitionAnimationState<*, *>,
    val fixHeight: Transition<*>.TransitionAnimationState<*, *>,
    val percentageWidth: Transition<*>.TransitionAnimationState<*, *>,
    val percentageHeight: Transition<*>.TransitionAnimationState<*, *>,
    val width: Transition<*>.TransitionAnimationState<*, *>,
    val height: Transition<*>.TransitionAnimationState<*, *>,
    val shadow: ShadowUiModel?,
    val border: BorderUiModel?,
    val blurRadius: Transition<*>.TransitionAnimationState<*, *>,
    val backgroundColor: Transition<*>.TransitionAnimationState<*, *>,
    val padding: Transition<*>.TransitionAnimationState<*, *>,
    val rotation: Transition<*>.TransitionAnimationState<*, *>,
    val horizontalArrangement: Arrangement.Horizontal,
    val verticalArrangement: Arrangement.Vertical,
    val alignmentBias: Transition<*>.TransitionAnimationState<*, *>,
    val intrinsicSize: IntrinsicSize?,
    val textColor: Transition<*>.TransitionAnimationState<*, *>,
    val fontSize: Transition<*>.TransitionAnimationState<*, *>,
    fontWeight: Transition<*>.TransitionAnimationState<FontWeight, *>,
    val maxLines: Transition<*>.TransitionAnimationState<*, *>
) {
    // Delegating through getValue makes each read return the transition's current FontWeight, and
    // a read during composition subscribes to later changes. The constructor parameter itself is
    // not kept as a property, so this delegated view is the only way to reach it.
    val fontWeight: FontWeight by fontWeight
}
