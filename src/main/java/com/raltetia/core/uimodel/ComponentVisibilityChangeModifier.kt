/*
 * Attaches a global-position listener that reports when a component starts or stops being at least
 * half inside the window's visible frame. The last reported state is kept in a remembered flag, so
 * only changes reach the callback.
 */
package com.raltetia.core.uimodel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import kotlin.jvm.internal.Ref

class ComponentVisibilityChangeModifier(
    private val componentId: Int,
    private val callback: (componentId: Int, isViewableChanged: Boolean) -> Unit
) : (Modifier, Composer, Int) -> Modifier {
    @OptIn(InternalComposeApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-239984126)
        val view = composer.consume(LocalView)
        // The flag is kept across recompositions and starts as not visible.
        val wasVisible = composer.cache(false) { Ref.BooleanRef() }
        val result = modifier.onGloballyPositioned(
            ComponentVisibilityCoordinatesLambda(view, wasVisible, callback, componentId)
        )
        // Closes the group opened above; the start and end calls must stay paired.
        composer.endReplaceableGroup()
        return result
    }
}
