package com.raltetia.core.uimodel

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * Data model for hiding/showing components based on rules/predicates.
 */
class WhenUiModel(
    val predicates: ArrayList<Predicate>,
    val breakpoints: Map<Int, BlockUiModel?>,
    val children: ArrayList<BlockUiModel>,
    val isDarkModeEnabled: Boolean,
    val enterTransitions: EnterTransition,
    val exitTransitions: ExitTransition,
    val functionallyHidden: Boolean
) : BlockStateUiModel {
    /**
     * This model never exposes properties, and toString prints that as null.
     */
    override val properties: List<BlockProperty<*>>?
        get() = null

    /**
     * Equality covers all seven fields. The lists compare element by element in order, so the same
     * predicates in another order count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhenUiModel) return false

        if (predicates != other.predicates) return false
        if (breakpoints != other.breakpoints) return false
        if (children != other.children) return false
        if (isDarkModeEnabled != other.isDarkModeEnabled) return false
        if (enterTransitions != other.enterTransitions) return false
        if (exitTransitions != other.exitTransitions) return false
        if (functionallyHidden != other.functionallyHidden) return false

        return true
    }

    /**
     * Hashes the same fields as equals, so equal models hash equally. Booleans map to 1 or 0 and
     * are combined with the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = predicates.hashCode()
        result = 31 * result + breakpoints.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + (if (isDarkModeEnabled) 1 else 0)
        result = 31 * result + enterTransitions.hashCode()
        result = 31 * result + exitTransitions.hashCode()
        result = 31 * result + (if (functionallyHidden) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "WhenUiModel(properties=null, " +
                "predicates=$predicates, " +
                "breakpoints=$breakpoints, " +
                "children=$children, " +
                "isDarkModeEnabled=$isDarkModeEnabled, " +
                "enterTransitions=$enterTransitions, " +
                "exitTransitions=$exitTransitions, " +
                "functionallyHidden=$functionallyHidden)"
    }
}
