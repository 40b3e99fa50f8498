package com.raltetia.core.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.UiModel

/**
 * Packs every argument for Component into one object, so the call can be handed around as a plain
 * composable function value; invoking it forwards each field unchanged.
 */
internal class ComponentLambda(
    private val model: UiModel,
    private val index: Int,
    private val color: ULong,
    private val state: ComponentState,
    private val modifier: Modifier,
    private val pseudoState: PseudoState,
    private val content: (@Composable () -> Unit?, @Composable () -> Unit?, @Composable () -> Unit?, @Composable () -> Unit?) -> Unit,
    private val callback: (Any?) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Component(
            model = model,
            index = index,
            color = color,
            state = state,
            modifier = modifier,
            pseudoState = pseudoState,
            content = content,
            callback = callback
        )
    }
}
