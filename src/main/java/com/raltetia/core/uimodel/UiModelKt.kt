/*
 * Converts the parsed layout tree into UI models and supplies the Compose modifiers and helpers
 * those models are drawn with. LayoutModel.toUiModel picks a mapper for each node type; the
 * container mappers call it again for their children and pass the dark-mode flag down, so colours
 * and image links are chosen while converting. The column, row, one-by-one and image mappers pair
 * each style entry with the container or border entry at the same index. They turn each pair into
 * modifier properties through toBasicStateBlockUiModel or toStatelessStyleUiModel, which both end
 * in toModifierProperties. When a node's first default style carries a background image, its own
 * backgrounds are removed and createBoxUiModel wraps it. The remaining functions resolve
 * pseudo-state values, colours, overflow, alignment, borders, shadows and visibility changes while
 * drawing.
 */
package com.raltetia.core.uimodel

import android.graphics.BlurMaskFilter
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.BorderPropertiesModel
import com.raltetia.core.model.layout.BorderStyleModel
import com.raltetia.core.model.layout.BottomSheetModel
import com.raltetia.core.model.layout.BreakPointModel
import com.raltetia.core.model.layout.ButtonModel
import com.raltetia.core.model.layout.CarouselModel
import com.raltetia.core.model.layout.ColumnModel
import com.raltetia.core.model.layout.ContainerOverflowModel
import com.raltetia.core.model.layout.ContainerPropertiesBlockState
import com.raltetia.core.model.layout.ContainerPropertiesModel
import com.raltetia.core.model.layout.ContainerPropertiesStateless
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.core.model.layout.GeneralPropertiesModel
import com.raltetia.core.model.layout.GroupedModel
import com.raltetia.core.model.layout.Height
import com.raltetia.core.model.layout.HorizontalAlignSelf
import com.raltetia.core.model.layout.IconModel
import com.raltetia.core.model.layout.ImageModel
import com.raltetia.core.model.layout.InTransition
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.LinkOpenTarget
import com.raltetia.core.model.layout.OneByOneModel
import com.raltetia.core.model.layout.OutTransition
import com.raltetia.core.model.layout.OverlayModel
import com.raltetia.core.model.layout.ProgressIndicatorModel
import com.raltetia.core.model.layout.RowModel
import com.raltetia.core.model.layout.StatelessStylingBlock
import com.raltetia.core.model.layout.StylingPropertyModel
import com.raltetia.core.model.layout.TextModel
import com.raltetia.core.model.layout.TextStylingPropertiesModel
import com.raltetia.core.model.layout.VerticalAlignSelf
import com.raltetia.core.model.layout.WhenHidden
import com.raltetia.core.model.layout.WhenModel
import com.raltetia.core.model.layout.Width
import com.raltetia.core.model.layout.ZStackModel
import com.raltetia.core.model.layout.resolveColor
import com.raltetia.core.ui.LinkTarget
import com.raltetia.core.utilities.Utils

/**
 * Draws a filled rounded rectangle behind the content as a shadow, blurred when blurRadius is not
 * zero. Every input is in dp and is turned into pixels with the draw scope's density. The spread
 * grows the rectangle on every side and the offset shifts it. For a 100×50 px node at density 1,
 * with offset (4, 4) and spread 2, the rectangle runs from (2, 2) to (106, 56).
 */
fun coloredShadow(
    offsetX: Float,
    offsetY: Float,
    blurRadius: Float,
    cornerRadius: Float,
    spread: Float,
    color: Color,
): Modifier =
    Modifier.drawBehind {
        // drawIntoCanvas exposes the underlying canvas, which lets the paint below carry a
        // platform mask filter that plain DrawScope calls can't take.
        drawIntoCanvas { canvas ->
            val paint = Paint()
            // BlurMaskFilter is an android.graphics type, so it is set on the framework paint that
            // backs the Compose Paint; drawRoundRect then draws with the Compose wrapper.
            val frameworkPaint = paint.asFrameworkPaint()
            // The spread is converted once and then added to or subtracted from every edge.
            val spreadPx = spread.dp.toPx()
            // With a zero blur radius no mask filter is set, so the rectangle keeps hard edges.
            if (blurRadius != 0f) {
                frameworkPaint.maskFilter = BlurMaskFilter(blurRadius.dp.toPx(), BlurMaskFilter.Blur.NORMAL)
            }
            // The colour's alpha carries through, so a translucent colour gives a translucent
            // shadow.
            frameworkPaint.color = color.toArgb()
            canvas.drawRoundRect(
                left = offsetX.dp.toPx() - spreadPx,
                top = offsetY.dp.toPx() - spreadPx,
                right = size.width + offsetX.dp.toPx() + spreadPx,
                bottom = size.height + offsetY.dp.toPx() + spreadPx,
                radiusX = cornerRadius.dp.toPx(),
                radiusY = cornerRadius.dp.toPx(),
                paint = paint,
            )
        }
    }

/**
 * Reports each time the node turns visible or hidden, along with the caller's index, so siblings
 * can share one callback. composed gives each use site its own remembered flag. The callback fires
 * only when that flag changes, not on every layout pass.
 */
fun Modifier.componentVisibilityChange(
    onVisibilityChanged: (Int, Boolean) -> Unit,
    index: Int,
): Modifier =
    composed {
        // The flag starts false, so a node first laid out with zero height stays silent, and the
        // first report is always a change to visible.
        var isVisible by remember { mutableStateOf(false) }
        Modifier.onGloballyPositioned { coordinates ->
            val visible = coordinates.isAttached && coordinates.boundsInWindow().height > 0f
            if (visible != isVisible) {
                isVisible = visible
                onVisibilityChanged(index, visible)
            }
        }
    }

/**
 * Uses the dark colour string only when dark mode is on and the model has one. Otherwise it falls
 * back to the light string, and to an empty string when light is also null. With isDark true, dark
 * null and light set, the light value is returned.
 */
@Suppress("TooManyFunctions")
fun resolveThemeColor(model: ThemeColorUiModel, isDark: Boolean): String {
    if (isDark) {
        val dark = model.dark
        if (dark != null) {
            return dark
        }
    }
    return model.light ?: ""
}

/**
 * Converts one layout node. The column, row, bottom sheet, one-by-one and When mappers call back
 * here for their children, so the whole tree is converted in one recursive pass. The when has no
 * else branch, so a new LayoutModel subtype won't compile until it has a branch here.
 */
fun LayoutModel.toUiModel(isDark: Boolean): UiModel {
    return when (this) {
        is ButtonModel.Response -> toBlockStateUiModel(isDark)
        is ButtonModel.Close -> toBlockStateUiModel(isDark)
        is ButtonModel.StaticLink -> toBlockStateUiModel(isDark)
        is ButtonModel.ProgressControl -> toBlockStateUiModel(isDark)
        is ButtonModel.ToggleButton -> toBlockStateUiModel(isDark)
        is ColumnModel -> toColumnUiModel(this, isDark)
        is RowModel -> toRowUiModel(this, isDark)
        is TextModel.Rich -> toBlockStateUiModel(isDark)
        is TextModel.Basic -> toBlockStateUiModel(isDark)
        is ProgressIndicatorModel -> toProgressIndicatorUiModel(this, isDark)
        is OverlayModel -> toOverlayUiModel(isDark)
        is BottomSheetModel -> toBottomSheetUiModel(this, isDark)
        is OneByOneModel -> toOneByOneUiModel(this, isDark)
        is ImageModel -> toImageUiModel(this, isDark)
        is WhenModel -> toWhenUiModel(this, isDark)
        is CarouselModel -> toUiModel(isDark)
        is GroupedModel -> toGroupedUiModel(isDark)
        is ZStackModel -> toBoxUiModel(isDark)
        is IconModel -> toIconUiModel(isDark)
    }
}

/**
 * Builds a column in one of three shapes. With no style entries, properties is null. If the first
 * style entry's default has a background image, every state's background is removed and
 * createBoxUiModel wraps the column. Otherwise the style entries are converted as they are.
 * Arrangements, alignments and overflow come from the container entries in all three shapes, so
 * they can be present while properties is null.
 */
@Suppress("LongMethod")
private fun toColumnUiModel(model: ColumnModel, isDark: Boolean): UiModel {
    // The transition style is converted without text styling. Every mapper reads the style, the
    // conditions and the priority the same way.
    val transitionStyle = model.transitionProperties?.style
    val modifierProperties =
        transitionStyle?.let { toModifierProperties(it.generalProperties, it.containerProperties, null) }
    // A model without transition properties leaves both the transition style and the predicates
    // null.
    val whenConditions = model.transitionProperties?.conditions?.map { it.toPredicateUiModel() }
    // A missing priority counts as 0, and this value is passed on as transitionDuration.
    val transitionPriority = model.transitionProperties?.priority ?: 0
    val children = model.children
    // Container entries line up with the style entries by index: style entry i is paired with
    // container entry i.
    val columns = model.containerProperties.asContainerStates()

    val stateBlocks = model.properties?.asGeneralStates()
    return if (stateBlocks != null) {
        // A background image is drawn by a wrapping box, so the column itself drops its background
        val isBackground = stateBlocks.firstOrNull()?.default?.background?.backgroundImage != null
        if (isBackground) {
            // The background is removed from every state, not only the default, so no pressed or
            // hovered background is painted under the image the box draws. A style entry with no
            // container entry at its index gets a null container state.
            val transformedStates = stateBlocks.mapIndexed { index, item ->
                toBasicStateBlockUiModel(
                    properties = BasicStateBlockModel(
                        item.default?.copy(background = null),
                        item.pressed?.copy(background = null),
                        item.hovered?.copy(background = null),
                        item.focussed?.copy(background = null),
                        item.disabled?.copy(background = null),
                    ),
                    state = columns.getOrNull(index),
                    model = null)
            }
            // A missing justification or alignment block becomes an all-null state block. That way
            // each container entry still gives exactly one arrangement and one alignment, and both
            // lists match the container list in length.
            val arrangements = columns.map {
                toColumnArrangement(it.justification ?: BasicStateBlockModel(null, null, null, null, null), it.gap)
            }
            val alignment = columns.map { toColumnAlignment(it.alignment ?: BasicStateBlockModel(null, null, null, null, null)) }
            // Each container entry gives its default overflow, and a missing one reads as Visible.
            // Only an empty container list falls back to a single Auto. Two entries, one with
            // Scroll and one without overflow, give [Scroll, Visible]; no entries give [Auto].
            val overflow = columns.map { it.overflow?.default.toOverflowUiModel() }.run {
                ifEmpty { null }
            } ?: listOf(OverflowUiModel.Auto)

            // Children are converted depth-first before the column is built, so a nested column is
            // complete before its parent uses it.
            val childUiModels = children.mapTo(ArrayList()) { it.toUiModel(isDark) }
            val column = ColumnUiModel(
                properties = transformedStates,
                verticalArrangements = arrangements,
                horizontalAlignments = alignment,
                overflow = overflow,
                groupDescendants = model.groupDescendants,
                children = childUiModels,
                transitionProperty = modifierProperties,
                transitionPredicates = whenConditions,
                transitionDuration = transitionPriority,
            )

            // This assertion never fails: the first state block exists because the image check
            // found it, and toBasicStateBlockUiModel always converts a default. The box reuses
            // these background-free properties.
            val boxProperties = transformedStates[0].default!!
            // The background is read from the untouched source entry, so it still holds the image
            // that was removed from the column. The cast can't fail, because the image check above
            // proved the background is non-null.
            val background = stateBlocks.firstOrNull()?.default?.background
            createBoxUiModel(
                column,
                boxProperties,
                background as BackgroundPropertiesModel,
                modifierProperties,
                whenConditions,
                transitionPriority,
                isDark,
            )
        } else {
            // Without a background image, the style entries keep their backgrounds and no wrapping
            // box is made.
            val transformedStates = stateBlocks.mapIndexed { index, item ->
                toBasicStateBlockUiModel(
                    properties = item,
                    state = columns.getOrNull(index),
                    model = null)
            }
            val arrangements = columns.map {
                toColumnArrangement(it.justification ?: BasicStateBlockModel(null, null, null, null, null), it.gap)
            }
            val alignment = columns.map { toColumnAlignment(it.alignment ?: BasicStateBlockModel(null, null, null, null, null)) }
            val overFlow = columns.map { it.overflow?.default.toOverflowUiModel() }.run {
                ifEmpty { null }
            } ?: listOf(OverflowUiModel.Auto)

            val childUiModels = children.mapTo(ArrayList()) { it.toUiModel(isDark) }

            ColumnUiModel(
                properties = transformedStates,
                verticalArrangements = arrangements,
                horizontalAlignments = alignment,
                overflow = overFlow,
                groupDescendants = model.groupDescendants,
                children = childUiModels,
                transitionProperty = modifierProperties,
                transitionPredicates = whenConditions,
                transitionDuration = transitionPriority,
            )
        }
    } else {
        // With no style entries the column has no per-state properties, but its container entries
        // still set its layout.
        val arrangements = columns.map {
            toColumnArrangement(it.justification ?: BasicStateBlockModel(null, null, null, null, null), it.gap)
        }
        val alignment = columns.map { toColumnAlignment(it.alignment ?: BasicStateBlockModel(null, null, null, null, null)) }
        val overflow = columns.map { it.overflow?.default.toOverflowUiModel() }.run {
            ifEmpty { null }
        } ?: listOf(OverflowUiModel.Auto)

        val childUiModels = children.mapTo(ArrayList()) { it.toUiModel(isDark) }
        ColumnUiModel(
            properties = null,
            verticalArrangements = arrangements,
            horizontalAlignments = alignment,
            overflow = overflow,
            groupDescendants = model.groupDescendants,
            children = childUiModels,
            transitionProperty = modifierProperties,
            transitionPredicates = whenConditions,
            transitionDuration = transitionPriority,
        )
    }
}

internal fun <T> resolvePseudoStateValue(
    pseudoState: PseudoState,
    index: Int,
    items: List<BasicStateBlockUiModel<T>>?,
): T? {
    val default = items?.getOrNull(index)?.default
    val pressed = items?.getOrNull(index)?.pressed
    val focussed = items?.getOrNull(index)?.focussed
    val hovered = items?.getOrNull(index)?.hovered

    return when {
        pseudoState.isPressed && pressed != null -> pressed
        pseudoState.isFocused && focussed != null -> focussed
        pseudoState.isHovered && hovered != null -> hovered
        else -> default
    }
}

/**
 * Follows the same three shapes as the column mapper. Justification and alignment go through the
 * row helpers and fill horizontalArrangements and verticalAlignments. Children are converted with
 * map instead of into an ArrayList.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
private fun toRowUiModel(model: RowModel, isDark: Boolean): UiModel {
    val transitionStyle = model.transitionProperties?.style
    val modifierProperties =
        transitionStyle?.let { toModifierProperties(it.generalProperties, it.containerProperties, null) }
    val whenConditions = model.transitionProperties?.conditions?.map { it.toPredicateUiModel() }
    val transitionPriority = model.transitionProperties?.priority ?: 0

    val children = model.children
    // Container entries are paired with the style entries below by index.
    val columns = model.containerProperties.asContainerStates()
    val stateBlocks = model.properties?.asGeneralStates()
    return if (stateBlocks != null) {
        // A background image is drawn by a wrapping box, so the row itself drops its background
        val isBackground = stateBlocks.firstOrNull()?.default?.background?.backgroundImage != null
        if (isBackground) {
            // Backgrounds are removed from all states, so only the wrapping box paints the image.
            val transformedStates = stateBlocks.mapIndexed { index, item ->
                toBasicStateBlockUiModel(
                    properties = BasicStateBlockModel(
                        item.default?.copy(background = null),
                        item.pressed?.copy(background = null),
                        item.hovered?.copy(background = null),
                        item.focussed?.copy(background = null),
                        item.disabled?.copy(background = null),
                    ),
                    state = columns.getOrNull(index),
                    model = null)
            }
            val arrangements = columns.map {
                toRowArrangement(it.justification ?: BasicStateBlockModel(null, null, null, null, null), it.gap)
            }
            val alignment = columns.map { toRowAlignment(it.alignment ?: BasicStateBlockModel(null, null, null, null, null)) }
            // A container entry without overflow gives Visible; an empty container list gives
            // [Auto].
            val overFlow = columns.map { it.overflow?.default.toOverflowUiModel() }.run {
                ifEmpty { null }
            } ?: listOf(OverflowUiModel.Auto)

            val childUiModels = children.map { it.toUiModel(isDark) }
            val row =  RowUiModel(
                properties = transformedStates,
                horizontalArrangements = arrangements,
                verticalAlignments = alignment,
                overflow = overFlow,
                groupDescendants = model.groupDescendants,
                children = childUiModels,
                transitionProperty = modifierProperties,
                transitionPredicates = whenConditions,
                transitionDuration = transitionPriority,
            )
            // This never fails: the first style entry exists and its default is always converted.
            // The box takes these background-free properties.
            val boxProperties = transformedStates[0].default!!
            // Read from the source entry, so the image is still there; the check above proves it
            // is non-null.
            val background = stateBlocks.firstOrNull()?.default?.background
            createBoxUiModel(
                row,
                boxProperties,
                background as BackgroundPropertiesModel,
                modifierProperties,
                whenConditions,
                transitionPriority,
                isDark,
            )
        } else {
            // Without an image, the style entries are converted with their backgrounds.
            val transformedStates = stateBlocks.mapIndexed { index, item ->
                toBasicStateBlockUiModel(
                    properties = item,
                    state = columns.getOrNull(index),
                    model = null)
            }
            val arrangements = columns.map {
                toRowArrangement(it.justification ?: BasicStateBlockModel(null, null, null, null, null), it.gap)
            }
            val alignment = columns.map { toRowAlignment(it.alignment ?: BasicStateBlockModel(null, null, null, null, null)) }
            val overFlow = columns.map { it.overflow?.default.toOverflowUiModel() }.run {
                ifEmpty { null }
            } ?: listOf(OverflowUiModel.Auto)

            val childUiModels = children.map { it.toUiModel(isDark) }
            RowUiModel(
                properties = transformedStates,
                horizontalArrangements = arrangements,
                verticalAlignments = alignment,
                overflow = overFlow,
                groupDescendants = model.groupDescendants,
                children = childUiModels,
                transitionProperty = modifierProperties,
                transitionPredicates = whenConditions,
                transitionDuration = transitionPriority,
            )
        }
    } else {
        // With no style entries the row's properties are null, but its layout still comes from its
        // container entries.
        val arrangements = columns.map {
            toRowArrangement(it.justification ?: BasicStateBlockModel(null, null, null, null, null), it.gap)
        }
        val alignment = columns.map { toRowAlignment(it.alignment ?: BasicStateBlockModel(null, null, null, null, null)) }
        val overFlow = columns.map { it.overflow?.default.toOverflowUiModel() }.run {
            ifEmpty { null }
        } ?: listOf(OverflowUiModel.Auto)
        val childUiModels = children.map { it.toUiModel(isDark) }
        RowUiModel(
            properties = null,
            horizontalArrangements = arrangements,
            verticalAlignments = alignment,
            overflow = overFlow,
            groupDescendants = model.groupDescendants,
            children = childUiModels,
            transitionProperty = modifierProperties,
            transitionPredicates = whenConditions,
            transitionDuration = transitionPriority,
        )
    }
}

/**
 * Converts a progress indicator. Style and container entries are paired by index, and arrangement
 * and alignment are laid out as in a row. The bound indicator value goes through
 * toBindDataUiModel. The base indicator item is always converted, while the active and seen items
 * stay null when absent.
 */
@Suppress("LongMethod")
private fun toProgressIndicatorUiModel(model: ProgressIndicatorModel, isDark: Boolean): UiModel {
    val columns = model.containerProperties.asContainerStates()
    val stateBlocks = model.properties?.asGeneralStates()
    // Null when the model has no style entries; the arrangement and alignment lists below are
    // still built from the container entries.
    val transformedStates = stateBlocks?.mapIndexed { index, item ->
        toBasicStateBlockUiModel(item, columns.getOrNull(index), null)
    }

    val arrangements = columns.map { toRowArrangement(it.justification ?: BasicStateBlockModel(null, null, null, null, null), it.gap) }
    val alignment = columns.map { toRowAlignment(it.alignment ?: BasicStateBlockModel(null, null, null, null, null)) }

    // A State binding always becomes OFFER_POSITION, and a Value binding keeps its text.
    val bindDataUiModel = toBindDataUiModel(model.indicator)
    val indicatorItem = model.indicatorItem.toIndicatorItemUiModel(isDark)
    // This can potentially be nullable
    val activeItem = model.activeIndicatorItem?.toIndicatorItemUiModel(isDark)
    // The seen item is optional, like the active item, and is converted with the same dark-mode
    // flag.
    val seenItem = model.seenIndicatorItem?.toIndicatorItemUiModel(isDark)
    val transitionStyle = model.transitionProperties?.style
    val modifierProperties =
        transitionStyle?.let { toModifierProperties(it.generalProperties, it.containerProperties, null) }
    val whenConditions = model.transitionProperties?.conditions?.mapTo(ArrayList()) { it.toPredicateUiModel() }
    val transitionPriority = model.transitionProperties?.priority ?: 0
    return ProgressIndicatorUiModel(
        properties = transformedStates,
        horizontalArrangements = arrangements,
        verticalAlignments = alignment,
        indicator = bindDataUiModel,
        indicatorItem = indicatorItem,
        activeIndicatorItem = activeItem,
        seenIndicatorItem = seenItem,
        startPosition = model.startPosition,
        accessibilityHidden = model.accessibilityHidden,
        transitionProperty = modifierProperties,
        transitionPredicates = whenConditions,
        transitionDuration = transitionPriority,
    )
}

/**
 * Converts a bottom sheet. Several sheet-wide values are read straight from the first entries
 * rather than the per-state lists: the backdrop colour from the wrapper's first background, the
 * corner radius from the first container border, and the image and colour from the first default
 * style. Children are converted recursively. Unlike the column mapper, the sheet keeps its
 * background in its state blocks and is not wrapped in a box.
 */
@Suppress("LongMethod")
private fun toBottomSheetUiModel(model: BottomSheetModel, isDark: Boolean): UiModel {
    val columns = model.containerProperties.asContainerStates()
    val stateBlocks = model.properties?.asGeneralStates()
    // Null when there are no style entries; the reads from the first entry below then give null or
    // their fallbacks.
    val transformedStates = stateBlocks?.mapIndexedTo(ArrayList()) { index, item ->
        toBasicStateBlockUiModel(item, columns.getOrNull(index), null)
    }
    // The backdrop colour comes only from the first background style's default colour. A missing
    // or unparsable colour gives Color.Unspecified.
    val backdropColor = (model.bottomSheetWrapper?.background?.getOrNull(0) as BasicStateBlockModel<BackgroundPropertiesModel>?)?.default?.backgroundColor
        ?.resolveColor(isDark)
        ?.parseColor() ?: Color.Unspecified
    // Only the default border of the first container entry counts. A missing border gives a null
    // radius, and toInt turns the value into an Int.
    val cornerRadius = columns.getOrNull(0)?.border?.default?.borderRadius?.toInt()
    val settings = model.settings

    val childUiModels = model.children.mapTo(ArrayList()) { it.toUiModel(isDark) }
    // The background image becomes a separate ImageUiModel with no properties of its own. In dark
    // mode the dark URL is used when present, otherwise the light one.
    val backgroundImage = stateBlocks?.firstOrNull()?.default?.background?.backgroundImage?.let { image ->
        val url = image.url
        val link = (if (isDark) url.dark else null) ?: url.light
        // With no scale type the image uses Fit, and with no position it uses TopStart.
        val scale = image.scaleType?.toContentScale() ?: ContentScale.Fit
        val alignment = image.position?.toAlignment() ?: Alignment.TopStart
        ImageUiModel(null, link, scale = scale, alignment = alignment)
    }
    // The sheet colour comes from the first state block's default background. Absent colours give
    // Color.Transparent.
    val backgroundColor = stateBlocks?.firstOrNull()?.default?.background?.backgroundColor
        ?.resolveColor(isDark)
        ?.parseColor() ?: Color.Transparent
    // A container entry without overflow reads as Visible; no container entries give [Auto].
    val overflow = columns.map { it.overflow?.default.toOverflowUiModel() }.run {
        ifEmpty { null }
    } ?: listOf(OverflowUiModel.Auto)
    val transitionStyle = model.transitionProperties?.style
    val modifierProperties =
        transitionStyle?.let { toModifierProperties(it.generalProperties, it.containerProperties, null) }
    val whenConditions = model.transitionProperties?.conditions?.mapTo(ArrayList()) { it.toPredicateUiModel() }
    val transitionPriority = model.transitionProperties?.priority ?: 0
    // settings is read directly, so it is non-null; only allowBackdropToClose is taken from it.
    return BottomSheetUiModel(
        transformedStates,
        backdropColor,
        cornerRadius,
        settings.allowBackdropToClose,
        childUiModels,
        backgroundImage,
        backgroundColor,
        overflow,
        modifierProperties,
        whenConditions,
        transitionPriority,
    )
}

/**
 * Converts a one-by-one container. It uses stateless styles, one value per entry with no pressed
 * or hovered variants, instead of state blocks. Each container entry also gives a bias alignment
 * built from its justification and alignment values. As with columns, a background image in the
 * first style moves the background into a wrapping box built by createBoxUiModel.
 */
@Suppress("LongMethod")
private fun toOneByOneUiModel(model: OneByOneModel, isDark: Boolean): UiModel {
    val containerProperties = model.containerProperties.asContainerStateless()
    // One alignment per container entry, whether or not there is a style entry at the same index.
    val alignmentJustification = containerProperties.map {
        StatelessStyleUiModel(toBiasAlignment(it.justification?.value, it.alignment?.value))
    }
    val transitionStyle = model.transitionProperties?.style
    val modifierProperties =
        transitionStyle?.let { toModifierProperties(it.generalProperties, it.containerProperties, null) }
    val whenConditions = model.transitionProperties?.conditions?.map { it.toPredicateUiModel() }
    val transitionPriority = model.transitionProperties?.priority ?: 0
    val children = model.children
    val itemTransition = model.transition

    // Null when the model has no style entries; the safe call in the check below then skips the
    // box branch.
    val stateBlocks = model.properties?.asGeneralStateless()
    // A background image is drawn by a wrapping box, so the pages themselves drop their background
    if (stateBlocks?.firstOrNull()?.value?.background?.backgroundImage != null) {
        // styles have their background removed so the box alone paints it, while transitionStyles
        // below keep the original background.
        val styles = stateBlocks.mapIndexed { index, item ->
            toStatelessStyleUiModel(
                StatelessStylingBlock(item.value.copy(background = null)),
                containerProperties.getOrNull(index),
            )
        }
        // The item transition is converted the same way in both branches.
        val transition = itemTransition.toTransitionUiModel()
        val transitionStyles = stateBlocks.mapIndexed { index, item ->
            toStatelessStyleUiModel(item, containerProperties.getOrNull(index))
        }
        // Children are converted before the one-by-one model is built.
        val childUiModels = children.map { it.toUiModel(isDark) }
        val oneByOne = OneByOneUiModel(
            styles,
            childUiModels,
            listOf(1),
            alignmentJustification,
            transition,
            transitionStyles,
            modifierProperties,
            whenConditions,
            transitionPriority,
        )
        // styles isn't empty here, because the image check found a first style entry, so index 0
        // exists. Its content is the background-free style the box wraps.
        val boxProperties = styles[0].content
        // The untouched first entry still holds the image, and the cast holds because the check
        // above found it non-null.
        val background = stateBlocks.firstOrNull()?.value?.background
        return createBoxUiModel(
            oneByOne,
            boxProperties,
            background as BackgroundPropertiesModel,
            modifierProperties,
            whenConditions,
            transitionPriority,
            isDark,
        )
    }

    // Without a background image, styles and transitionStyles come out the same. Both are null
    // when the model has no style entries.
    val styles = stateBlocks?.mapIndexed { index, item ->
        toStatelessStyleUiModel(item, containerProperties.getOrNull(index))
    }
    val transitionStyles = stateBlocks?.mapIndexed { index, item ->
        toStatelessStyleUiModel(item, containerProperties.getOrNull(index))
    }
    val transition = itemTransition.toTransitionUiModel()

    val childUiModels = children.map { it.toUiModel(isDark) }
    return OneByOneUiModel(
        styles,
        childUiModels,
        listOf(1),
        alignmentJustification,
        transition,
        transitionStyles,
        modifierProperties,
        whenConditions,
        transitionPriority,
    )
}

/**
 * Converts an image node. Borders come from the model's own border list, not from container
 * entries. No container state is passed, so toBasicStateBlockUiModel takes each state's border
 * from the border entry at the same index. The URL is chosen once from the dark-mode flag, and
 * both branches use getDefaultContentScale().
 */
@Suppress("LongMethod")
private fun toImageUiModel(model: ImageModel, isDark: Boolean): UiModel {
    val transitionStyle = model.transitionProperties?.style
    val modifierProperties =
        transitionStyle?.let { toModifierProperties(it.generalProperties, it.containerProperties, null) }
    val whenConditions = model.transitionProperties?.conditions?.map { it.toPredicateUiModel() }
    val transitionPriority = model.transitionProperties?.priority ?: 0
    // Both URLs are read up front; the dark one may be null.
    val lightUrl = model.url.light
    val darkUrl = model.url.dark
    // The cast is unchecked: the element type isn't verified, so a wrong element type only shows
    // up when an entry is used.
    @Suppress("UNCHECKED_CAST")
    val borderStates = model.borderPropertiesModels as List<BasicStateBlockModel<BorderPropertiesModel>>?
    val stateBlocks = model.properties?.asGeneralStates()
    // A background image is drawn by a wrapping box, so the image itself drops its background
    if (stateBlocks?.firstOrNull()?.default?.background?.backgroundImage != null) {
        // Backgrounds are removed from every state, so the wrapping box paints the image alone.
        val transformedStates = stateBlocks.mapIndexed { index, item ->
            toBasicStateBlockUiModel(
                BasicStateBlockModel(
                    item.default?.copy(background = null),
                    item.pressed?.copy(background = null),
                    item.hovered?.copy(background = null),
                    item.focussed?.copy(background = null),
                    item.disabled?.copy(background = null),
                ),
                null,
                borderStates?.getOrNull(index),
            )
        }
        // In dark mode the dark URL is used only when it exists; otherwise both modes use the
        // light URL.
        val link = if (isDark && darkUrl != null) darkUrl else lightUrl
        val scaleType = getDefaultContentScale()
        val image = ImageUiModel(
            properties = transformedStates,
            url = link,
            alt = model.alt,
            scale = scaleType,
            transitionProperty = modifierProperties,
            transitionPredicates = whenConditions,
            transitionDuration = transitionPriority,
        )
        // Always present, because the default is converted unconditionally; the box reuses these
        // background-free properties.
        val boxProperties = transformedStates[0].default!!
        val background = stateBlocks.firstOrNull()?.default?.background
        return createBoxUiModel(
            image,
            boxProperties,
            background as BackgroundPropertiesModel,
            modifierProperties,
            whenConditions,
            transitionPriority,
            isDark,
        )
    }
    // Null when there are no style entries, and then the border list isn't used at all.
    val basicStateBlock = stateBlocks?.mapIndexed { index, item ->
        toBasicStateBlockUiModel(item, null, borderStates?.getOrNull(index))
    }
    val link = if (isDark && darkUrl != null) darkUrl else lightUrl

    val scaleType = getDefaultContentScale()
    return ImageUiModel(
        properties = basicStateBlock,
        url = link,
        alt = model.alt,
        scale = scaleType,
        transitionProperty = modifierProperties,
        transitionPredicates = whenConditions,
        transitionDuration = transitionPriority,
    )
}

/**
 * Converts a When node. Its predicates and breakpoints are kept for deciding while drawing whether
 * the children show. Its lists of in and out transitions are each folded into one Compose enter
 * transition and one exit transition. Children are always converted, and the dark-mode flag is
 * stored on the result as well.
 */
@Suppress("LongMethod")
private fun toWhenUiModel(model: WhenModel, isDark: Boolean): UiModel {
    // Each predicate is converted in order; the list is never null here.
    val conditions = model.predicates.map { it.toPredicateUiModel() }
    // A null breakpoint map becomes an empty map.
    val map = mapBreakPoints(model.breakpoints)
    val columns = model.children
    val transitionStyle = model.transition
    // Each fade-in entry adds a fadeIn with its own duration in milliseconds, combined with +.
    // Entries of any other type are skipped. A missing or empty list gives EnterTransition.None,
    // since the fold starts from it.
    val enterTransitions = transitionStyle?.inTransition?.fold(EnterTransition.None) { acc, transition ->
        when (transition) {
            is InTransition.FadeInTransition -> {
                acc + fadeIn(animationSpec = tween(durationMillis = transition.duration))
            }
            else -> {
                acc
            }
        }
    } ?: EnterTransition.None
    // The same fold for exit: only fade-out entries add to it, and any other entry leaves the
    // result unchanged.
    val exitTransitions = transitionStyle?.outTransition?.fold(ExitTransition.None) { acc, transition ->
        when (transition) {
            is OutTransition.FadeOutTransition -> {
                acc + fadeOut(animationSpec = tween(durationMillis = transition.duration))
            }
            else -> {
                acc
            }
        }
    } ?: ExitTransition.None
    // Children are left out of composition only when hidden Functionally; Visually or unset keeps them.
    val functionallyHidden = model.hide == WhenHidden.Functionally

    // Hidden children are still converted; functionallyHidden only decides later whether they stay
    // in composition.
    val childUiModels = columns.map { it.toUiModel(isDark) }
    return WhenUiModel(
        predicates = conditions,
        breakpoints = map,
        children = childUiModels,
        isDarkModeEnabled = isDark,
        enterTransitions = enterTransitions,
        exitTransitions = exitTransitions,
        functionallyHidden = functionallyHidden,
    )
}

/**
 * Searches the UI tree depth-first for the first distribution model. Children are visited in list
 * order, and the first non-null result is returned. One-by-one, carousel, grouped and distribution
 * nodes return themselves, cast to DistributionUiModel, and their insides aren't searched. Every
 * leaf type returns null. In a column whose first child is text and whose second is a row holding
 * a carousel, the text gives null and the carousel is returned.
 */
internal fun UiModel.findDistributionModel(): DistributionUiModel? {
    return when (this) {
        is BottomSheetUiModel -> children.firstNotNullOfOrNull { it.findDistributionModel() }
        is ResponseButtonUiModel -> null
        is CloseButtonUiModel -> null
        is StaticLinkUiModel -> null
        is ColumnUiModel -> children.firstNotNullOfOrNull { it.findDistributionModel() }
        is OneByOneUiModel,
        is CarouselUiModel,
        is GroupedUiModel,
        is DistributionUiModel,
        -> this as DistributionUiModel
        is OverlayUiModel -> children.firstNotNullOfOrNull { it.findDistributionModel() }
        is ProgressIndicatorUiModel -> null
        is RowUiModel -> children.firstNotNullOfOrNull { it.findDistributionModel() }
        is RichTextUiModel -> null
        is BasicTextUiModel -> null
        is ImageUiModel -> null
        is BoxUiModel -> children.firstNotNullOfOrNull { it.findDistributionModel() }
        is WhenUiModel -> children.firstNotNullOfOrNull { it.findDistributionModel() }
        is IndicatorItemUiModel -> null
        is ProgressControlUiModel -> null
        is IconUiModel -> null
        is ToggleButtonUiModel -> null
    }
}

/**
 * Both null and every target other than Internally open externally.
 */
fun LinkOpenTarget?.toLinkTarget(): LinkTarget =
    when (this) {
        LinkOpenTarget.Internally -> LinkTarget.Internal
        else -> LinkTarget.External
    }

/**
 * Any runtime failure while parsing, such as a malformed hex string, yields Color.Unspecified instead of
 * throwing.
 */
fun String.parseColor(): Color =
    try {
        Color(Utils.parseHexColor(this))
    } catch (e: RuntimeException) {
        Color.Unspecified
    }

/**
 * Builds a border modifier and always clips to the shape first. strokeWidths is read in dp as top,
 * end, bottom and start. A list without exactly four entries falls back to a 0.dp border. Four
 * equal widths draw one stroke around the outline. Unequal widths draw each side as its own
 * straight line, which ignores cornerRadius.
 */
fun borderModifier(
    strokeWidths: List<Float>,
    color: Color,
    cornerRadius: Float,
    borderStyle: BorderStyleUiModel,
    shape: Shape,
): Modifier {
    if (strokeWidths.size != 4) {
        return Modifier.clip(shape).then(Modifier.border(0.dp, color, shape))
    }
    // Sides with different widths are drawn one by one
    if (strokeWidths.any { it != strokeWidths[0] }) {
        return Modifier.clip(shape).then(
            Modifier.composed {
                Modifier.drawBehind {
                    // Widths are converted to pixels inside the draw scope, where the density is
                    // known.
                    val top = strokeWidths[0].dp.toPx()
                    val end = strokeWidths[1].dp.toPx()
                    val bottom = strokeWidths[2].dp.toPx()
                    val start = strokeWidths[3].dp.toPx()
                    // Dashes and gaps are both twice the widest side. With widths 1, 2, 1 and 2 dp
                    // at density 2, each dash and each gap is 8 px.
                    val dash = maxOf(top, end, bottom, start) * 2
                    val pathEffect = if (borderStyle == BorderStyleUiModel.Dashed) {
                        PathEffect.dashPathEffect(floatArrayOf(dash, dash), 0f)
                    } else {
                        null
                    }
                    // Each line runs along the middle of its stroke, half a width in from the
                    // edge, so the whole stroke stays within the node's bounds. A side of zero
                    // width is skipped.
                    if (top > 0f) {
                        drawLine(color, Offset(0f, top / 2), Offset(size.width, top / 2), top, pathEffect = pathEffect)
                    }
                    if (end > 0f) {
                        drawLine(
                            color,
                            Offset(size.width - end / 2, 0f),
                            Offset(size.width - end / 2, size.height),
                            end,
                            pathEffect = pathEffect,
                        )
                    }
                    if (bottom > 0f) {
                        drawLine(
                            color,
                            Offset(0f, size.height - bottom / 2),
                            Offset(size.width, size.height - bottom / 2),
                            bottom,
                            pathEffect = pathEffect,
                        )
                    }
                    if (start > 0f) {
                        drawLine(color, Offset(start / 2, 0f), Offset(start / 2, size.height), start, pathEffect = pathEffect)
                    }
                }
            },
        )
    }
    // From here all four widths are equal, so the first one stands for every side.
    val width = if (strokeWidths[0] == 0f) Dp.Unspecified else strokeWidths[0].dp
    // A dashed border with equal widths is drawn as a stroked rounded rectangle, with dash and gap
    // each twice the stroke width. Its corners use cornerRadius, not the shape passed in.
    if (borderStyle == BorderStyleUiModel.Dashed) {
        return Modifier.clip(shape).then(
            Modifier.composed {
                Modifier.drawBehind {
                    val strokeWidthPx = width.toPx()
                    drawRoundRect(
                        color = color,
                        cornerRadius = CornerRadius(cornerRadius.dp.toPx()),
                        style = Stroke(
                            width = strokeWidthPx,
                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(strokeWidthPx * 2, strokeWidthPx * 2), 0f),
                        ),
                    )
                }
            },
        )
    }
    // A solid border with equal widths uses Compose's own border modifier with the same shape.
    return Modifier.clip(shape).then(Modifier.border(width, color, shape))
}

/**
 * Turns an overflow mode into a modifier. Visible adds nothing, Hidden and Clip both clip to
 * bounds, and Scroll and Auto both scroll along the given orientation. It must be composable
 * because the scrolling branches remember a scroll state where they are called, so each call site
 * keeps its own scroll position across recompositions.
 */
@Composable
fun Modifier.applyOverflow(overflow: OverflowUiModel, orientation: Orientation): Modifier =
    when (overflow) {
        OverflowUiModel.Visible -> this
        OverflowUiModel.Hidden -> this.then(Modifier.clipToBounds())
        OverflowUiModel.Clip -> this.then(Modifier.clipToBounds())
        OverflowUiModel.Scroll,
        OverflowUiModel.Auto,
        -> if (orientation == Orientation.Vertical) {
            this.then(Modifier.verticalScroll(rememberScrollState()))
        } else {
            this.then(Modifier.horizontalScroll(rememberScrollState()))
        }
    }

/**
 * Center and End map directly; Stretch and any other value become Start.
 */
fun AlignmentUiModel.toHorizontalAlignment(): Alignment.Horizontal =
    when (this) {
        AlignmentUiModel.Center -> Alignment.CenterHorizontally
        AlignmentUiModel.End -> Alignment.End
        else -> Alignment.Start
    }

/**
 * End means the bottom edge here; Stretch and any other value fall back to Top.
 */
fun AlignmentUiModel.toVerticalAlignment(): Alignment.Vertical =
    when (this) {
        AlignmentUiModel.Center -> Alignment.CenterVertically
        AlignmentUiModel.End -> Alignment.Bottom
        else -> Alignment.Top
    }

/**
 * Merges general, container and text styling into one ModifierPropertiesUiModel. Any input may be
 * null, and a null input leaves its fields null or at the defaults chosen below. Size limits are
 * Int values turned into dp. Shadow, border, background and text colours keep both their light and
 * dark values for resolveThemeColor to pick from. Text colour, size and line limit come only from
 * a text style.
 */
@Suppress("LongMethod")
fun toModifierProperties(
    general: GeneralPropertiesModel?,
    container: ContainerPropertiesModel?,
    textStyle: TextStylingPropertiesModel?,
): ModifierPropertiesUiModel {
    // Weight and alignSelf come from the parent-relative containerChild block; the container
    // fields further down describe how this node lays out its own children.
    val weight = general?.containerChild?.weight
    val offset = general?.spacing?.offset?.let { DpOffset(it.x.dp, it.y.dp) }
    val minWidth = general?.dimensions?.minWidth?.let { i: Int -> i.dp }
    val maxWidth = general?.dimensions?.maxWidth?.let { i: Int -> i.dp }
    val minHeight = general?.dimensions?.minHeight?.let { i: Int -> i.dp }
    val maxHeight = general?.dimensions?.maxHeight?.let { i: Int -> i.dp }
    val fixedWidth = general?.dimensions?.fixedWidth?.let { i: Int -> i.dp }
    val fixedHeight = general?.dimensions?.fixedHeight?.let { i: Int -> i.dp }
    val heightPercentage = general?.dimensions?.heightPercentage
    val widthPercentage = general?.dimensions?.widthPercentage
    // Any width other than WrapContent counts as filling the parent: WrapContent gives 0f, every
    // other value 1f, and no width gives null. Height works the same way on the next line.
    val fillMaxWidth = general?.dimensions?.width?.let { if (it is Width.WrapContent) 0f else 1f }
    val fillMaxHeight = general?.dimensions?.height?.let { if (it is Height.WrapContent) 0f else 1f }
    // A missing blur radius or spread counts as 0. The blur radius is turned into dp here, but the
    // spread stays a plain Float.
    val shadow =
        container?.shadow?.let { shadow ->
            ShadowUiModel(
                ThemeColorUiModel(shadow.color.light, shadow.color.dark),
                (shadow.blurRadius ?: 0f).dp,
                shadow.spread ?: 0f,
                DpOffset(shadow.offset.x.dp, shadow.offset.y.dp),
            )
        }
    // Border widths keep the model's per-side order, one dp value per side. Any style other than
    // Dashed is drawn solid.
    val border =
        container?.border?.let { border ->
            BorderUiModel(
                ThemeColorUiModel(border.borderColor.light, border.borderColor.dark),
                border.borderRadius.dp,
                border.borderWidth.map { it.dp },
                if (border.borderStyle == BorderStyleModel.Dashed) BorderStyleUiModel.Dashed else BorderStyleUiModel.Solid,
                border.useTopCornerRadius,
            )
        }
    val blur = container?.blur
    val background =
        general?.background?.backgroundColor?.let {
            ThemeColorUiModel(it.light, it.dark)
        }
    val margin =
        general?.spacing?.margin?.let { marginProperty ->
            PaddingValues(
                start = marginProperty.start.dp,
                top = marginProperty.top.dp,
                end = marginProperty.end.dp,
                bottom = marginProperty.bottom.dp,
            )
        }
    val padding =
        general?.spacing?.padding?.let { paddingProperty ->
            PaddingValues(
                start = paddingProperty.start.dp,
                top = paddingProperty.top.dp,
                end = paddingProperty.end.dp,
                bottom = paddingProperty.bottom.dp,
            )
        }
    val rotation = general?.dimensions?.rotation
    // With no justification the arrangement is Start, and with no item alignment the alignment is
    // Start too.
    val justify = when (container?.justifyContent) {
        FlexJustificationModel.FlexStart -> ArrangementUiModel.Start.START
        FlexJustificationModel.Center -> ArrangementUiModel.Center.CENTER
        FlexJustificationModel.FlexEnd -> ArrangementUiModel.End.END
        null -> ArrangementUiModel.Start.START
    }
    val containerAlign = when (container?.alignItems) {
        FlexAlignmentModel.FlexStart -> AlignmentUiModel.Start.START
        FlexAlignmentModel.Center -> AlignmentUiModel.Center.CENTER
        FlexAlignmentModel.FlexEnd -> AlignmentUiModel.End.END
        FlexAlignmentModel.Stretch -> AlignmentUiModel.Stretch.STRETCH
        null -> AlignmentUiModel.Start.START
    }
    // A child without its own vertical alignment stays null, unlike the container defaults above.
    // Any value not listed here maps to Start. Horizontal alignment below follows the same rule.
    val alignSelf = when (general?.containerChild?.verticalAlignSelf) {
        null -> null
        VerticalAlignSelf.Bottom -> AlignmentUiModel.End.END
        VerticalAlignSelf.Center -> AlignmentUiModel.Center.CENTER
        VerticalAlignSelf.Stretch -> AlignmentUiModel.Stretch.STRETCH
        else -> AlignmentUiModel.Start.START
    }
    val horizontalAlignSelf = when (general?.containerChild?.horizontalAlignSelf) {
        null -> null
        HorizontalAlignSelf.Center -> AlignmentUiModel.Center.CENTER
        HorizontalAlignSelf.End -> AlignmentUiModel.End.END
        HorizontalAlignSelf.Stretch -> AlignmentUiModel.Stretch.STRETCH
        else -> AlignmentUiModel.Start.START
    }
    val gap = container?.gap
    // Only callers that pass a text style get a text colour, font size or line limit; the others
    // leave them null.
    val color = textStyle?.textColor?.let { ThemeColorUiModel(it.light, it.dark) }
    val fontSize = textStyle?.fontSize?.sp
    val fontWeight = textStyle?.fontWeight.toFontWeight()
    val lineLimit = textStyle?.lineLimit
    // matchParentSize is always false here.
    return ModifierPropertiesUiModel(
        weight = weight,
        offset = offset,
        minHeight = minHeight,
        minWidth = minWidth,
        maxHeight = maxHeight,
        maxWidth = maxWidth,
        fixedHeight = fixedHeight,
        fixedWidth = fixedWidth,
        percentHeight = heightPercentage,
        percentWidth = widthPercentage,
        width = fillMaxWidth,
        height = fillMaxHeight,
        shadow = shadow,
        border = border,
        blurRadius = blur,
        backgroundColor = background,
        padding = padding,
        margin = margin,
        matchParentSize = false,
        rotateZ = rotation,
        arrangementUiModel = justify,
        alignmentUiModel = containerAlign,
        alignSelfVertical = alignSelf,
        alignSelfHorizontal = horizontalAlignSelf,
        gap = gap,
        textColor = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        maxLines = lineLimit,
    )
}

/**
 * A State binding always becomes OFFER_POSITION: the name lookup and its fallback both give that
 * constant, whatever state is named. A Value binding keeps its text, with null read as an empty
 * string, and Undefined stays Undefined.
 */
fun toBindDataUiModel(data: BindData<*>): BindDataUiModel =
    when (data) {
        is BindData.State -> {
            val state = BindStateUiModel.values().firstOrNull { it.name == "OFFER_POSITION" }
                ?: BindStateUiModel.OFFER_POSITION
            BindDataUiModel.State(state)
        }
        is BindData.Value -> BindDataUiModel.Value(data.text ?: "")
        is BindData.Undefined -> BindDataUiModel.Undefined
    }

/**
 * Turns one style entry and its matching container entry into per-state modifier properties. The
 * default state is always converted, even when the style entry has no default, so the result's
 * default is never null. Pressed, hovered, focussed and disabled are converted only when the style
 * entry has that state, so a container value for a state without a style value is dropped. For
 * each state the border comes from the container entry's border for that state, else from the
 * separate border entry's same state.
 */
@Suppress("LongMethod")
fun toBasicStateBlockUiModel(
    properties: BasicStateBlockModel<GeneralPropertiesModel>,
    state: ContainerPropertiesBlockState?,
    model: BasicStateBlockModel<BorderPropertiesModel>?,
): BasicStateBlockUiModel<ModifierPropertiesUiModel> {
    // Example: a style with only a default, and a container entry whose border has default and
    // pressed values, gives a default that carries the border, and pressed, hovered, focussed and
    // disabled all null.
    val default = toModifierProperties(
        properties.default,
        ContainerPropertiesModel(
            state?.alignment?.default,
            state?.justification?.default,
            state?.border?.default ?: model?.default,
            state?.shadow?.default,
            gap = state?.gap?.default,
            blur = state?.blur?.default,
        ),
        null,
    )
    val pressed = properties.pressed?.let {
        toModifierProperties(
            it,
            ContainerPropertiesModel(
                state?.alignment?.pressed,
                state?.justification?.pressed,
                state?.border?.pressed ?: model?.pressed,
                state?.shadow?.pressed,
                gap = state?.gap?.pressed,
                blur = state?.blur?.pressed,
            ),
            null,
        )
    }
    val hovered = properties.hovered?.let {
        toModifierProperties(
            it,
            ContainerPropertiesModel(
                state?.alignment?.hovered,
                state?.justification?.hovered,
                state?.border?.hovered ?: model?.hovered,
                state?.shadow?.hovered,
                gap = state?.gap?.hovered,
                blur = state?.blur?.hovered,
            ),
            null,
        )
    }
    val focussed = properties.focussed?.let {
        toModifierProperties(
            it,
            ContainerPropertiesModel(
                state?.alignment?.focussed,
                state?.justification?.focussed,
                state?.border?.focussed ?: model?.focussed,
                state?.shadow?.focussed,
                gap = state?.gap?.focussed,
                blur = state?.blur?.focussed,
            ),
            null,
        )
    }
    val disabled = properties.disabled?.let {
        toModifierProperties(
            it,
            ContainerPropertiesModel(
                state?.alignment?.disabled,
                state?.justification?.disabled,
                state?.border?.disabled ?: model?.disabled,
                state?.shadow?.disabled,
                gap = state?.gap?.disabled,
                blur = state?.blur?.disabled,
            ),
            null,
        )
    }
    return BasicStateBlockUiModel(default, pressed, hovered, focussed, disabled)
}

/**
 * Renames each breakpoint key to its UI counterpart and keeps the value; a null map gives an empty
 * map. Each key maps to a different UI key, so no entries are lost and the size stays the same.
 */
fun <T> mapBreakPoints(map: Map<BreakPointModel, T>?): Map<BreakPointUiModel, T> {
    return map?.entries?.associate { entry ->
        val breakPoint = when (entry.key) {
            BreakPointModel.Landscape -> BreakPointUiModel.Landscape
            BreakPointModel.Portrait -> BreakPointUiModel.Portrait
            BreakPointModel.Mobile -> BreakPointUiModel.Mobile
            BreakPointModel.Desktop -> BreakPointUiModel.Desktop
        }
        breakPoint to entry.value
    } ?: emptyMap()
}

/**
 * An absent overflow reads as Visible here. The mappers that build overflow lists use Auto only
 * when there are no container entries at all.
 */
fun ContainerOverflowModel?.toOverflowUiModel(): OverflowUiModel =
    when (this) {
        ContainerOverflowModel.Visible -> OverflowUiModel.Visible
        ContainerOverflowModel.Hidden -> OverflowUiModel.Hidden
        ContainerOverflowModel.Scroll -> OverflowUiModel.Scroll
        ContainerOverflowModel.Auto -> OverflowUiModel.Auto
        null -> OverflowUiModel.Visible
    }

/**
 * The stateless counterpart of toBasicStateBlockUiModel: one style value and one container entry
 * give a single set of modifier properties. No gap is passed to the container model, and a null
 * container entry leaves every container field null.
 */
fun toStatelessStyleUiModel(
    properties: StatelessStylingBlock<GeneralPropertiesModel>,
    stateless: ContainerPropertiesStateless?,
): StatelessStyleUiModel<ModifierPropertiesUiModel> {
    val modifierProperties = toModifierProperties(
        properties.value,
        ContainerPropertiesModel(
            stateless?.alignment?.value,
            stateless?.justification?.value,
            stateless?.border?.value,
            stateless?.shadow?.value,
            blur = stateless?.blur?.value,
        ),
        null,
    )
    return StatelessStyleUiModel(modifierProperties)
}

/** A layout's style entries as the mappers fill them: per-state general styles, per-state container blocks. */
@Suppress("UNCHECKED_CAST")
internal fun List<StylingPropertyModel>.asGeneralStates() = map { it as BasicStateBlockModel<GeneralPropertiesModel> }

/**
 * Each entry is cast while the list is built, so an entry of another class throws
 * ClassCastException here rather than later.
 */
internal fun List<StylingPropertyModel>.asContainerStates() = map { it as ContainerPropertiesBlockState }

/** The same entries of a layout without interaction states: stateless general styles and container blocks. */
@Suppress("UNCHECKED_CAST")
internal fun List<StylingPropertyModel>.asGeneralStateless() = map { it as StatelessStylingBlock<GeneralPropertiesModel> }

/**
 * Returns a new list and leaves the source list unchanged; as with the per-state version, a wrong
 * entry class fails while the list is built.
 */
internal fun List<StylingPropertyModel>.asContainerStateless() = map { it as ContainerPropertiesStateless }

/** A text's style entries: per-state text styles. */
@Suppress("UNCHECKED_CAST")
internal fun List<StylingPropertyModel>.asTextStates() = map { it as BasicStateBlockModel<TextStylingPropertiesModel> }
