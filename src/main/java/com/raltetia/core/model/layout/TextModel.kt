/*
 * Describes a text layout element in two forms that share properties, style, breakpoints, order
 * and bound text. Only the rich form can carry a link open target and a link style; the basic form
 * always passes null for the target.
 */
package com.raltetia.core.model.layout

import com.raltetia.core.model.databinding.BindData

/**
 * Both subclasses forward their arguments here, so properties, style and breakpoints are non-null
 * in every text model.
 */
internal sealed class TextModel(
    val properties: List<LayoutPropertyModel>,
    val transitionProperties: ConditionalStyleTransitionModel?,
    override val breakpoints: BreakpointProperties,
    override val order: Int,
    val style: List<LayoutPropertyModel>,
    val linkOpenTarget: LinkOpenTarget?,
    val text: BindData<Text>
) : LayoutModel() {
    class Basic(
        properties: List<LayoutPropertyModel>,
        transitionProperties: ConditionalStyleTransitionModel?,
        breakpoints: BreakpointProperties,
        order: Int,
        style: List<LayoutPropertyModel>,
        text: BindData<Text>
    ) : TextModel(properties, transitionProperties, breakpoints, order, style, null, text)

    /**
     * Rich text binds DynamicRichContentModel data instead of Text and takes its properties as an
     * ArrayList.
     */
    class Rich(
        properties: ArrayList<LayoutPropertyModel>,
        transitionProperties: ConditionalStyleTransitionModel?,
        breakpoints: BreakpointProperties,
        order: Int,
        style: List<LayoutPropertyModel>,
        linkOpenTarget: LinkOpenTarget?,
        val linkStyle: List<LayoutPropertyModel>,
        text: BindData<DynamicRichContentModel>
    ) : TextModel(properties, transitionProperties, breakpoints, order, style, linkOpenTarget, text)
}
