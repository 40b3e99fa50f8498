/*
 * A plain class that pairs a list of conditions with an integer priority and a transition style.
 */
package com.raltetia.core.model.layout

class ConditionalStyleTransitionModel(
    val conditions: List<@JvmSuppressWildcards TransitionConditionModel>,
    val priority: Int,
    val style: TransitionStylingModel
) : LayoutStyleTransitionModel
