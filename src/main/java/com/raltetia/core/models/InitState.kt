/*
 * Initialization outcomes, each carrying a code string identical to its name.
 */
package com.raltetia.core.models

public enum class InitState(public val code: String) {
    INIT_FAILED("INIT_FAILED"),
    INITIALZED("INITIALZED"),
    FONT_FAILED("FONT_FAILED")
}
