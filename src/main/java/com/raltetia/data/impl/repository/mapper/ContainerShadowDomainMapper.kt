/*
 * Converts network Shadow values into ContainerShadowModel domain values, and merges lists of
 * style blocks so that each entry inherits any unset fields from the entries before it. The merge
 * step is additiveDeepCopy, and toContainerShadow converts one merged shadow. Stateless lists are
 * folded from left to right. State lists keep one running shadow per interaction state and layer
 * each state over the current default before getContainerShadowStateModel builds the block.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.ContainerShadowModel
import com.raltetia.core.model.layout.Offset
import com.raltetia.core.model.layout.StatelessStylingBlock
import com.raltetia.core.model.layout.ThemeColorModel
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.Shadow
import com.raltetia.network.model.StatelessStylingBlock as NetworkStatelessBlock

// Values set on this shadow win; missing ones are taken from [other]. A color is required.
private fun Shadow?.additiveDeepCopy(other: Shadow?): Shadow? {
    // When only one side is null, the other is still copied field by field, so a non-null result
    // is always a new Shadow instance.
    if (this == null && other == null) return null

    return Shadow(
        offsetX = this?.offsetX ?: other?.offsetX,
        offsetY = this?.offsetY ?: other?.offsetY,
        blurRadius = this?.blurRadius ?: other?.blurRadius,
        spreadRadius = this?.spreadRadius ?: other?.spreadRadius,
        color = this?.color ?: other?.color ?: throw IllegalArgumentException("Required value was null.")
    )
}

/**
 * Offsets are truncated by toInt (2.7 becomes 2), and a missing offset becomes 0; blur and spread
 * are passed through unchanged.
 */
fun Shadow.toContainerShadow() =
    ContainerShadowModel(
        offset = Offset(
            x = this.offsetX?.toInt() ?: 0,
            y = this.offsetY?.toInt() ?: 0
        ),
        color = this.color.toThemeColorModel(),
        blurRadius = blurRadius,
        spread = spreadRadius
    )

/**
 * Only the default state gets a zero shadow with an empty ThemeColorModel when it is absent; the
 * other states stay null.
 */
fun getContainerShadowStateModel(
    properties: BasicStateStylingBlock<out Shadow?>
): BasicStateBlockModel<ContainerShadowModel> =
    BasicStateBlockModel(
        default = (properties.defaultState)?.toContainerShadow() ?: ContainerShadowModel(
            offset = Offset(0, 0),
            color = ThemeColorModel(null, null),
            blurRadius = 0f,
            spread = 0f
        ),
        pressed = properties.pressed?.toContainerShadow(),
        hovered = properties.hovered?.toContainerShadow(),
        focussed = properties.focussed?.toContainerShadow(),
        disabled = properties.disabled?.toContainerShadow()
    )
fun toContainerShadowStatelessStyle(
    properties: List<NetworkStatelessBlock<out Shadow?>>
): List<StatelessStylingBlock<ContainerShadowModel>> {
    // Each block's defaultValue is layered over the merged result of all earlier blocks. For
    // example, [{offsetX=4, color=c}, {blurRadius=2}] gives a second entry of {offsetX=4,
    // blurRadius=2, color=c}. drop(1) removes the null seed, so the output has one entry per input
    // block, and an empty list gives an empty list.
    return properties
        .runningFold(null as Shadow?) { acc, value -> value.defaultValue.additiveDeepCopy(acc) }
        .drop(1)
        .map {
            // This is null only while every block so far had a null defaultValue.
            it?.toContainerShadow() ?: ContainerShadowModel(
                offset = Offset(0, 0),
                color = ThemeColorModel(null, null),
                blurRadius = 0f,
                spread = 0f
            )
        }
        .map { StatelessStylingBlock(value = it) }
}
fun toContainerShadowStateModel(
    properties: List<BasicStateStylingBlock<out Shadow?>>
): List<BasicStateBlockModel<ContainerShadowModel>> {
    var defaultState: Shadow? = null
    var pressed: Shadow? = null
    var hovered: Shadow? = null
    var focusedState: Shadow? = null
    var disabledState: Shadow? = null

    return properties.map { property ->
        defaultState = property.defaultState.additiveDeepCopy(defaultState)
        pressed = property.pressed?.let { it.additiveDeepCopy(pressed) }
        hovered = property.hovered?.let { it.additiveDeepCopy(hovered) }
        focusedState = property.focussed?.let { it.additiveDeepCopy(focusedState) }
        disabledState = property.disabled?.let { it.additiveDeepCopy(disabledState) }

        // Copying the captured var into a val gives the five merges below one fixed base.
        val baseShadow = defaultState

        // Each state is layered over the current default, so a pressed shadow that sets only a
        // color inherits the default's offsets and blur. A state with no color of its own throws
        // if the default has no color either.
        getContainerShadowStateModel(
            BasicStateStylingBlock(
                defaultState = baseShadow,
                pressed = pressed.additiveDeepCopy(baseShadow),
                hovered = hovered.additiveDeepCopy(baseShadow),
                focussed = focusedState.additiveDeepCopy(baseShadow),
                disabled = disabledState.additiveDeepCopy(baseShadow)
            )
        )
    }
}
