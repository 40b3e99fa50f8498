/*
 * Holds a conditional block's predicates, breakpoint thresholds, children and transitions with
 * field-wise equality. evaluatePredicates decides whether all of the block's predicates hold for
 * the current size, position, progression, dark mode, custom states and copy texts. Each predicate
 * is either reduced to an observed value and a target value and compared through isOrderableMatch,
 * or handled by its own equality, boolean or existence rule. The extension functions map
 * layout-level PredicateModel and OrderableCondition values one-to-one onto their UI counterparts.
 */
package com.raltetia.core.uimodel

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.unit.DpSize
import com.raltetia.core.model.layout.BooleanCondition
import com.raltetia.core.model.layout.EqualityCondition
import com.raltetia.core.model.layout.ExistenceCondition
import com.raltetia.core.model.layout.OrderableCondition
import com.raltetia.core.model.layout.PredicateModel

/**
 * Data model for hiding/showing components based on rules/predicates.
 */
class WhenUiModel(
    val predicates: List<PredicateUiModel>,
    val breakpoints: Map<BreakPointUiModel, Int>,
    val children: List<UiModel>,
    val isDarkModeEnabled: Boolean,
    val enterTransitions: EnterTransition,
    val exitTransitions: ExitTransition,
    val functionallyHidden: Boolean
) : BlockStateUiModel {
    /**
     * This model contributes no modifier properties, and toString prints the same fixed null.
     */
    override val properties: List<ModifierPropertyUiModel>?
        get() = null

    /**
     * Equality covers all seven constructor values; the transitions rely on their own equals.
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
     * Combines the same seven values with the usual multiply-by-31 scheme, counting booleans as 1
     * or 0, so equal models hash alike.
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

/**
 * A null on either side gives false for every condition, IsNot included. For example, IsBelow with
 * 3 and 5 is true, but with 3 and null it is false.
 */
fun isOrderableMatch(condition: OrderableWhenUiCondition, getValue: Int?, value: Int?): Boolean {
    return if (getValue == null || value == null) {
        false
    } else {
        when (condition) {
            OrderableWhenUiCondition.Is -> getValue == value
            OrderableWhenUiCondition.IsNot -> getValue != value
            OrderableWhenUiCondition.IsBelow -> getValue < value
            OrderableWhenUiCondition.IsAbove -> getValue > value
        }
    }
}

fun evaluatePredicates(
    predicates: List<PredicateUiModel>,
    size: DpSize,
    position: Int,
    progressionDenominator: Int,
    progressionNumerator: Int,
    isDarkMode: Boolean,
    breakpoints: Map<BreakPointUiModel, Int>,
    customStateMap: Map<String, Int>,
    creativeCopies: Map<String, String>,
): Boolean {
    // For each predicate, value is the observed quantity and predicateAccessor is the target it is
    // compared with; kinds not listed get null in both.
    val predicateResults = predicates.map { predicate ->
        val value = when (predicate) {
            is PredicateUiModel.BreakpointUiModel -> {
                // Breakpoints compare the width in dp, truncated, so 599.7dp counts as 599.
                size.width.value.toInt()
            }
            is PredicateUiModel.ProgressionUiModel -> (position.toDouble() / progressionNumerator).toInt()
            is PredicateUiModel.PositionUiModel -> position
            is PredicateUiModel.CustomStateUiModel -> customStateMap[predicate.key] ?: 0
            is PredicateUiModel.DarkModelUiModel -> {
                // This encodes the predicate's own dark flag, not the current mode, which is
                // compared later.
                if (predicate.isDarkMode) {
                    1
                } else {
                    0
                }
            }
            else -> null
        }

        val predicateAccessor = when (predicate) {
            is PredicateUiModel.BreakpointUiModel -> {
                // The predicate's label is matched case-insensitively to a BreakPointUiModel, and
                // its threshold is read from breakpoints. An unknown label or a missing entry
                // gives null and so no match.
                BreakPointUiModel.values().firstOrNull { it.label.equals(predicate.value, ignoreCase = true) }?.let { breakpointPredicate ->
                    breakpoints[breakpointPredicate]
                }
            }
            is PredicateUiModel.ProgressionUiModel -> {
                // Progressions compare position / progressionNumerator against a target, and the
                // number of progressions is progressionDenominator / progressionNumerator, both
                // truncated. With denominator 10, numerator 3 and position 7, the observed value
                // is 2 and the count is 3, so a target of -1 becomes 2 and Is matches.
                val numerator = (progressionDenominator.toDouble() / progressionNumerator).toInt()
                val value = predicate.value.toInt()
                if (value < 0) {
                    value + numerator // Negative values count back from the total number of progressions
                } else {
                    value
                }
            }
            is PredicateUiModel.PositionUiModel -> {
                // A null predicate value yields a null target and so no match. A negative value
                // counts back from the slots; for example, -1 with 10 slots targets position 9.
                predicate.value?.let {
                    val positionValue = it.toInt()
                    if (positionValue < 0) {
                        progressionDenominator + positionValue  // Apply negative value to the total number of slots
                    } else {
                        positionValue
                    }
                }
            }
            is PredicateUiModel.CustomStateUiModel -> {
                // Custom states compare the stored state for the key, or 0 when the key is absent,
                // with the predicate's index.
                predicate.index
            }
            else -> null
        }
        // DarkModel, StaticString, StaticBoolean and CreativeCopy use their own rules below; the
        // other four kinds go through isOrderableMatch.
        when (predicate) {
            is PredicateUiModel.BreakpointUiModel -> {
                isOrderableMatch(predicate.condition, value, predicateAccessor)
            }
            is PredicateUiModel.ProgressionUiModel -> {
                // The progression value was set from a division above, so this cast never fails.
                isOrderableMatch(predicate.condition, value as Int, predicateAccessor)
            }
            is PredicateUiModel.PositionUiModel -> {
                isOrderableMatch(predicate.condition, value, predicateAccessor)
            }
            is PredicateUiModel.CustomStateUiModel -> {
                isOrderableMatch(predicate.condition, value, predicateAccessor)
            }
            is PredicateUiModel.DarkModelUiModel -> {
                // Is holds when the predicate's flag equals the current mode, and IsNot holds when
                // they differ. A dark predicate under dark mode gives true for Is.
                when (predicate.condition) {
                    EqualityWhenUiCondition.Is -> {
                        if (value == 1) {
                            isDarkMode
                        } else {
                            !isDarkMode
                        }
                    }
                    EqualityWhenUiCondition.IsNot -> {
                        if (value == 1) {
                            !isDarkMode
                        } else {
                            isDarkMode
                        }
                    }
                }
            }
            is PredicateUiModel.StaticStringUiModel -> {
                // Static strings compare the predicate's own input and value, using nothing from
                // the current state.
                when (predicate.condition) {
                    EqualityWhenUiCondition.Is -> {
                        predicate.input == predicate.value
                    }
                    EqualityWhenUiCondition.IsNot -> {
                        predicate.input != predicate.value
                    }
                }
            }
            is PredicateUiModel.StaticBooleanUiModel -> {
                when (predicate.condition) {
                    BooleanWhenUiCondition.IsTrue -> {
                        predicate.value
                    }
                    BooleanWhenUiCondition.IsFalse -> {
                        !predicate.value
                    }
                }
            }
            is PredicateUiModel.CreativeCopyUiModel -> {
                // The copy is looked up by predicate.value, and an empty text counts the same as a
                // missing one.
                val copy = creativeCopies[predicate.value]
                when (predicate.condition) {
                    ExistenceWhenUiCondition.Exists -> {
                        copy != null && copy.isNotEmpty()
                    }
                    ExistenceWhenUiCondition.NotExists -> {
                        copy.isNullOrEmpty()
                    }
                }
            }
        }
    }

    // All predicates must hold; an empty list yields true.
    return !predicateResults.contains(false)
}

fun OrderableCondition.toOrderableWhenUiCondition(): OrderableWhenUiCondition {
    return when (this) {
        OrderableCondition.Is -> OrderableWhenUiCondition.Is
        OrderableCondition.IsNot -> OrderableWhenUiCondition.IsNot
        OrderableCondition.IsBelow -> OrderableWhenUiCondition.IsBelow
        OrderableCondition.IsAbove -> OrderableWhenUiCondition.IsAbove
    }
}

/**
 * Each layout predicate kind maps to the UI kind of the same name, with its condition translated
 * to the matching UI enum; CustomState's order becomes the UI model's index.
 */
fun PredicateModel.toPredicateUiModel(): PredicateUiModel {
    return when (this) {
        is PredicateModel.Breakpoint -> PredicateUiModel.BreakpointUiModel(condition.toOrderableWhenUiCondition(), value)
        is PredicateModel.Position -> PredicateUiModel.PositionUiModel(condition.toOrderableWhenUiCondition(), value)
        is PredicateModel.Progression -> PredicateUiModel.ProgressionUiModel(condition.toOrderableWhenUiCondition(), value)
        is PredicateModel.DarkModel -> {
            val orderable = when (condition) {
                EqualityCondition.Is -> EqualityWhenUiCondition.Is
                EqualityCondition.IsNot -> EqualityWhenUiCondition.IsNot
            }
            PredicateUiModel.DarkModelUiModel(orderable, dark)
        }
        is PredicateModel.CreativeCopy -> {
            val existence = when (condition) {
                ExistenceCondition.Exists -> ExistenceWhenUiCondition.Exists
                ExistenceCondition.NotExists -> ExistenceWhenUiCondition.NotExists
            }
            PredicateUiModel.CreativeCopyUiModel(existence, value)
        }
        is PredicateModel.StaticBoolean -> {
            val boolean = when (condition) {
                BooleanCondition.IsTrue -> BooleanWhenUiCondition.IsTrue
                BooleanCondition.IsFalse -> BooleanWhenUiCondition.IsFalse
            }
            PredicateUiModel.StaticBooleanUiModel(boolean, value)
        }
        is PredicateModel.CustomState -> {
            PredicateUiModel.CustomStateUiModel(
                condition.toOrderableWhenUiCondition(),
                key,
                order,
            )
        }
        is PredicateModel.StaticString -> {
            val equality = when (condition) {
                EqualityCondition.IsNot -> EqualityWhenUiCondition.IsNot
                EqualityCondition.Is -> EqualityWhenUiCondition.Is
            }
            PredicateUiModel.StaticStringUiModel(equality, input, value)
        }
    }
}
