/*
 * The two outcomes a boolean condition can be tested for.
 */
package com.raltetia.core.uimodel

enum class BooleanWhenUiCondition {
    IsTrue,
    IsFalse
}
