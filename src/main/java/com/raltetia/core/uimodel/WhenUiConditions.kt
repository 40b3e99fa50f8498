package com.raltetia.core.uimodel

/** An ordered comparison of a When predicate (breakpoint, position, progression, custom state). */
enum class OrderableWhenUiCondition {
    Is,
    IsNot,
    IsBelow,
    IsAbove
}

/** An equal-or-not comparison of a When predicate (dark mode, static strings). */
enum class EqualityWhenUiCondition {
    Is,
    IsNot
}

/** Whether the value a When predicate names (a creative copy) is there. */
enum class ExistenceWhenUiCondition {
    Exists,
    NotExists
}
