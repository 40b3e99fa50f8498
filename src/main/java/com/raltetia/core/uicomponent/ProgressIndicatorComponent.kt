package com.raltetia.core.uicomponent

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
    color: ARGB,
    componentState: ComponentState,
    onEventSent: (Event) -> Unit,
    pageNum: Int,
    modifier: Modifier
) {
    val viewableItemCount = clampedViewableItemCount(pageNum, componentState.viewableItems)
    // Rounds up so a partial last group still gets an indicator; 5 pages shown 2 at a time gives 3
    // indicators.
    val maxIndicators = ceil(componentState.pageCount / viewableItemCount.toDouble()).toInt()
    // Uses the page's own properties entry when one exists, else the last entry, else 0; with
    // three entries, page 5 uses index 2.
    val propertyIndex = pageNum.takeIf { it <= (uiModel.properties?.size ?: 0) - 1 }
        ?: uiModel.properties?.takeIf { it.isNotEmpty() }?.let { it.size - 1 } ?: 0

    // Collect the text shown in each indicator
    val textList = when (val indicatorData = uiModel.indicator) {
        is BindDataUiModel.State -> {
            // The only state binding numbers the indicators "1" to maxIndicators.
            when (indicatorData.state) {
                BindStateUiModel.OrdinalNumber -> {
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

    val transitionModel = rememberStyleState(
        properties = uiModel.transitionProperty,
        predicates = uiModel.transitionPredicates,
        sharedColor = color,
        config = componentState,
        pageIndex = pageNum
    )

    // A default state that is not a ModifierPropertiesUiModel becomes null through the safe cast.
    val defaultProperty = uiModel.properties?.elementAtOrNull(propertyIndex)?.defaultState
    val updatedTransitionData = updateTransitionData(
        styleModel = transitionModel.value,
        properties = defaultProperty as? ModifierPropertiesUiModel,
        transitionProperty = uiModel.transitionProperty,
        isVisible = componentState.isDisplayed,
        durationMillis = uiModel.transitionDuration
    )

    // Stays a Double so the seen check compares against the rounded-up value; index 3 with 2
    // viewable items gives 2.0.
    val currentIndex = ceil(componentState.currentIndex / viewableItemCount.toDouble())
    val offsetValue = 1 // Offset between zero-based indexes and one-based positions

    val offerOrdinal = currentIndex + offsetValue
    // The row appears only once the one-based position reaches startPosition, so index 0 with
    // startPosition 2 shows nothing.
    if (offerOrdinal >= uiModel.startPosition) {
        LazyRow(
            modifier = modifier
                .then(
                    createModifier(
                        transitionData = updatedTransitionData,
                        isVisible = componentState.isDisplayed
                    )
                )
                .semantics(mergeDescendants = true) { } // Groups the indicator as one component
                .clearAndSetSemantics {
                    // Hidden rows get no description, since clearAndSetSemantics has already
                    // dropped the children's semantics.
                    if (uiModel.accessibilityHidden) {
                        hideFromAccessibility()
                    } else {
                        // Reads the one-based position, for example "Offer 2 of 3", replacing the
                        // descriptions of the merged children.
                        contentDescription = String.format(
                            "Offer %d of %d",
                            ceil(componentState.currentIndex / viewableItemCount.toDouble()).toInt() + offsetValue,
                            maxIndicators
                        )
                    }
                },
            verticalAlignment = uiModel.verticalAlignments[propertyIndex].defaultState,
            horizontalArrangement = uiModel.horizontalArrangements[propertyIndex].defaultState
        ) {
            // Skips the indicators before startPosition; with 5 indicators and startPosition 2
            // this draws 4 items, with corrected indexes 1 to 4.
            items(maxIndicators - (uiModel.startPosition - offsetValue), itemContent = { index ->
                val correctedIndex = index + uiModel.startPosition - offsetValue

                // Indicators before the current one use the seen style, the current one the active style
                val selectedUiModel = when {
                    correctedIndex < currentIndex -> {
                        uiModel.seenIndicatorItem ?: uiModel.indicatorItem
                    }
                    // Matches the active indicator after truncating the rounded-up Double to an
                    // Int.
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
 * Draws one indicator whose label is list[itemIndex], so itemIndex must be within list.
 */
@Suppress("LongMethod")
@Composable
internal fun IndicatorItemComponent(
    uiModel: IndicatorItemUiModel,
    color: ARGB,
    list: List<String>,
    itemIndex: Int,
    state: ComponentState,
    onEventSent: (Event) -> Unit,
    pageNum: Int
) {
    // Same fallback as the row: this page's entry, else the last entry, else 0.
    val propertyIndex = pageNum.takeIf { it <= (uiModel.properties?.size ?: 0) - 1 }
        ?: uiModel.properties?.takeIf { it.isNotEmpty() }?.let { it.size - 1 } ?: 0

    val defaultProperty = uiModel.properties?.elementAtOrNull(propertyIndex)?.defaultState
    val transitionModel = rememberStyleState(
        properties = uiModel.transitionProperty,
        predicates = uiModel.transitionPredicates,
        sharedColor = color,
        config = state,
        pageIndex = pageNum
    )

    val defaultData = updateTransitionData(
        styleModel = transitionModel.value,
        properties = defaultProperty as? ModifierPropertiesUiModel,
        transitionProperty = uiModel.transitionProperty,
        isVisible = state.isDisplayed,
        durationMillis = uiModel.transitionDuration
    )

    Box(
        modifier = createModifier(defaultData, state.isDisplayed)
            .semantics(mergeDescendants = true) { }, // Groups the indicator as one component
        contentAlignment = uiModel.contentAlignments[propertyIndex].defaultState
    ) {
        // An empty label draws the styled box with no text inside.
        if (list[itemIndex].isNotEmpty()) {
            // Copies each styling block with only the default text replaced by this indicator's
            // label, keeping the other states as given.
            TextComponent(
                uiModel = BasicTextUiModel(
                    properties = null,
                    styling = uiModel.basicTextUiModel.styling.map { basicStateBlockUiModel ->
                        BasicStateBlockUiModel(
                            defaultState = basicStateBlockUiModel.defaultState.copy(
                                text = BindDataUiModel.Value(list[itemIndex])
                            ),
                            pressedState = basicStateBlockUiModel.pressedState,
                            hoveredState = basicStateBlockUiModel.hoveredState,
                            focussedState = basicStateBlockUiModel.focussedState,
                            disabledState = basicStateBlockUiModel.disabledState,
                        )
                    },
                    transitionProperty = uiModel.basicTextUiModel.transitionProperty,
                    transitionDuration = uiModel.basicTextUiModel.transitionDuration,
                    transitionPredicates = uiModel.basicTextUiModel.transitionPredicates
                ),
                sharedColor = color,
                componentState = state,
                styleModel = PseudoState(),
                onEventSent = onEventSent,
                pageNum = pageNum
            )
        }
    }
}
