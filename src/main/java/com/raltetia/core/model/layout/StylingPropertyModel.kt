package com.raltetia.core.model.layout

/**
 * One entry of a layout's style lists (properties, containerProperties, settings, borders): the block of values for one
 * breakpoint, which [BreakpointProperties] indexes. A block holds one value per interaction state
 * ([BasicStateBlockModel]) or one value for every state ([StatelessStylingBlock]).
 */
sealed interface StylingPropertyModel

/** The same style block, under the name the carousel settings use. */
typealias StylingModel = StylingPropertyModel

/** The same style block, under the name the grouped, icon, overlay and one-by-one layouts use. */
typealias LayoutProperty = StylingPropertyModel

/** The same style block, under the name the row, text and progress indicator layouts use. */
typealias LayoutPropertyModel = StylingPropertyModel

/** A border's style block (values are [BorderPropertiesModel]s). */
typealias BorderPropertyModel = StylingPropertyModel

/** A layout's own style blocks, one per breakpoint. */
typealias BundledLayoutProperties = List<StylingPropertyModel>

/**
 * A style value that does not change with the interaction state.
 */
data class StatelessStylingBlock<T>(val value: T) : StylingPropertyModel
