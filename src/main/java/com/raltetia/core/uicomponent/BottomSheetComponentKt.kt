/*
 * Renders a bottom sheet block as a vertical column of child components, with an optional
 * background image layered underneath. BottomSheetComponent picks the properties entry for the
 * current page and decides whether a background Box is needed, then hands off to
 * BottomSheetContent. BottomSheetContent resolves the animated style, then lays out each child
 * with its own per-page alignment and weight. Children whose first resolved model is a
 * OneByOneUiModel go to the caller-supplied oneByOneContent slot, and all other children go to
 * Component.
 */
package com.raltetia.core.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.raltetia.core.uimodel.BlockStateUiModel
import com.raltetia.core.uimodel.BottomSheetUiModel
import com.raltetia.core.uimodel.ComponentState
import androidx.compose.ui.graphics.Color
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.OneByOneUiModel
import com.raltetia.core.uimodel.StatelessUiModel
import com.raltetia.core.uimodel.applyOverflow
import com.raltetia.core.uimodel.toHorizontalAlignment

@Composable
internal fun BottomSheetComponent(
    model: BottomSheetUiModel,
    stateKey: Long,
    pageIndex: Int,
    parentState: ComponentState,
    onAction: (BaseContract.Event) -> Unit,
    oneByOneContent: Content,
    modifier: Modifier
) {
    // With three properties entries and pageIndex 5, blockIndex becomes 2, and with null or empty
    // properties it becomes 0. The unclamped pageIndex is still what gets passed on for component
    // state.
    val properties = model.properties
    // Fall back to the last available properties entry when the page index is out of range
    val blockIndex =
        if (pageIndex <= (properties?.size ?: 0) - 1) pageIndex else if (properties != null && properties.isNotEmpty()) properties.size - 1 else 0
    val backgroundImageUiModel = model.backgroundImageUiModel
    // The Box exists only so the background image can sit behind the content; without an image the
    // content takes the caller's modifier directly.
    if (backgroundImageUiModel != null) {
        Box(
            modifier = modifier.background(model.backgroundColor ?: Color.Transparent, RectangleShape)
        ) {
            // The background goes first in the Box so the content draws over it, and
            // matchParentSize makes the image follow the content's size rather than set it.
            Component(
                model = backgroundImageUiModel,
                index = pageIndex,
                modifier = Modifier.matchParentSize(),
                key = stateKey,
                componentState = parentState,
                onEventSent = onAction
            )
            // The content gets a plain Modifier because the caller's modifier is already applied
            // to the Box.
            BottomSheetContent(model, stateKey, blockIndex, pageIndex, oneByOneContent, parentState, onAction, Modifier)
        }
    } else {
        BottomSheetContent(model, stateKey, blockIndex, pageIndex, oneByOneContent, parentState, onAction, modifier)
    }
}

@Composable
internal fun BottomSheetContent(
    model: BottomSheetUiModel,
    stateKey: Long,
    blockIndex: Int,
    pageIndex: Int,
    oneByOneContent: Content,
    parentState: ComponentState,
    onAction: (BaseContract.Event) -> Unit,
    modifier: Modifier
) {
    // Style state is remembered per stateKey and pageIndex, so a page change or a new key yields a
    // new style target.
    val styleState by rememberStyleState(model.transitionProperty, model.transitionPredicates, stateKey, parentState, pageIndex)
    val properties = model.properties
    val blockProperties = properties?.getOrNull(blockIndex)?.default
    // The animated style is driven toward the clamped block's default properties, also taking the
    // display flag and the model's transition duration.
    val animatedStyleState = updateTransitionData(
        styleState,
        blockProperties,
        model.transitionProperty,
        parentState.isDisplayed,
        model.transitionDuration
    )
    // The caller's modifier comes first, then the animated style, then vertical overflow handling
    // for the same clamped block.
    Column(
        modifier = modifier
            .then(createModifier(animatedStyleState, parentState.isDisplayed))
            .applyOverflow(model.overflow[blockIndex], Orientation.Vertical),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (uiModel in model.children) {
            val firstChild = uiModel.resolveFirstChild()
            // Each child is positioned by its own per-page properties, taken as default for
            // block-state models and as content for stateless ones.
            val properties = when (firstChild) {
                is BlockStateUiModel -> firstChild.properties?.map { it.default }
                is StatelessUiModel -> firstChild.properties?.map { it.content }
            }
            // This uses the same clamping as the parent: a child with two entries on pageIndex 4
            // uses entry 1.
            val childPageIndex =
                if (pageIndex <= (properties?.size ?: 0) - 1) pageIndex else if (properties != null && properties.isNotEmpty()) properties.size - 1 else 0
            var childModifier: Modifier = Modifier
            val alignment = properties?.getOrNull(childPageIndex)?.alignSelfHorizontal
            if (alignment != null) {
                // Alignment is set first, so a weight modifier is chained after it.
                childModifier = Modifier.align(alignment.toHorizontalAlignment())
            }
            val weight = properties?.getOrNull(childPageIndex)?.weight
            if (weight != null) {
                // fill = true makes a weighted child take its whole share of the column's
                // remaining height.
                childModifier = childModifier.then(Modifier.weight(weight.toFloat(), true))
            }
            // A OneByOne child is handed to the slot as the resolved firstChild rather than the
            // wrapping uiModel.
            if (firstChild is OneByOneUiModel) {
                oneByOneContent(firstChild, childModifier)
            } else {
                // Component receives the unclamped pageIndex and the original uiModel, with
                // oneByOneContent passed as its content.
                Component(
                    model = uiModel,
                    index = pageIndex,
                    key = stateKey,
                    componentState = parentState,
                    modifier = childModifier,
                    content = oneByOneContent,
                    onEventSent = onAction
                )
            }
        }
    }
}
