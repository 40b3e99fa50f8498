/*
 * Lists the overflow modes a UI model can carry.
 */
package com.raltetia.core.uimodel

public enum class OverflowUiModel {
    Visible,
    Hidden,
    Clip,
    Scroll,
    Auto,
    ;
}
