/*
 * Turns the overlay's wrapper styling blocks into a core OverlayWrapper holding derived container
 * properties and background styles.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.OverlayWrapper
import com.raltetia.network.model.OverlayWrapperStyles
import com.raltetia.network.model.StatelessStylingBlock

internal fun List<StatelessStylingBlock<OverlayWrapperStyles>>.toOverlayWrapperModel(): OverlayWrapper {
    // Only containers and backgrounds are passed, and breakpointLength equals the number of
    // blocks, so an empty list gives 0.
    val containerStyles = transformContainerStatelessStyle(
        breakpointLength = size,
        containers = map { StatelessStylingBlock(it.defaultValue.container) },
        backgrounds = map { StatelessStylingBlock(it.defaultValue.background) }
    )
    return OverlayWrapper(
        containerProperties = containerStyles.containerProperties,
        background = toBackgroundStatelessStyle(map { StatelessStylingBlock(it.defaultValue.background) })
    )
}
