package com.raltetia.core.uimodel

/**
 * Base sealed class for all UI-level predicates.
 */
sealed class PredicateUiModel {

    /**
     * Predicate for layout breakpoints.
     */
    class BreakpointUiModel(val condition: OrderableWhenUiCondition, val value: String) : PredicateUiModel()

    /**
     * Predicate for looking up data within Creative Copy.
     */
    class CreativeCopyUiModel(val condition: ExistenceWhenUiCondition, val value: String) : PredicateUiModel()

    /**
     * Predicate for Dark Mode status.
     */
    class DarkModelUiModel(val condition: EqualityWhenUiCondition, val isDarkMode: Boolean) : PredicateUiModel()

    /**
     * Predicate for a custom state value.
     */
    class CustomStateUiModel(
        val condition: OrderableWhenUiCondition,
        val key: String,
        val index: Int
    ) : PredicateUiModel()

    /**
     * Predicate for boolean comparison against a static value.
     */
    class StaticBooleanUiModel(val condition: BooleanWhenUiCondition, val value: Boolean) : PredicateUiModel()

    /**
     * Predicate for string equality comparison.
     */
    class StaticStringUiModel(
        val condition: EqualityWhenUiCondition,
        val input: String,
        val value: String
    ) : PredicateUiModel()

    /**
     * Predicate for checking the position.
     */
    class PositionUiModel(val condition: OrderableWhenUiCondition, val value: String?) : PredicateUiModel()

    /**
     * Predicate for checking the progression of the experience.
     */
    class ProgressionUiModel(val condition: OrderableWhenUiCondition, val value: String) : PredicateUiModel()
}
