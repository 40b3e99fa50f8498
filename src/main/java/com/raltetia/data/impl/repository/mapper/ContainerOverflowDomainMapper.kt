package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.ContainerOverflowModel
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.Overflow
import com.raltetia.network.model.StatelessStylingBlock
import com.raltetia.core.model.layout.StatelessStylingBlock as StatelessStylingBlockModel

/** A container's overflow as the layout model names it. */
internal fun getOverflowProperty(overflow: Overflow): ContainerOverflowModel = when (overflow) {
    Overflow.Hidden -> ContainerOverflowModel.Hidden
    Overflow.Visible -> ContainerOverflowModel.Visible
}

/**
 * One block per breakpoint; a breakpoint whose states set no overflow gets null (the UI then shows the overflow as
 * visible). States left unset take the block's default.
 */
internal fun List<BasicStateStylingBlock<Overflow?>>.toContainerOverflowStateModel():
    List<BasicStateBlockModel<ContainerOverflowModel>?> = map { block ->
    block.defaultState?.let { getOverflowProperty(it) }?.let { default ->
        BasicStateBlockModel(
            default = default,
            pressed = block.pressed?.let { getOverflowProperty(it) } ?: default,
            hovered = block.hovered?.let { getOverflowProperty(it) } ?: default,
            focussed = block.focussed?.let { getOverflowProperty(it) } ?: default,
            disabled = block.disabled?.let { getOverflowProperty(it) } ?: default
        )
    }
}

/** The stateless form: one value per breakpoint, null where none is set. */
internal fun List<StatelessStylingBlock<Overflow?>>.toContainerOverflowStatelessStyle():
    List<StatelessStylingBlockModel<ContainerOverflowModel>?> = map { block ->
    block.defaultValue?.let { StatelessStylingBlockModel(getOverflowProperty(it)) }
}
