/*
 * Models an icon as a sealed class with two subclasses, Static and Data, that take exactly the
 * same eight values and pass them unchanged to the base. No equals is overridden here, so two
 * icons are equal only when they are the same instance.
 */
package com.raltetia.core.model.layout

import com.raltetia.core.model.databinding.BindData

/**
 * Code that must tell the kinds apart has to check the subclass type, since no field records it;
 * textProperties is the only list that cannot be null.
 */
public sealed class IconModel(
    public val properties: BundledLayoutProperties?,
    public val transitionProperties: ConditionalStyleTransitionModel?,
    override val breakpoints: BreakpointProperties?,
    override val order: Int,
    public val borderPropertiesModels: List<BorderPropertyModel>?,
    public val containerProperties: List<LayoutProperty>?,
    public val textProperties: List<LayoutProperty>,
    public val bindValue: BindData.Value?
) : LayoutModel() {

    /**
     * Static forwards each argument in declaration order to IconModel.
     */
    public class Static(
        properties: BundledLayoutProperties?,
        transitionProperties: ConditionalStyleTransitionModel?,
        breakpoints: BreakpointProperties?,
        order: Int,
        borderPropertiesModels: List<BorderPropertyModel>?,
        containerProperties: List<LayoutProperty>?,
        textProperties: List<LayoutProperty>,
        bindValue: BindData.Value?
    ) : IconModel(
        properties,
        transitionProperties,
        breakpoints,
        order,
        borderPropertiesModels,
        containerProperties,
        textProperties,
        bindValue
    )

    /**
     * Data has the same constructor as Static, so bindValue may still be null here.
     */
    public class Data(
        properties: BundledLayoutProperties?,
        transitionProperties: ConditionalStyleTransitionModel?,
        breakpoints: BreakpointProperties?,
        order: Int,
        borderPropertiesModels: List<BorderPropertyModel>?,
        containerProperties: List<LayoutProperty>?,
        textProperties: List<LayoutProperty>,
        bindValue: BindData.Value?
    ) : IconModel(
        properties,
        transitionProperties,
        breakpoints,
        order,
        borderPropertiesModels,
        containerProperties,
        textProperties,
        bindValue
    )
}
