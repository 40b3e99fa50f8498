package com.raltetia.core.model.layout

/** A child of a row or stateless style container: any layout element. */
typealias ChildModel = LayoutModel

/** One page of a carousel: the layout of one offer's variant. */
typealias VariantModel = LayoutModel

/** A condition of a conditional style transition: a When predicate, tested as the When layout tests it. */
typealias TransitionConditionModel = PredicateModel

/**
 * A transition between a layout's styles; [ConditionalStyleTransitionModel] applies its style while its conditions
 * hold.
 */
interface LayoutStyleTransitionModel
