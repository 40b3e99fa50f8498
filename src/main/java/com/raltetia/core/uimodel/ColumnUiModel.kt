/*
 * Holds the UI model for a column: per-state modifier properties, vertical arrangements and
 * horizontal alignments, overflow settings, a flag for grouping descendants, the children and
 * transition settings. Its equals, hashCode and toString cover all nine constructor fields.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * Only properties overrides BlockStateUiModel; the other fields are declared here, and children is
 * typed as ArrayList rather than List.
 */
internal class ColumnUiModel(
    override val properties: List<ModifierPropertyUiModel>?,
    val verticalArrangements: List<BasicStateBlockUiModel<Arrangement.Vertical>>,
    val horizontalAlignments: List<BasicStateBlockUiModel<Alignment.Horizontal>>,
    val overflow: List<OverflowUiModel>,
    val groupDescendants: Boolean,
    val children: ArrayList<UiModel>,
    val transitionProperty: ModifierPropertiesUiModel?,
    val transitionPredicates: List<TransitionPredicateUiModel>?,
    val transitionDuration: Int
) : BlockStateUiModel {
    override fun equals(other: Any?) = when {
        this === other -> true
        other is ColumnUiModel -> {
            // Lists compare element by element, so two columns with equal children in the same
            // order match even when they are separate list instances.
            properties == other.properties &&
                verticalArrangements == other.verticalArrangements &&
                horizontalAlignments == other.horizontalAlignments &&
                overflow == other.overflow &&
                groupDescendants == other.groupDescendants &&
                children == other.children &&
                transitionProperty == other.transitionProperty &&
                transitionPredicates == other.transitionPredicates &&
                transitionDuration == other.transitionDuration
        }

        else -> {
            false
        }
    }

    /**
     * The fields are hashed in the same order as equals, with nullable ones contributing 0 when
     * null.
     */
    override fun hashCode(): Int {
        var result = properties?.hashCode() ?: 0
        result = 31 * result + verticalArrangements.hashCode()
        result = 31 * result + horizontalAlignments.hashCode()
        result = 31 * result + overflow.hashCode()
        // The Boolean contributes 1 when true and 0 when false.
        result = 31 * result + (if (groupDescendants) 1 else 0)
        result = 31 * result + children.hashCode()
        result = 31 * result + (transitionProperty?.hashCode() ?: 0)
        result = 31 * result + (transitionPredicates?.hashCode() ?: 0)
        result = 31 * result + transitionDuration
        return result
    }

    /**
     * The order of fields follows the constructor.
     */
    override fun toString(): String {
        return "ColumnUiModel(properties=$properties, " +
            "verticalArrangements=$verticalArrangements, " +
            "horizontalAlignments=$horizontalAlignments, " +
            "overflow=$overflow, " +
            "groupDescendants=$groupDescendants, " +
            "children=$children, " +
            "transitionProperty=$transitionProperty, " +
            "transitionPredicates=$transitionPredicates, " +
            "transitionDuration=$transitionDuration)"
    }
}
