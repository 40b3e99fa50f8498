package com.raltetia.core.uimodel

/**
 * What a layout element becomes for the screen: the layout's models (com.raltetia.core.model.layout) turned into the
 * values its composables draw, one implementation per kind of element.
 */
sealed interface UiModel

/** A block-state element's style for one breakpoint: its modifier properties for each interaction state. */
typealias ModifierPropertyUiModel = BasicStateBlockUiModel<ModifierPropertiesUiModel>

/** A condition of an element's When or style transition, as the UI tests it. */
typealias WhenPredicateUiModel = PredicateUiModel

/** A condition under which an element's transition style applies. */
typealias TransitionPredicateUiModel = PredicateUiModel

/** A style value that does not change with the interaction state (a stateless layout's block for one breakpoint). */
data class StatelessStyleUiModel<out T>(val content: T)
