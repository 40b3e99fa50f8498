/*
 * Converts an accessibility-grouped network layout node into a domain LayoutModel. The wrapper
 * function unwraps its child and passes it to toModel, which checks whether the child is a column,
 * row or z-stack. It then passes the same breakpoints, offer, data binding and layout type to the
 * matching node converter.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.AccessibilityGroupedLayoutChildren
import com.raltetia.network.model.AccessibilityGroupedModel

/**
 * Only the child is converted; nothing from the wrapper itself enters the result.
 */
internal fun AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>.toAccessibilityGroupedModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): LayoutModel {
    return child.toModel(breakpoints, offer, dataBinding, layoutType)
}

internal fun AccessibilityGroupedLayoutChildren.toModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): LayoutModel {
    // This when is used as an expression without an else, so it must cover every child kind;
    // adding a kind needs a new branch here.
    return when (this) {
        is AccessibilityGroupedLayoutChildren.Column -> node.accessibilityGroupedLayoutChildrenToColumnModel(
            breakpoints,
            offer,
            dataBinding,
            layoutType,
        )

        is AccessibilityGroupedLayoutChildren.Row -> node.accessibilityGroupedLayoutChildrenToRowModel(
            breakpoints,
            offer,
            dataBinding,
            layoutType,
        )

        is AccessibilityGroupedLayoutChildren.ZStack -> node.accessibilityGroupedLayoutChildrenToZStackModel(
            breakpoints,
            offer,
            dataBinding,
            layoutType,
        )
    }
}
