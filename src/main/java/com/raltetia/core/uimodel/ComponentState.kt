package com.raltetia.core.uimodel

/**
 * stateMap may be null, while customStateMap is always present.
 */
internal class ComponentState(
    val currentIndex: Int,
    val pageCount: Int,
    val breakpoints: Map<Action, List<Action>>,
    val stateMap: Map<String, ComponentStateMap>?,
    val viewableItems: List<Number>,
    val isDisplayed: Boolean,
    val customStateMap: Map<String, Any>
)
