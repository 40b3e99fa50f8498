package com.raltetia.core.uicomponent

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.animateColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.raltetia.core.compose.isDarkMode
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ModifierPropertiesUiModel
import com.raltetia.core.uimodel.PredicateUiModel
import com.raltetia.core.uimodel.TextStylingUiModel
import com.raltetia.core.uimodel.ThemeColorUiModel
import com.raltetia.core.uimodel.borderModifier
import com.raltetia.core.uimodel.clampedViewableItemCount
import com.raltetia.core.uimodel.coloredShadow
import com.raltetia.core.uimodel.evaluatePredicates
import com.raltetia.core.uimodel.parseColor
import com.raltetia.core.uimodel.resolveThemeColor

/**
 * The style a component shows: Transition while its transition predicates hold and it has a transition style,
 * Normal otherwise. The key is the container size (DpSize) the components pass along in its packed form.
 */
@Composable
internal fun rememberStyleState(
    transitionProperty: ModifierPropertiesUiModel?,
    transitionPredicates: List<PredicateUiModel>?,
    key: Long,
    componentState: ComponentState,
    index: Int,
): State<StyleState> {
    val isDark = isDarkMode(null)
    return remember(transitionProperty, transitionPredicates, key, componentState, index, isDark) {
        val holds = transitionProperty != null && !transitionPredicates.isNullOrEmpty() &&
            evaluatePredicates(
                transitionPredicates,
                key.toDpSize(),
                componentState.currentIndex,
                componentState.pageCount,
                clampedViewableItemCount(index, componentState.viewableItems),
                isDark,
                componentState.breakpoints,
                componentState.customStateMap,
                componentState.stateMap,
            )
        mutableStateOf(if (holds) StyleState.Transition else StyleState.Normal)
    }
}

/** The packed form of a DpSize: the width's float bits high, the height's low. */
internal fun Long.toDpSize(): DpSize =
    DpSize(Dp(Float.fromBits((this shr 32).toInt())), Dp(Float.fromBits(toInt())))

/** The entry at index, or the last one when the index is past the end (0 for an empty or absent list). */
internal fun <T> List<T>?.getIndexOrLast(index: Int): Int =
    if (this.isNullOrEmpty()) 0 else index.coerceIn(0, lastIndex)

/**
 * Animates a component's modifier properties between its normal style and its transition style over
 * transitionDuration; a component not yet displayed takes its values at once. Absent sizes animate as
 * Unspecified/NaN and are left out by createModifier. A text's styling gives the text values its properties leave out.
 */
@Suppress("LongMethod", "UNCHECKED_CAST")
@Composable
internal fun updateTransitionData(
    state: StyleState,
    properties: ModifierPropertiesUiModel?,
    transitionProperty: ModifierPropertiesUiModel?,
    isDisplayed: Boolean,
    transitionDuration: Int,
    textStyling: TextStylingUiModel? = null,
): ModifierData {
    val duration = if (isDisplayed) transitionDuration else 0
    val transition = updateTransition(targetState = state, label = "StyleState")
    val isDark = isDarkMode(null)
    fun <T> pick(s: StyleState, read: (ModifierPropertiesUiModel) -> T?): T? =
        (if (s == StyleState.Transition) transitionProperty?.let(read) else null) ?: properties?.let(read)

    @Composable
    fun <T, V : AnimationVector> animate(
        converter: TwoWayConverter<T, V>,
        spec: @Composable (Transition.Segment<Any?>) -> Any,
        target: (StyleState) -> T,
    ): Transition<*>.TransitionAnimationState<*, *> =
        transition.animateValue(
            typeConverter = converter,
            transitionSpec = { spec(this as Transition.Segment<Any?>) as FiniteAnimationSpec<T> },
            targetValueByState = { target(it) },
        ) as Transition<*>.TransitionAnimationState<*, *>

    fun dp(s: StyleState, read: (ModifierPropertiesUiModel) -> Dp?): Dp = pick(s, read) ?: Dp.Unspecified
    fun float(s: StyleState, read: (ModifierPropertiesUiModel) -> Float?): Float = pick(s, read) ?: Float.NaN
    fun color(model: ThemeColorUiModel?): Color =
        model?.let { resolveThemeColor(it, isDark).parseColor() } ?: Color.Unspecified
    val padding = TwoWayConverter<PaddingValues?, AnimationVector4D>(PaddingToVectorConverter, PaddingFromVectorConverter)
    val model = transitionProperty ?: properties

    val margin = animate(padding, { MarginSpec(duration)(it as Transition.Segment<PaddingValues>) }) { pick(it) { p -> p.margin } }
    val offset = animate(DpOffset.VectorConverter, { OffsetTransitionSpec(duration)(it) }) { pick(it) { p -> p.offset } ?: DpOffset.Zero }
    val minWidth = animate(Dp.VectorConverter, { MinWidthSpec(duration)(it as Transition.Segment<Dp>) }) { dp(it) { p -> p.minWidth } }
    val minHeight = animate(Dp.VectorConverter, { MinHeightSpec(duration)(it as Transition.Segment<Dp>) }) { dp(it) { p -> p.minHeight } }
    val maxWidth = animate(Dp.VectorConverter, { MaxWidthSpec(duration)(it as Transition.Segment<Dp>) }) { dp(it) { p -> p.maxWidth } }
    val maxHeight = animate(Dp.VectorConverter, { MaxHeightSpec(duration)(it as Transition.Segment<Dp>) }) { dp(it) { p -> p.maxHeight } }
    val fixWidth = animate(Dp.VectorConverter, { FixWidthSpec(model, duration)(it as Transition.Segment<Dp>) }) { dp(it) { p -> p.fixedWidth } }
    val fixHeight = animate(Dp.VectorConverter, { FixHeightSpec(model, duration)(it as Transition.Segment<Dp>) }) { dp(it) { p -> p.fixedHeight } }
    val percentageWidth = animate(Float.VectorConverter, { PercentageWidthTransitionSpec(model, duration)(it) }) { float(it) { p -> p.percentWidth } }
    val percentageHeight = animate(Float.VectorConverter, { PercentageHeightTransitionSpec(model, duration)(it) }) { float(it) { p -> p.percentHeight } }
    val width = animate(Float.VectorConverter, { WidthTransitionSpec(model, duration)(it) }) { float(it) { p -> p.width } }
    val height = animate(Float.VectorConverter, { HeightSpec(model, duration)(it as Transition.Segment<Float>) }) { float(it) { p -> p.height } }
    val blurRadius = animate(Float.VectorConverter, { BlurRadiusSpec(duration)(it as Transition.Segment<Float>) }) { pick(it) { p -> p.blurRadius } ?: 0f }
    val paddingState = animate(padding, { PaddingTransitionSpec(duration)(it) }) { pick(it) { p -> p.padding } }
    val rotation = animate(Float.VectorConverter, { RotationTransitionSpec(duration)(it) }) { pick(it) { p -> p.rotateZ } ?: 0f }
    val alignmentBias = animate(Float.VectorConverter, { AlignmentBiasSpec(duration)(it as Transition.Segment<Float>) }) {
        pick(it) { p -> p.alignmentUiModel.value } ?: -1f
    }
    val maxLines = animate(Int.VectorConverter, { MaxLinesSpec(duration)(it as Transition.Segment<Int>) }) { pick(it) { p -> p.maxLines } ?: textStyling?.maxLines ?: Int.MAX_VALUE }
    val fontSize = animate(
        TwoWayConverter(TextUnitToVectorConverter, TextUnitFromVectorConverter),
        { FontSizeSpec(duration)(it as Transition.Segment<TextUnit>) },
    ) { pick(it) { p -> p.fontSize } ?: textStyling?.fontSize ?: TextUnit.Unspecified }
    val fontWeight = animate(
        TwoWayConverter(FontWeightToVectorConverter, FontWeightFromVectorConverter),
        { FontWeightSpec(duration)(it as Transition.Segment<FontWeight>) },
    ) { pick(it) { p -> p.fontWeight } ?: textStyling?.fontWeight ?: FontWeight.Normal } as Transition<*>.TransitionAnimationState<FontWeight, *>
    val backgroundColor = transition.animateColor(
        transitionSpec = { BackgroundColorSpec(duration)(this as Transition.Segment<Color>) },
        label = "BackgroundColor",
    ) { color(pick(it) { p -> p.backgroundColor }).takeOrElse { Color.Transparent } } as Transition<*>.TransitionAnimationState<*, *>
    val textColor = transition.animateColor(
        transitionSpec = { TextColorTransitionSpec(duration)(this as Transition.Segment<Any?>) as FiniteAnimationSpec<Color> },
        label = "TextColor",
    ) { color(pick(it) { p -> p.textColor }).takeOrElse { textStyling?.textColor ?: Color.Black }.takeOrElse { Color.Black } } as Transition<*>.TransitionAnimationState<*, *>

    val current = pick(state) { it }
    val gap = (current?.gap ?: 0f).dp
    val arrangementBias = current?.arrangementUiModel?.value ?: -1f
    return ModifierData(
        margin = margin,
        offset = offset,
        minWidth = minWidth,
        minHeight = minHeight,
        maxWidth = maxWidth,
        maxHeight = maxHeight,
        fixWidth = fixWidth,
        fixHeight = fixHeight,
        percentageWidth = percentageWidth,
        percentageHeight = percentageHeight,
        width = width,
        height = height,
        shadow = current?.shadow,
        border = current?.border,
        blurRadius = blurRadius,
        backgroundColor = backgroundColor,
        padding = paddingState,
        rotation = rotation,
        horizontalArrangement = Arrangement.spacedBy(gap, BiasAlignment.Horizontal(arrangementBias)),
        verticalArrangement = Arrangement.spacedBy(gap, BiasAlignment.Vertical(arrangementBias)),
        alignmentBias = alignmentBias,
        intrinsicSize = null,
        textColor = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        maxLines = maxLines,
    )
}

/**
 * The modifier the animated properties give: margin, offset, size limits and sizes, rotation, shadow, border
 * (clipping to its shape), background, blur and padding, in that order. Absent values add nothing.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun createModifier(data: ModifierData, isDisplayed: Boolean): Modifier {
    val isDark = isDarkMode(null)
    var modifier: Modifier = Modifier
    (data.margin.value as PaddingValues?)?.let { modifier = modifier.padding(it) }
    (data.offset.value as DpOffset).let { modifier = modifier.offset(it.x, it.y) }
    val minWidth = data.minWidth.value as Dp
    val maxWidth = data.maxWidth.value as Dp
    if (minWidth != Dp.Unspecified || maxWidth != Dp.Unspecified) modifier = modifier.widthIn(minWidth, maxWidth)
    val minHeight = data.minHeight.value as Dp
    val maxHeight = data.maxHeight.value as Dp
    if (minHeight != Dp.Unspecified || maxHeight != Dp.Unspecified) modifier = modifier.heightIn(minHeight, maxHeight)
    (data.fixWidth.value as Dp).let { if (it != Dp.Unspecified) modifier = modifier.width(it) }
    (data.fixHeight.value as Dp).let { if (it != Dp.Unspecified) modifier = modifier.height(it) }
    (data.percentageWidth.value as Float).let { if (!it.isNaN()) modifier = modifier.fillMaxWidth(it / 100f) }
    (data.percentageHeight.value as Float).let { if (!it.isNaN()) modifier = modifier.fillMaxHeight(it / 100f) }
    (data.width.value as Float).let { if (!it.isNaN() && it > 0f) modifier = modifier.fillMaxWidth(it) }
    (data.height.value as Float).let { if (!it.isNaN() && it > 0f) modifier = modifier.fillMaxHeight(it) }
    (data.rotation.value as Float).let { if (it != 0f) modifier = modifier.rotate(it) }
    val radius = data.border?.borderRadius ?: 0.dp
    val shape = if (data.border?.useTopCornerRadius == true) {
        RoundedCornerShape(topStart = radius, topEnd = radius)
    } else {
        RoundedCornerShape(radius)
    }
    data.shadow?.let { shadow ->
        modifier = modifier.then(
            coloredShadow(
                offsetX = shadow.offset.x.value,
                offsetY = shadow.offset.y.value,
                blurRadius = shadow.blurRadius.value,
                cornerRadius = radius.value,
                spread = shadow.spreadRadius,
                color = shadow.color?.let { resolveThemeColor(it, isDark).parseColor() } ?: Color.Black,
            ),
        )
    }
    modifier = modifier.background(data.backgroundColor.value as Color, shape)
    data.border?.let { border ->
        modifier = modifier.then(
            borderModifier(
                border.borderWidth.map { it.value },
                border.borderColor?.let { resolveThemeColor(it, isDark).parseColor() } ?: Color.Transparent,
                radius.value,
                border.borderStyle,
                shape,
            ),
        )
    }
    (data.blurRadius.value as Float).let { if (it > 0f) modifier = modifier.blur(it.dp) }
    (data.padding.value as PaddingValues?)?.let { modifier = modifier.padding(it) }
    return modifier
}
