package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.BreakPointModel
import com.raltetia.core.model.layout.ContainerOverflowModel
import com.raltetia.core.model.layout.ContainerPropertiesBlockState
import com.raltetia.core.model.layout.ContainerPropertiesModel
import com.raltetia.core.model.layout.ContainerPropertiesStateless
import com.raltetia.core.model.layout.LayoutContainerModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.StatelessStyleContainerModel
import com.raltetia.core.model.layout.TransitionStylingModel
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.FlexAlignment
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.FlexJustification
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.Overflow
import com.raltetia.network.model.Shadow
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StatelessStylingBlock
import com.raltetia.network.model.TextStylingProperties

// useTopCornerRadius defaults to false
@Suppress("LongParameterList")
fun transformContainerModel(
    breakpoints: Map<String, Int>? = null,
    children: List<LayoutModel> = emptyList(),
    breakpointLength: Int?,
    containers: List<BasicStateStylingBlock<ContainerStylingProperties>>?,
    backgrounds: List<BasicStateStylingBlock<BackgroundStylingProperties>>?,
    borders: List<BasicStateStylingBlock<BorderStylingProperties>>? = null,
    dimensions: List<BasicStateStylingBlock<DimensionStylingProperties>>? = null,
    flexChild: List<BasicStateStylingBlock<FlexChildStylingProperties>>? = null,
    spacing: List<BasicStateStylingBlock<SpacingStylingProperties>>? = null,
    defaultDimension: DimensionStylingProperties? = null,
    useTopCornerRadius: Boolean = false,
    scrollable: Boolean = false
): LayoutContainerModel {
    // Each temp list gets exactly one entry per breakpoint index, in order. The converters below
    // depend on that position.
    val tempJustifyContent = mutableListOf<BasicStateStylingBlock<FlexJustification>>()
    val tempAlignItems = mutableListOf<BasicStateStylingBlock<FlexAlignment>>()
    val tempStatefulBorder = mutableListOf<BasicStateStylingBlock<BorderStylingProperties>>()
    val tempStatefulOverflow = mutableListOf<BasicStateStylingBlock<Overflow>>()
    val tempStatefulShadow = mutableListOf<BasicStateStylingBlock<Shadow>>()
    val tempStatefulGap = mutableListOf<BasicStateStylingBlock<Float>>()
    val tempStatefulBlur = mutableListOf<BasicStateStylingBlock<Float>>()
    val tempStatefulNetworkGeneralProperties =
        mutableListOf<BasicStateStylingBlock<NetworkGeneralProperties>>()

    // A null, zero or negative breakpointLength gives size 1, so there is always at least one
    // entry for the base breakpoint. For example, 3 gives indices 0 to 2, while null or 0 gives
    // index 0 only.
    val size = breakpointLength?.takeIf { it > 0 } ?: 1

    // Input lists may be null or shorter than size. getOrNull then yields null for missing
    // breakpoints instead of throwing.
    for (index in 0 until size) {
        // A missing default justification falls back to FlexStart at each breakpoint. The pressed,
        // hovered, focussed and disabled states stay null.
        tempJustifyContent.add(
            BasicStateStylingBlock(
                defaultState = containers?.getOrNull(index)?.defaultState?.justifyContent
                    ?: FlexJustification.FlexStart,
                pressed = containers?.getOrNull(index)?.pressed?.justifyContent,
                hovered = containers?.getOrNull(index)?.hovered?.justifyContent,
                focussed = containers?.getOrNull(index)?.focussed?.justifyContent,
                disabled = containers?.getOrNull(index)?.disabled?.justifyContent
            )
        )

        // A missing default alignment also falls back to FlexStart, but the other states remain
        // null.
        tempAlignItems.add(
            BasicStateStylingBlock(
                defaultState = containers?.getOrNull(index)?.defaultState?.alignItems
                    ?: FlexAlignment.FlexStart,
                pressed = containers?.getOrNull(index)?.pressed?.alignItems,
                hovered = containers?.getOrNull(index)?.hovered?.alignItems,
                focussed = containers?.getOrNull(index)?.focussed?.alignItems,
                disabled = containers?.getOrNull(index)?.disabled?.alignItems
            )
        )

        tempStatefulBorder.add(
            BasicStateStylingBlock(
                defaultState = borders?.getOrNull(index)?.defaultState,
                pressed = borders?.getOrNull(index)?.pressed,
                hovered = borders?.getOrNull(index)?.hovered,
                focussed = borders?.getOrNull(index)?.focussed,
                disabled = borders?.getOrNull(index)?.disabled
            )
        )

        // This list is not used when scrollable is true.
        tempStatefulOverflow.add(
            BasicStateStylingBlock(
                defaultState = containers?.getOrNull(index)?.defaultState?.overflow,
                pressed = containers?.getOrNull(index)?.pressed?.overflow,
                hovered = containers?.getOrNull(index)?.hovered?.overflow,
                focussed = containers?.getOrNull(index)?.focussed?.overflow,
                disabled = containers?.getOrNull(index)?.disabled?.overflow
            )
        )

        tempStatefulShadow.add(
            BasicStateStylingBlock(
                defaultState = containers?.getOrNull(index)?.defaultState?.shadow,
                pressed = containers?.getOrNull(index)?.pressed?.shadow,
                hovered = containers?.getOrNull(index)?.hovered?.shadow,
                focussed = containers?.getOrNull(index)?.focussed?.shadow,
                disabled = containers?.getOrNull(index)?.disabled?.shadow
            )
        )

        tempStatefulGap.add(
            BasicStateStylingBlock(
                defaultState = containers?.getOrNull(index)?.defaultState?.gap,
                pressed = containers?.getOrNull(index)?.pressed?.gap,
                hovered = containers?.getOrNull(index)?.hovered?.gap,
                focussed = containers?.getOrNull(index)?.focussed?.gap,
                disabled = containers?.getOrNull(index)?.disabled?.gap
            )
        )

        tempStatefulBlur.add(
            BasicStateStylingBlock(
                defaultState = containers?.getOrNull(index)?.defaultState?.blur,
                pressed = containers?.getOrNull(index)?.pressed?.blur,
                hovered = containers?.getOrNull(index)?.hovered?.blur,
                focussed = containers?.getOrNull(index)?.focussed?.blur,
                disabled = containers?.getOrNull(index)?.disabled?.blur
            )
        )

        // Only breakpoint 0 takes defaultDimension, and it takes priority over dimensions[0].
        // Later breakpoints and all non-default states read only from dimensions.
        val typography = if (index == 0) {
            defaultDimension ?: dimensions?.getOrNull(index)?.defaultState
        } else {
            dimensions?.getOrNull(index)?.defaultState
        }
        // Each state gets its own NetworkGeneralProperties, even when all of its fields are null.
        tempStatefulNetworkGeneralProperties.add(
            BasicStateStylingBlock(
                defaultState = NetworkGeneralProperties(
                    typography = typography,
                    spacing = spacing?.getOrNull(index)?.defaultState,
                    flexChild = flexChild?.getOrNull(index)?.defaultState,
                    background = backgrounds?.getOrNull(index)?.defaultState
                ),
                pressed = NetworkGeneralProperties(
                    typography = dimensions?.getOrNull(index)?.pressed,
                    spacing = spacing?.getOrNull(index)?.pressed,
                    flexChild = flexChild?.getOrNull(index)?.pressed,
                    background = backgrounds?.getOrNull(index)?.pressed
                ),
                hovered = NetworkGeneralProperties(
                    typography = dimensions?.getOrNull(index)?.hovered,
                    spacing = spacing?.getOrNull(index)?.hovered,
                    flexChild = flexChild?.getOrNull(index)?.hovered,
                    background = backgrounds?.getOrNull(index)?.hovered
                ),
                focussed = NetworkGeneralProperties(
                    typography = dimensions?.getOrNull(index)?.focussed,
                    spacing = spacing?.getOrNull(index)?.focussed,
                    flexChild = flexChild?.getOrNull(index)?.focussed,
                    background = backgrounds?.getOrNull(index)?.focussed
                ),
                disabled = NetworkGeneralProperties(
                    typography = dimensions?.getOrNull(index)?.disabled,
                    spacing = spacing?.getOrNull(index)?.disabled,
                    flexChild = flexChild?.getOrNull(index)?.disabled,
                    background = backgrounds?.getOrNull(index)?.disabled
                )
            )
        )
    }

    val justifyContent = tempJustifyContent.toFlexJustificationStateBlock()
    val alignContent = tempAlignItems.toFlexAlignmentStateBlock()
    // useTopCornerRadius is passed through and is false unless the caller sets it.
    val statefulBorder =
        tempStatefulBorder.toBorderPropertiesStateModel(useTopCornerRadius = useTopCornerRadius)
    val statefulShadow = tempStatefulShadow.toContainerShadowStateModel()
    // When scrollable, every breakpoint gets Scroll as its default and null for the other states.
    // Any overflow in containers is ignored.
    val statefulOverflow = if (scrollable) {
        List(size) {
            BasicStateBlockModel(ContainerOverflowModel.Scroll, null, null, null, null)
        }
    } else {
        tempStatefulOverflow.toContainerOverflowStateModel()
    }
    // Gap and blur carry earlier breakpoint values forward, as shown in
    // toContainerFloatStateModel.
    val statefulGap = toContainerFloatStateModel(tempStatefulGap)
    val statefulBlur = toContainerFloatStateModel(tempStatefulBlur)

    val statefulContainer = mutableListOf<ContainerPropertiesBlockState>()
    // Alignment and justification are read by direct index, so those lists need one entry per
    // breakpoint. The other lists use getOrNull, so a missing entry becomes null.
    for (index in 0 until tempStatefulNetworkGeneralProperties.size) {
        statefulContainer.add(
            ContainerPropertiesBlockState(
                flexAlignment = alignContent[index],
                flexJustification = justifyContent[index],
                statefulBorder = statefulBorder.getOrNull(index),
                statefulShadow = statefulShadow.getOrNull(index),
                statefulOverflow = statefulOverflow.getOrNull(index),
                statefulGap = statefulGap.getOrNull(index),
                statefulBlur = statefulBlur.getOrNull(index)
            )
        )
    }

    return LayoutContainerModel(
        statefulNetworkGeneralProperties = tempStatefulNetworkGeneralProperties.toGeneralPropertiesBlockStateModel(),
        breakpoints = getBreakpoint(breakpoints),
        statefulContainer = statefulContainer,
        children = children.sortedBy { it.order }
    )
}

// useTopCornerRadius defaults to false
@Suppress("LongParameterList")
fun transformContainerStatelessStyle(
    breakpoints: Map<String, Int>? = null,
    children: List<LayoutModel> = emptyList(),
    breakpointLength: Int,
    containers: List<StatelessStylingBlock<ContainerStylingProperties>>?,
    backgrounds: List<StatelessStylingBlock<BackgroundStylingProperties>>?,
    borders: List<StatelessStylingBlock<BorderStylingProperties>>? = null,
    dimensions: List<StatelessStylingBlock<DimensionStylingProperties>>? = null,
    flexChild: List<StatelessStylingBlock<FlexChildStylingProperties>>? = null,
    spacing: List<StatelessStylingBlock<SpacingStylingProperties>>? = null,
    defaultDimension: DimensionStylingProperties? = null,
    useTopCornerRadius: Boolean = false
): StatelessStyleContainerModel {
    val tempJustifyContent = mutableListOf<StatelessStylingBlock<FlexJustification>>()
    val tempAlignItems = mutableListOf<StatelessStylingBlock<FlexAlignment>>()
    val tempStatefulBorder = mutableListOf<StatelessStylingBlock<BorderStylingProperties>>()
    val tempStatefulOverflow = mutableListOf<StatelessStylingBlock<Overflow>>()
    val tempStatefulShadow = mutableListOf<StatelessStylingBlock<Shadow>>()
    val tempStatefulGap = mutableListOf<StatelessStylingBlock<Float>>()
    val tempStatefulBlur = mutableListOf<StatelessStylingBlock<Float>>()
    val tempStatefulNetworkGeneralProperties =
        mutableListOf<StatelessStylingBlock<NetworkGeneralProperties>>()

    // breakpointLength is non-null here, but 0 or a negative value still gives a single
    // breakpoint.
    val size = breakpointLength.takeIf { it > 0 } ?: 1

    for (index in 0 until size) {
        // Unlike the stateful version, there is no FlexStart fallback, so a missing justification
        // stays null.
        tempJustifyContent.add(
            StatelessStylingBlock(
                defaultValue =
                    containers?.getOrNull(index)?.defaultValue?.justifyContent
            )
        )
        // A missing alignment likewise stays null here.
        tempAlignItems.add(
            StatelessStylingBlock(
                defaultValue = containers?.getOrNull(index)?.defaultValue?.alignItems
            )
        )

        tempStatefulBorder.add(
            StatelessStylingBlock(
                defaultValue = borders?.getOrNull(index)?.defaultValue
            )
        )

        tempStatefulOverflow.add(
            StatelessStylingBlock(
                defaultValue = containers?.getOrNull(index)?.defaultValue?.overflow
            )
        )

        tempStatefulShadow.add(
            StatelessStylingBlock(
                defaultValue = containers?.getOrNull(index)?.defaultValue?.shadow
            )
        )

        tempStatefulGap.add(
            StatelessStylingBlock(
                defaultValue = containers?.getOrNull(index)?.defaultValue?.gap
            )
        )

        tempStatefulBlur.add(
            StatelessStylingBlock(
                defaultValue = containers?.getOrNull(index)?.defaultValue?.blur
            )
        )

        // As in the stateful version, defaultDimension overrides dimensions only at breakpoint 0.
        val typography =
            if (index == 0) {
                defaultDimension ?: dimensions?.getOrNull(index)?.defaultValue
            } else {
                dimensions?.getOrNull(index)?.defaultValue
            }

        tempStatefulNetworkGeneralProperties.add(
            StatelessStylingBlock(
                defaultValue = NetworkGeneralProperties(
                    typography = typography,
                    spacing = spacing?.getOrNull(index)?.defaultValue,
                    flexChild = flexChild?.getOrNull(index)?.defaultValue,
                    background = backgrounds?.getOrNull(index)?.defaultValue
                )
            )
        )
    }

    val justifyContent = tempJustifyContent.toFlexJustificationStatelessStyle()
    val alignContent = tempAlignItems.toFlexAlignmentStatelessStyle()
    val statefulBorder =
        tempStatefulBorder.toBorderPropertiesStatelessStyle(useTopCornerRadius = useTopCornerRadius)
    val statefulShadow = tempStatefulShadow.toContainerShadowStatelessStyle()
    // There is no scrollable parameter here, so overflow always comes from containers.
    val statefulOverflow = tempStatefulOverflow.toContainerOverflowStatelessStyle()
    val statefulGap = toContainerFloatStatelessStyle(tempStatefulGap)
    val statefulBlur = toContainerFloatStatelessStyle(tempStatefulBlur)

    val statefulContainer = mutableListOf<ContainerPropertiesStateless>()
    // The direct index on alignContent and justifyContent requires one entry per breakpoint in
    // each.
    for (index in 0 until tempStatefulNetworkGeneralProperties.size) {
        statefulContainer.add(
            ContainerPropertiesStateless(
                flexAlignment = alignContent[index],
                flexJustification = justifyContent[index],
                statefulBorder = statefulBorder.getOrNull(index),
                statefulShadow = statefulShadow.getOrNull(index),
                statefulOverflow = statefulOverflow.getOrNull(index),
                statefulGap = statefulGap.getOrNull(index),
                statefulBlur = statefulBlur.getOrNull(index)
            )
        )
    }

    return StatelessStyleContainerModel(
        networkGeneralProperties = tempStatefulNetworkGeneralProperties.toGeneralPropertiesStatelessStyle(),
        breakpoints = getBreakpoint(breakpoints),
        containerStylingProperties = statefulContainer,
        children = children.sortedBy { it.order }
    )
}

@Suppress("LongParameterList")
fun transformTransitionStylingModel(
    container: ContainerStylingProperties? = null,
    background: BackgroundStylingProperties?,
    border: BorderStylingProperties? = null,
    dimension: DimensionStylingProperties?,
    flexChild: FlexChildStylingProperties?,
    spacing: SpacingStylingProperties?,
    text: TextStylingProperties? = null
): TransitionStylingModel {
    // General properties are null only when dimension, spacing, flexChild and background are all
    // null. Text does not affect this.
    val networkGeneralProperties = if (dimension == null && spacing == null && flexChild == null && background == null) {
        null
    } else {
        toGeneralPropertiesModel(
            dimension = dimension,
            spacing = spacing,
            flexChild = flexChild,
            background = background
        )
    }
    // A container model is always built, even when container and border are null, in which case
    // its fields are null.
    val statefulContainer = ContainerPropertiesModel(
        flexAlignment = container?.alignItems?.let { getFlexAlignmentPosition(it) },
        flexJustification = container?.justifyContent?.let { getFlexJustificationPosition(it) },
        statefulBorder = border?.toBorderPropertiesModel(true),
        statefulShadow = container?.shadow?.let { toContainerShadow(it) },
        overflow = container?.overflow?.let {
            getOverflowProperty(
                it
            )
        },
        gap = container?.gap,
        blur = container?.blur
    )

    // text may be null, and the extension is called on the nullable receiver directly.
    return TransitionStylingModel(
        networkGeneralProperties,
        statefulContainer,
        text.getStateTextStylingPropertiesModel()
    )
}

/**
 * A null map gives an empty map, and keys that BreakPointModel.fromValue does not recognise are
 * dropped. This means the !! below cannot fail. If two keys map to the same model, the later
 * entry's value wins.
 */
fun getBreakpoint(breakpoints: Map<String, Int>?): Map<BreakPointModel, Int> {
    return breakpoints?.let { map ->
        // Filter out entries where the key cannot be mapped to BreakPointModel
        val filteredMap = map.filterKeys { key ->
            BreakPointModel.fromValue(key) != null
        }
        // Map the filtered keys to their corresponding BreakPointModel
        filteredMap.mapKeys { BreakPointModel.fromValue(it.key)!! }.toMap()
    } ?: emptyMap()
}

// Missing state values fall back to the last non-null value seen, then to the default state
fun toContainerFloatStateModel(properties: List<BasicStateStylingBlock<Float>>): List<BasicStateBlockModel<Float>?> {
    // Each state is carried forward from earlier breakpoints on its own. For defaults [4, null, 8]
    // and pressed [null, 6, null], the output is (4, pressed 4), (4, pressed 6), (8, pressed 6).
    // Pressed stays 6 even after the default changes.
    var lastDefault: Float? = null
    var lastPressed: Float? = null
    var lastHovered: Float? = null
    var lastFocused: Float? = null
    var lastDisabled: Float? = null

    return properties.mapTo(ArrayList(properties.size)) {
        lastDefault = it.defaultState ?: lastDefault
        lastPressed = it.pressed ?: lastPressed
        lastHovered = it.hovered ?: lastHovered
        lastFocused = it.focussed ?: lastFocused
        lastDisabled = it.disabled ?: lastDisabled

        // Entries stay null until the first non-null default is seen. A state value that appears
        // earlier is still remembered and applied once a default exists.
        lastDefault?.let { default ->
            BasicStateBlockModel(
                default = default,
                pressed = lastPressed ?: default,
                hovered = lastHovered ?: default,
                focussed = lastFocused ?: default,
                disabled = lastDisabled ?: default
            )
        }
    }
}

/**
 * The last non-null value is carried forward across breakpoints. For example, [null, 2, null]
 * gives [null, 2, 2].
 */
fun toContainerFloatStatelessStyle(properties: List<StatelessStylingBlock<Float>>): List<com.raltetia.core.model.layout.StatelessStylingBlock<Float>?> {
    var last: Float? = null
    return properties.mapTo(ArrayList(properties.size)) {
        last = it.defaultValue ?: last
        last?.let { default ->
            com.raltetia.core.model.layout.StatelessStylingBlock(
                defaultState = default
            )
        }
    }
}
