/*
 * Four breakpoints, each with a string label that can be mapped back to its constant.
 */
package com.raltetia.core.model.layout

enum class BreakPointModel(val label: String) {
    Landscape("Landscape"),
    Portrait("Portrait"),
    Mobile("Mobile"),
    Desktop("Desktop");

    companion object {
        /**
         * Compares labels without regard to case and returns the first match or null. For example,
         * "mobile" gives Mobile and "Tablet" gives null.
         */
        fun fromValue(value: String): BreakPointModel? {
            return values().firstOrNull { it.label.equals(value, ignoreCase = true) }
        }
    }
}
