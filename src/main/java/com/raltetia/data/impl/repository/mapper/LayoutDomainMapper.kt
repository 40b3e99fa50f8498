/*
 * Converts a network layout schema node into its domain layout model by choosing a converter from
 * the node's concrete subtype and handing it the node's payload. Breakpoints, offer, context key,
 * data binding and layout type flow down to whichever converter needs them, so the tree is mapped
 * recursively through these shared parameters.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.LayoutSchemaModel

/** A layout's breakpoints as the network names them: a breakpoint's name and its minimum width. */
typealias BreakpointsDict = Map<String, Int>

/**
 * Maps this schema node to a LayoutModel; contextKey defaults to null and is forwarded only to the
 * converters that accept it, while static images, static icons and the three distributions receive
 * only breakpoints and layout type.
 */
@Suppress("CyclomaticComplexMethod")
fun LayoutSchemaModel.toModel(
    breakpoints: BreakpointsDict?,
    offer: OfferLayout?,
    contextKey: String? = null,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): LayoutModel {
    // This when is used as an expression with no else branch, so it must cover every subtype;
    // adding a new LayoutSchemaModel subtype stops compilation here until a branch is added.
    // Column and ScrollableColumn share one converter, as do Row and ScrollableRow, and
    // CreativeResponse, StaticLink and CloseButton all become button models. A SlideStateTrigger
    // node throws NotImplementedError instead of returning a model, so any layout containing one
    // fails mapping at that point.
    return when (this) {
        is LayoutSchemaModel.BasicText -> node.toBasicTextModel(breakpoints, offer, contextKey, dataBinding, layoutType)
        is LayoutSchemaModel.Column -> node.layoutSchemaChildrenToColumnModel(breakpoints, offer, contextKey, dataBinding, layoutType)
        is LayoutSchemaModel.CreativeResponse -> node.toButtonModel(breakpoints, offer, dataBinding, layoutType)
        is LayoutSchemaModel.DataImage -> node.toImageModel(breakpoints, offer, contextKey, dataBinding, layoutType)
        is LayoutSchemaModel.StaticImage -> node.toImageModel(breakpoints, layoutType)
        is LayoutSchemaModel.StaticLink -> node.toButtonModel(breakpoints, offer, dataBinding, layoutType)
        is LayoutSchemaModel.RichText -> node.toRichTextModel(breakpoints, offer, contextKey, dataBinding, layoutType)
        is LayoutSchemaModel.Row -> node.layoutSchemaChildrenToRowModel(breakpoints, offer, contextKey, dataBinding, layoutType)
        is LayoutSchemaModel.When -> node.layoutSchemaChildrenToWhenModel(breakpoints, offer, contextKey, dataBinding, layoutType)
        is LayoutSchemaModel.AccessibilityGrouped -> node.toAccessibilityGroupedModel(breakpoints, offer, dataBinding, layoutType)
        is LayoutSchemaModel.ZStack -> node.layoutSchemaChildrenToZStackModel(breakpoints, offer, contextKey, dataBinding, layoutType)
        is LayoutSchemaModel.DataIcon -> node.toDataIconModel(breakpoints, offer, contextKey, dataBinding, layoutType)
        is LayoutSchemaModel.SlideStateTrigger -> throw NotImplementedError()
        is LayoutSchemaModel.ToggleButtonStateTrigger -> node.toToggleButtonModel(breakpoints, offer, dataBinding, layoutType)
        is LayoutSchemaModel.CloseButton -> node.toButtonModel(breakpoints, offer, dataBinding, layoutType)
        is LayoutSchemaModel.ScrollableColumn -> node.layoutSchemaChildrenToColumnModel(breakpoints, offer, contextKey, dataBinding, layoutType)
        is LayoutSchemaModel.ScrollableRow -> node.layoutSchemaChildrenToRowModel(breakpoints, offer, contextKey, dataBinding, layoutType)
        is LayoutSchemaModel.BottomSheet -> node.layoutChildrenToBottomSheetModel(breakpoints, offer, dataBinding, layoutType)
        is LayoutSchemaModel.CarouselDistribution -> node.toCarouselModel(breakpoints, layoutType)
        is LayoutSchemaModel.GroupedDistribution -> node.toGroupedModel(breakpoints, layoutType)
        is LayoutSchemaModel.OneByOneDistribution -> node.toOneByOneModel(breakpoints, layoutType)
        is LayoutSchemaModel.Overlay -> node.layoutChildrenToOverlayModel(breakpoints, offer, dataBinding, layoutType)
        is LayoutSchemaModel.ProgressControl -> node.toProgressControlModel(breakpoints, offer, dataBinding, layoutType)
        is LayoutSchemaModel.ProgressIndicator -> node.toProgressIndicatorModel(breakpoints, offer, dataBinding, layoutType)
        is LayoutSchemaModel.StaticIcon -> node.toStaticIconModel(breakpoints, layoutType)
    }
}
