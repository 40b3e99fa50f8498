/*
 * Holds the UI model for a grouped layout: style layers for the outer and grouped parts, content
 * alignments, viewable item counts, a TransitionUiModel, transition settings and children. Its
 * equals, hashCode and toString cover all nine fields in constructor order.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment

/**
 * properties, children and viewableItems override DistributionUiModel, with children and
 * viewableItems narrowed from List to ArrayList.
 */
internal class GroupedUiModel(
    override val properties: List<StatelessStyleUiModel<ModifierPropertiesUiModel>>?,
    override val children: ArrayList<UiModel>,
    val contentAlignments: List<StatelessStyleUiModel<Alignment>>,
    override val viewableItems: ArrayList<Number>,
    val transitionUiModel: TransitionUiModel,
    val groupedProperties: List<StatelessStyleUiModel<ModifierPropertiesUiModel>>?,
    val transitionProperty: ModifierPropertiesUiModel?,
    val transitionPredicates: List<TransitionPredicateUiModel>?,
    val transitionDuration: Int
) : DistributionUiModel {
    override fun equals(other: Any?) = when {
        this === other -> true
        other is GroupedUiModel -> {
            // The identity check short-circuits; otherwise all nine fields must match, with lists
            // compared element by element.
            properties == other.properties &&
                children == other.children &&
                contentAlignments == other.contentAlignments &&
                viewableItems == other.viewableItems &&
                transitionUiModel == other.transitionUiModel &&
                groupedProperties == other.groupedProperties &&
                transitionProperty == other.transitionProperty &&
                transitionPredicates == other.transitionPredicates &&
                transitionDuration == other.transitionDuration
        }

        else -> {
            false
        }
    }

    /**
     * The fields are hashed in the same order as equals, with 31 as the multiplier and 0 for null
     * fields.
     */
    override fun hashCode(): Int {
        var result = properties?.hashCode() ?: 0
        result = 31 * result + children.hashCode()
        result = 31 * result + contentAlignments.hashCode()
        result = 31 * result + viewableItems.hashCode()
        // transitionUiModel is non-null, so it is hashed without a null check.
        result = 31 * result + transitionUiModel.hashCode()
        result = 31 * result + (groupedProperties?.hashCode() ?: 0)
        result = 31 * result + (transitionProperty?.hashCode() ?: 0)
        result = 31 * result + (transitionPredicates?.hashCode() ?: 0)
        result = 31 * result + transitionDuration
        return result
    }

    /**
     * The order of fields follows the constructor.
     */
    override fun toString(): String =
        "GroupedUiModel(properties=$properties, " +
            "children=$children, " +
            "contentAlignments=$contentAlignments, " +
            "viewableItems=$viewableItems, " +
            "transitionUiModel=$transitionUiModel, " +
            "groupedProperties=$groupedProperties, " +
            "transitionProperty=$transitionProperty, " +
            "transitionPredicates=$transitionPredicates, " +
            "transitionDuration=$transitionDuration)"
}
