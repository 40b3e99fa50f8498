package com.raltetia.core.model.layout

/** Comparisons a When predicate can make on an ordered value (breakpoint, position, progression, custom state). */
enum class OrderableCondition {
    Is,
    IsNot,
    IsBelow,
    IsAbove,
}

/** Comparisons on a value that can only be equal or not (dark mode, static strings). */
enum class EqualityCondition {
    Is,
    IsNot,
}

/** Whether a value is present. */
enum class ExistenceCondition {
    Exists,
    NotExists,
}

/** Whether a flag is set. */
enum class BooleanCondition {
    IsTrue,
    IsFalse,
}
