package com.raltetia.core.uimodel

/**
 * Where a layout stands while it is shown: the offer shown and how many there are, the breakpoints' widths, the
 * creative's copy (stateMap, which CreativeCopy conditions read), the viewable items per breakpoint, and the custom
 * states that toggles set (customStateMap, which CustomState conditions read).
 */
internal class ComponentState(
    val currentIndex: Int,
    val pageCount: Int,
    val breakpoints: Map<BreakPointUiModel, Int>,
    val stateMap: Map<String, String>,
    val viewableItems: List<Number>,
    val isDisplayed: Boolean,
    val customStateMap: Map<String, Int>
)
