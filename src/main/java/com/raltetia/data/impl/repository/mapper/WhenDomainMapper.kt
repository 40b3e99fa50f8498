/*
 * Converts a network "when" layout node into the core WhenModel, together with its predicates,
 * comparison conditions, transitions and hide mode. layoutSchemaChildrenToWhenModel is the entry
 * point. It resolves breakpoints, maps each predicate through toWhenPredicateModel, converts every
 * child through its own toModel, and takes the model's order from the first child. Enum
 * conversions are one-to-one. A predicate variant with no branch here throws
 * IllegalArgumentException, and that exception propagates out of the entry point.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BooleanCondition
import com.raltetia.core.model.layout.EqualityCondition
import com.raltetia.core.model.layout.ExistenceCondition
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.OrderableCondition
import com.raltetia.core.model.layout.PredicateModel
import com.raltetia.core.model.layout.WhenModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BooleanWhenCondition
import com.raltetia.network.model.EqualityWhenCondition
import com.raltetia.network.model.ExistenceWhenCondition
import com.raltetia.network.model.InTransition
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.OrderableWhenCondition
import com.raltetia.network.model.OutTransition
import com.raltetia.network.model.WhenHidden
import com.raltetia.network.model.WhenPredicate
import com.raltetia.network.model.WhenTransition

/**
 * Each supported predicate variant becomes its core counterpart: its condition enum is converted
 * and its value fields are copied. Any other variant falls to the else branch and throws an
 * IllegalArgumentException with no message.
 */
@Throws(IllegalArgumentException::class)
internal fun WhenPredicate.toWhenPredicateModel(layoutType: LayoutType): PredicateModel = this.let {
    // Position is the only branch that reads layoutType. It keeps the value only for INNER and
    // sets it to null for any other type, so a position value of 2 survives for INNER but becomes
    // null otherwise.
    when (it) {
        is WhenPredicate.Breakpoint -> it.predicate.let { pred ->
            PredicateModel.Breakpoint(
                condition = pred.condition.toModel(),
                value = pred.value,
            )
        }
        is WhenPredicate.Position -> it.predicate.let { pred ->
            PredicateModel.Position(
                condition = pred.condition.toModel(),
                value = if (layoutType == LayoutType.INNER) pred.value else null,
            )
        }
        is WhenPredicate.Progression -> it.predicate.let { pred ->
            PredicateModel.Progression(
                condition = pred.condition.toModel(),
                value = pred.value,
            )
        }
        is WhenPredicate.DarkMode -> it.predicate.let { pred ->
            PredicateModel.DarkModel(
                condition = pred.condition.toModel(),
                dark = pred.value,
            )
        }
        is WhenPredicate.CreativeCopy -> it.predicate.let { pred ->
            PredicateModel.CreativeCopy(
                condition = pred.condition.toModel(),
                value = pred.value,
            )
        }
        is WhenPredicate.StaticBoolean -> it.predicate.let { pred ->
            PredicateModel.StaticBoolean(
                condition = pred.condition.toModel(),
                value = pred.value,
            )
        }
        is WhenPredicate.CustomState -> it.predicate.let { pred ->
            PredicateModel.CustomState(
                condition = pred.condition.toModel(),
                key = pred.key,
                order = pred.value,
            )
        }
        is WhenPredicate.StaticString -> it.predicate.let { pred ->
            PredicateModel.StaticString(
                condition = pred.condition.toModel(),
                input = pred.input,
                value = pred.value,
            )
        }
        else -> throw IllegalArgumentException()
    }
}

/**
 * This and the following condition mappers are when expressions with no else branch. Adding a
 * constant to the network enum therefore fails to compile until a matching branch is added here.
 */
private fun OrderableWhenCondition.toModel() = when (this) {
    OrderableWhenCondition.Is -> OrderableCondition.Is
    OrderableWhenCondition.IsNot -> OrderableCondition.IsNot
    OrderableWhenCondition.IsBelow -> OrderableCondition.IsBelow
    OrderableWhenCondition.IsAbove -> OrderableCondition.IsAbove
}

private fun EqualityWhenCondition.toModel() = when (this) {
    EqualityWhenCondition.Is -> EqualityCondition.Is
    EqualityWhenCondition.IsNot -> EqualityCondition.IsNot
}

private fun BooleanWhenCondition.toModel() = when (this) {
    BooleanWhenCondition.IsTrue -> BooleanCondition.IsTrue
    BooleanWhenCondition.IsFalse -> BooleanCondition.IsFalse
}

private fun ExistenceWhenCondition.toModel() = when (this) {
    ExistenceWhenCondition.Exists -> ExistenceCondition.Exists
    ExistenceWhenCondition.NotExists -> ExistenceCondition.NotExists
}

/**
 * Converts children in list order, passing the same breakpoints, offer, contextKey, binding and
 * layout type to each one.
 */
private fun com.raltetia.network.model.WhenModel<LayoutSchemaModel, WhenPredicate>.mapLayoutSchemaChildren(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    contextKey: String?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): List<LayoutModel> = children.map {
    it.toModel(breakpoints, offer, contextKey, dataBinding, layoutType)
}

/**
 * The result combines the resolved breakpoints, the mapped predicates, the converted children, the
 * optional transition and hide mode, and an order taken from the first child.
 */
internal fun com.raltetia.network.model.WhenModel<LayoutSchemaModel, WhenPredicate>.layoutSchemaChildrenToWhenModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    contextKey: String?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): WhenModel = this.let { w ->
    val order = getBreakpoint(breakpoints)
    // Predicates are always mapped as INNER, whatever layoutType was passed in, so Position
    // predicates from this path keep their value.
    val predicates = predicates.map { it.toWhenPredicateModel(LayoutType.INNER) }
    val children = mapLayoutSchemaChildren(breakpoints, offer, contextKey, dataBinding, layoutType)
    // A missing transition or hide setting stays null in the model instead of getting a default.
    val transition = w.transition?.toTransitionModel()
    val hide = w.hide?.toHideModel()
    // The order is taken from the first child, if there is one
    val identifier = if (w.children.isNotEmpty()) {
        // The first child is converted again with a null contextKey, and only its order is read
        // from that result.
        w.children[0].toModel(breakpoints, offer, null, dataBinding, layoutType).order
    } else {
        // A node with no children gets order 0.
        0
    }

    WhenModel(
        breakpoints = order,
        order = identifier,
        predicates = predicates,
        children = children,
        transition = transition,
        hide = hide,
    )
}

/**
 * Maps the network hide mode one-to-one onto the core enum of the same name.
 */
private fun WhenHidden.toHideModel() = when (this) {
    WhenHidden.Visually -> com.raltetia.core.model.layout.WhenHidden.Visually
    WhenHidden.Functionally -> com.raltetia.core.model.layout.WhenHidden.Functionally
}

/**
 * Each fade-in or fade-out entry keeps only its settings duration. A null in or out list stays
 * null rather than becoming empty.
 */
private fun WhenTransition.toTransitionModel() = com.raltetia.core.model.layout.WhenTransition(
    inTransition = this.inTransition?.map { transition ->
        when (transition) {
            is InTransition.FadeIn -> com.raltetia.core.model.layout.InTransition.FadeInTransition(
                transition.settings.duration,
            )
        }
    },
    outTransition = this.outTransition?.map { transition ->
        when (transition) {
            is OutTransition.FadeOut -> com.raltetia.core.model.layout.OutTransition.FadeOutTransition(
                transition.settings.duration,
            )
        }
    },
)
