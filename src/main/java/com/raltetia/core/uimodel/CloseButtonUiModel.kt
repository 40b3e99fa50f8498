/*
 * Holds the UI model for a close button: per-state modifier properties, horizontal arrangements
 * and vertical alignments, transition settings and child models. Equality, hashing and toString
 * are written by hand over all seven fields.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

internal class CloseButtonUiModel(
    override val properties: List<ModifierPropertyUiModel>?,
    override val horizontalArrangements: List<BasicStateBlockUiModel<Arrangement.Horizontal>>,
    override val verticalAlignments: List<BasicStateBlockUiModel<Alignment.Vertical>>,
    override val transitionProperty: ModifierPropertiesUiModel?,
    override val transitionPredicates: List<TransitionPredicateUiModel>?,
    override val transitionDuration: Int,
    override val children: List<UiModel>
) : BlockStateUiModel, ButtonUiModelContract {
    /**
     * The identity check short-circuits; otherwise every field must match, with lists compared
     * element by element.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other is CloseButtonUiModel -> {
            properties == other.properties &&
                horizontalArrangements == other.horizontalArrangements &&
                verticalAlignments == other.verticalAlignments &&
                transitionProperty == other.transitionProperty &&
                transitionPredicates == other.transitionPredicates &&
                transitionDuration == other.transitionDuration &&
                children == other.children
        }

        else -> {
            false
        }
    }

    /**
     * Combines the same seven fields as equals, with 31 as the multiplier and 0 for null fields,
     * so models that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = properties?.hashCode() ?: 0
        result = 31 * result + horizontalArrangements.hashCode()
        result = 31 * result + verticalAlignments.hashCode()
        result = 31 * result + (transitionProperty?.hashCode() ?: 0)
        result = 31 * result + (transitionPredicates?.hashCode() ?: 0)
        // transitionDuration is already an Int, so it is added as it is.
        result = 31 * result + transitionDuration
        result = 31 * result + children.hashCode()
        return result
    }

    /**
     * The order of fields follows the constructor.
     */
    override fun toString(): String {
        return "CloseButtonUiModel(properties=$properties, " +
            "horizontalArrangements=$horizontalArrangements, " +
            "verticalAlignments=$verticalAlignments, " +
            "transitionProperty=$transitionProperty, " +
            "transitionPredicates=$transitionPredicates, " +
            "transitionDuration=$transitionDuration, " +
            "children=$children)"
    }
}
