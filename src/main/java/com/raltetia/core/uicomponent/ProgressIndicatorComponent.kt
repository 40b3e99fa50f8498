/*
 * Draws a row of page indicators for a paged set of offers, with one indicator per group of
 * viewable items, and shows the row only once the current position reaches the model's start
 * position. ProgressIndicatorComponent works out the indicator count, the text of each indicator
 * and which indicator is current. It then emits an IndicatorItemComponent for each shown
 * indicator, using the seen, active or plain item model. Both composables choose their per-page
 * property entry the same way and pass the remembered style state to updateTransitionData.
 */
package com.raltetia.core.uicomponent

import com.raltetia.core.ui.BaseContract.Event
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import com.raltetia.core.uimodel.BasicStateBlockUiModel
import com.raltetia.core.uimodel.BasicTextUiModel
import com.raltetia.core.uimodel.BindDataUiModel
import com.raltetia.core.uimodel.BindStateUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.IndicatorItemUiModel
import com.raltetia.core.uimodel.ModifierPropertiesUiModel
import com.raltetia.core.uimodel.ProgressIndicatorUiModel
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.TextStylingUiModel
import com.raltetia.core.uimodel.clampedViewableItemCount
import kotlin.math.ceil

@Suppress("MagicNumber", "LongMethod")
@Composable
internal fun ProgressIndicatorComponent(
    uiModel: ProgressIndicatorUiModel,
    color: Long,
    componentState: ComponentState,
    onEventSent: (Event) -> Unit,
    pageNum: Int,
    modifier: Modifier
) {
    // The clamped count is the divisor for the indicator count and also for turning the current
    // item index into an indicator position.
    val viewableItemCount = clampedViewableItemCount(pageNum, componentState.viewableItems)
    // Rounding up gives a partly filled last group its own indicator; for example, 7 pages with 2
    // viewable items give ceil(3.5) = 4 indicators.
    val maxIndicators = ceil(componentState.pageCount / viewableItemCount.toDouble()).toInt()
    // Uses pageNum when it lies inside the properties list, otherwise the last entry, or 0 when
    // the list is null or empty; with 3 entries and pageNum 5 the index is 2. The same index reads
    // verticalAlignments and horizontalArrangements, so those lists need an entry at it.
    val propertyIndex = pageNum.takeIf { it <= (uiModel.properties?.size ?: 0) - 1 }
        ?: uiModel.properties?.takeIf { it.isNotEmpty() }?.let { it.size - 1 } ?: 0

    // Collect the text shown in each indicator
    val textList = when (val indicatorData = uiModel.indicator) {
        is BindDataUiModel.State -> {
            when (indicatorData.state) {
                // Positions are one-based, so with 4 indicators the texts are "1" to "4", which
                // matches the accessibility description.
                BindStateUiModel.OFFER_POSITION -> {
                    (1..maxIndicators).map { it.toString() }
                }
            }
        }
        is BindDataUiModel.Value -> {
            List(maxIndicators) { // The same value for every indicator
                indicatorData.text
            }
        }
        is BindDataUiModel.Undefined -> return // If Indicator values are not defined then return.
    }

    // The style state is keyed by color and pageNum. Its current value is combined with the chosen
    // default properties to produce the row's modifier data.
    val transitionModel = rememberStyleState(
        transitionProperty = uiModel.transitionProperty,
        transitionPredicates = uiModel.transitionPredicates,
        key = color,
        componentState = componentState,
        index = pageNum
    )

    val defaultProperty = uiModel.properties?.elementAtOrNull(propertyIndex)?.default
    val updatedTransitionData = updateTransitionData(
        state = transitionModel.value,
        properties = defaultProperty as? ModifierPropertiesUiModel,
        transitionProperty = uiModel.transitionProperty,
        isDisplayed = componentState.isDisplayed,
        transitionDuration = uiModel.transitionDuration
    )

    // Kept as a Double for the comparisons below; for example, currentIndex 3 with 2 viewable
    // items gives ceil(1.5) = 2.0.
    val currentIndex = ceil(componentState.currentIndex / viewableItemCount.toDouble())
    val offsetValue = 1 // Offset between zero-based indexes and one-based positions

    val offerOrdinal = currentIndex + offsetValue
    // With the example above the ordinal is 3.0, so the row is composed only when startPosition is
    // 3 or less.
    if (offerOrdinal >= uiModel.startPosition) {
        LazyRow(
            modifier = modifier
                .then(
                    createModifier(
                        data = updatedTransitionData,
                        isDisplayed = componentState.isDisplayed
                    )
                )
                .semantics(mergeDescendants = true) { } // Groups the indicator as one component
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the children's semantics, so the row exposes
                    // either nothing or this single description.
                    if (uiModel.accessibilityHidden) {
                        hideFromAccessibility()
                    } else {
                        // For currentIndex 3, 2 viewable items and 4 indicators, this reads "Offer
                        // 3 of 4".
                        contentDescription = String.format(
                            "Offer %d of %d",
                            ceil(componentState.currentIndex / viewableItemCount.toDouble()).toInt() + offsetValue,
                            maxIndicators
                        )
                    }
                },
            verticalAlignment = uiModel.verticalAlignments[propertyIndex].default ?: Alignment.Top,
            horizontalArrangement = uiModel.horizontalArrangements[propertyIndex].default ?: Arrangement.Start
        ) {
            // Skips the indicators before startPosition. With 4 indicators and startPosition 2,
            // three items are emitted and correctedIndex runs from 1 to 3, which stays inside
            // textList because it has maxIndicators entries.
            items(maxIndicators - (uiModel.startPosition - offsetValue), itemContent = { index ->
                val correctedIndex = index + uiModel.startPosition - offsetValue

                // Indicators before the current one use the seen style, the current one the active style
                val selectedUiModel = when {
                    // Without a seen model, earlier indicators fall back to the plain item model.
                    correctedIndex < currentIndex -> {
                        uiModel.seenIndicatorItem ?: uiModel.indicatorItem
                    }
                    // The active model falls back to the seen model and then to the plain one, so
                    // a model with only seen styling still marks the current indicator.
                    correctedIndex == currentIndex.toInt() -> {
                        uiModel.activeIndicatorItem ?: uiModel.seenIndicatorItem ?: uiModel.indicatorItem
                    }
                    else -> uiModel.indicatorItem
                }

                IndicatorItemComponent(
                    uiModel = selectedUiModel,
                    color = color,
                    list = textList,
                    itemIndex = correctedIndex,
                    state = componentState,
                    onEventSent = onEventSent,
                    pageNum = pageNum
                )
            })
        }
    }
}

/**
 * Draws one indicator as a Box styled through the same per-page property choice and style state as
 * the row, and adds a text child only when its text is non-empty.
 */
@Suppress("LongMethod")
@Composable
internal fun IndicatorItemComponent(
    uiModel: IndicatorItemUiModel,
    color: Long,
    list: List<String>,
    itemIndex: Int,
    state: ComponentState,
    onEventSent: (Event) -> Unit,
    pageNum: Int
) {
    // Uses the same fallback as the row: pageNum when in range, otherwise the last entry,
    // otherwise 0. contentAlignments is read at this index too.
    val propertyIndex = pageNum.takeIf { it <= (uiModel.properties?.size ?: 0) - 1 }
        ?: uiModel.properties?.takeIf { it.isNotEmpty() }?.let { it.size - 1 } ?: 0

    val defaultProperty = uiModel.properties?.elementAtOrNull(propertyIndex)?.default
    val transitionModel = rememberStyleState(
        transitionProperty = uiModel.transitionProperty,
        transitionPredicates = uiModel.transitionPredicates,
        key = color,
        componentState = state,
        index = pageNum
    )

    val defaultData = updateTransitionData(
        state = transitionModel.value,
        properties = defaultProperty as? ModifierPropertiesUiModel,
        transitionProperty = uiModel.transitionProperty,
        isDisplayed = state.isDisplayed,
        transitionDuration = uiModel.transitionDuration
    )

    Box(
        modifier = createModifier(defaultData, state.isDisplayed)
            .semantics(mergeDescendants = true) { }, // Groups the indicator as one component
        contentAlignment = uiModel.contentAlignments[propertyIndex].default ?: Alignment.TopStart
    ) {
        // An empty text leaves the Box with only its own styling.
        if (list[itemIndex].isNotEmpty()) {
            // Only the default styling block receives the indicator's text. The pressed, hovered,
            // focussed and disabled blocks pass through unchanged, and properties stay null.
            TextComponent(
                uiModel = BasicTextUiModel(
                    properties = null,
                    styling = uiModel.basicTextUiModel.styling.map { basicStateBlockUiModel ->
                        BasicStateBlockUiModel(
                            default = basicStateBlockUiModel.default?.copy(
                                text = BindDataUiModel.Value(list[itemIndex])
                            ),
                            pressed = basicStateBlockUiModel.pressed,
                            hovered = basicStateBlockUiModel.hovered,
                            focussed = basicStateBlockUiModel.focussed,
                            disabled = basicStateBlockUiModel.disabled,
                        )
                    },
                    transitionProperty = uiModel.basicTextUiModel.transitionProperty,
                    transitionDuration = uiModel.basicTextUiModel.transitionDuration,
                    transitionPredicates = uiModel.basicTextUiModel.transitionPredicates
                ),
                index = pageNum,
                time = color,
                componentState = state,
                pseudoState = PseudoState(),
                onEventSent = onEventSent,
            )
        }
    }
}
