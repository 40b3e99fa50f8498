/*
 * Builds the core bottom-sheet wrapper from per-breakpoint wrapper style blocks, each holding a
 * container and a background for every interaction state. The same input list is read twice. First
 * it is split into container and background blocks for transformContainerModel, and only the
 * resulting containerProperties are kept. Then it is read again as background blocks for
 * toBackgroundStateModel, which supplies the separate background field.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BottomSheetWrapper
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BottomSheetWrapperStyles

/**
 * Converts a list of [BasicStateStylingBlock] of [BottomSheetWrapperStyles] into a
 * [BottomSheetWrapper] by extracting container and background properties.
 */
internal fun toBottomSheetWrapperModel(properties: List<BasicStateStylingBlock<BottomSheetWrapperStyles>>): BottomSheetWrapper {
    // One breakpoint entry per input block, so breakpointLength matches properties.size. No
    // breakpoint map is passed here, unlike the bottom-sheet call.
    val styles =
        transformContainerModel(
            breakpointLength = properties.size,
            containers =
                properties.map {
                    BasicStateStylingBlock(
                        defaultState = it.defaultState.container,
                        pressed = it.pressed?.container,
                        hovered = it.hovered?.container,
                        focussed = it.focussed?.container,
                        disabled = it.disabled?.container,
                    )
                },
            backgrounds =
                properties.map {
                    BasicStateStylingBlock(
                        defaultState = it.defaultState.background,
                        pressed = it.pressed?.background,
                        hovered = it.hovered?.background,
                        focussed = it.focussed?.background,
                        disabled = it.disabled?.background,
                    )
                },
        )

    // Background blocks are built a second time from the same list, in the same state layout, so
    // this background matches the one given to transformContainerModel.
    val backgroundStyles = toBackgroundStateModel(
        properties.map {
            BasicStateStylingBlock(
                defaultState = it.defaultState.background,
                pressed = it.pressed?.background,
                hovered = it.hovered?.background,
                focussed = it.focussed?.background,
                disabled = it.disabled?.background,
            )
        })

    return BottomSheetWrapper(
        containerProperties = styles.containerProperties,
        background = backgroundStyles,
    )
}
