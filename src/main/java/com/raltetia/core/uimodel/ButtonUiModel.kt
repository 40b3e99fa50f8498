/*
 * Converts a parsed button into its UI model and maps a response option into its UI form. The
 * button conversion first builds, from the container states, one row arrangement and one alignment
 * per state, then per-state styles, the transition modifier, its predicates and a priority. It
 * then picks one of five UI model classes by the button's subtype. Each result goes through a
 * local wrapper that nests it in a box UI model when the first general state's default background
 * has an image. Only the Response branch converts a response option.
 */
package com.raltetia.core.uimodel

import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.ButtonModel
import com.raltetia.core.model.layout.ProgressionDirectionModel
import com.raltetia.core.model.placement.Action
import com.raltetia.core.model.placement.ResponseOption
import com.raltetia.core.model.placement.SignalType

internal fun ButtonModel.toBlockStateUiModel(includeHidden: Boolean): BlockStateUiModel {
    val containerStates = containerProperties.asContainerStates()
    val arrangementContainerUiModels = containerStates.map {
        // A missing justification falls back to an all-null block, so every container state still
        // yields one arrangement and the list stays as long as containerStates.
        toRowArrangement(it.justification ?: BasicStateBlockModel(null, null, null, null, null), it.gap)
    }
    val alignmentUiModels = containerStates.map {
        toRowAlignment(it.alignment ?: BasicStateBlockModel(null, null, null, null, null))
    }

    // Children use the same includeHidden flag.
    val childUiModel: List<UiModel> = children.map { it.toUiModel(includeHidden) }
    // This is null when properties is null, and basicStateBlockUiModels is then null too and
    // passed on as the properties of whichever UI model is built.
    val generalStates = properties?.asGeneralStates()
    // Each general state is paired with the container state at the same index; with three general
    // states and two container states, the third gets a null state from getOrNull.
    val basicStateBlockUiModels = generalStates?.mapIndexed { index, model ->
        val hasBgImages = generalStates.firstOrNull()?.default?.background?.backgroundImage != null
        if (!hasBgImages) {
            toBasicStateBlockUiModel(
                model,
                state = containerStates.getOrNull(index),
                model = null
            )
        } else {
            // With a background image, every state drops its background, which the wrapping box
            // draws; the conversion call is the same as the other branch.
            BasicStateBlockModel(
                default = model.default?.copy(background = null),
                pressed = model.pressed?.copy(background = null),
                hovered = model.hovered?.copy(background = null),
                focussed = model.focussed?.copy(background = null),
                disabled = model.disabled?.copy(background = null)
            ).let { toBasicStateBlockUiModel(it, containerStates.getOrNull(index), null) }
        }
    }
    // This is null when there are no transition properties or they carry no style.
    val transitionModifier =
        transitionProperties?.style?.let { style ->
            toModifierProperties(
                style.generalProperties,
                style.containerProperties,
                null
            )
        }

    val transitionPredicates = transitionProperties?.conditions?.map { predicate ->
        predicate.toPredicateUiModel()
    }
    // This is 0 when no transition properties are set.
    val priority = transitionProperties?.priority ?: 0

    // Buttons whose default state has a background image are wrapped in a box that draws it.
    fun wrapInMixedContainer(uiModel: BlockStateUiModel): BlockStateUiModel {
        // This is the same first-state test as in the mapping above, so the box is used exactly
        // when every state had its background dropped.
        val isBackgroundImageExists = generalStates?.firstOrNull()?.default?.background?.backgroundImage != null
        return if (isBackgroundImageExists) {
            // A true image check means generalStates has a first entry with a non-null background,
            // so index 0 exists in the mapped list and the cast to BackgroundPropertiesModel
            // holds.
            createBoxUiModel(
                uiModel = uiModel,
                modifierPropertiesUiModel = basicStateBlockUiModels!![0].default!!,
                backgroundProperties = generalStates?.firstOrNull()?.default?.background as BackgroundPropertiesModel,
                imageModifierProperties = transitionModifier,
                transitionPredicates = transitionPredicates,
                transitionDuration = priority,
                isDarkTheme = includeHidden
            )
        } else {
            uiModel
        }
    }

    // All branches share the same styles, arrangements, alignments, transition values and
    // children. They differ only in the UI class and its subtype fields: response option and link
    // target, link source, direction, or custom state key.
    return when (this) {
        is ButtonModel.Close -> {
            wrapInMixedContainer(
                uiModel = CloseButtonUiModel(
                    properties = basicStateBlockUiModels,
                    horizontalArrangements = arrangementContainerUiModels,
                    verticalAlignments = alignmentUiModels,
                    transitionProperty = transitionModifier,
                    transitionPredicates = transitionPredicates,
                    transitionDuration = priority,
                    children = childUiModel
                )
            )
        }
        is ButtonModel.Response -> {
            wrapInMixedContainer(
                ResponseButtonUiModel(
                    properties = basicStateBlockUiModels,
                    horizontalArrangements = arrangementContainerUiModels,
                    verticalAlignments = alignmentUiModels,
                    children = childUiModel,
                    transitionProperty = transitionModifier,
                    transitionPredicates = transitionPredicates,
                    transitionDuration = priority,
                    responseOption = response.toResponseOptionUiModel(),
                    openTarget = openTarget.toLinkTarget()
                )
            )
        }
        is ButtonModel.StaticLink -> {
            wrapInMixedContainer(
                StaticLinkUiModel(
                    properties = basicStateBlockUiModels,
                    horizontalArrangements = arrangementContainerUiModels,
                    verticalAlignments = alignmentUiModels,
                    transitionProperty = transitionModifier,
                    transitionPredicates = transitionPredicates,
                    transitionDuration = priority,
                    children = childUiModel,
                    src = src,
                    openTarget = openTarget.toLinkTarget()
                )
            )
        }
        is ButtonModel.ProgressControl ->
            wrapInMixedContainer(
                ProgressControlUiModel(
                    properties = basicStateBlockUiModels,
                    horizontalArrangements = arrangementContainerUiModels,
                    verticalAlignments = alignmentUiModels,
                    transitionProperty = transitionModifier,
                    transitionPredicates = transitionPredicates,
                    transitionDuration = priority,
                    direction = when (direction) {
                        // The model and UI direction enums correspond one to one, so a new
                        // direction needs a branch here.
                        ProgressionDirectionModel.Forward -> ProgressionDirectionUiModel.Forward
                        ProgressionDirectionModel.Backward -> ProgressionDirectionUiModel.Backward
                    },
                    children = childUiModel
                )
            )
        is ButtonModel.ToggleButton -> {
            wrapInMixedContainer(
                ToggleButtonUiModel(
                    properties = basicStateBlockUiModels,
                    horizontalArrangements = arrangementContainerUiModels,
                    verticalAlignments = alignmentUiModels,
                    transitionProperty = transitionModifier,
                    transitionPredicates = transitionPredicates,
                    transitionDuration = priority,
                    children = childUiModel,
                    customStateKey = customStateKey
                )
            )
        }
    }
}

/**
 * A null option gives a null UI option, and the Response button then passes null as its
 * responseOption.
 */
internal fun ResponseOption?.toResponseOptionUiModel(): ResponseOptionUiModel? {
    if (this == null) return null
    return ResponseOptionUiModel(
        id = id,
        action = when (action) {
            // A missing action stays null, while signalType has no null branch and each of its two
            // values maps to its UI counterpart.
            null -> null
            Action.Url -> ActionUiModel.Url
            Action.CaptureOnly -> ActionUiModel.CaptureOnly
        },
        instanceGuid = instanceGuid,
        token = token,
        signalType = when (signalType) {
            SignalType.SignalResponse -> SignalTypeUiModel.SignalResponse
            SignalType.SignalGatedResponse -> SignalTypeUiModel.SignalGatedResponse
        },
        shortLabel = shortLabel,
        longLabel = longLabel,
        shortSuccessLabel = shortSuccessLabel,
        isPositive = isPositive,
        url = url,
        ignoreBranch = ignoreBranch
    )
}
