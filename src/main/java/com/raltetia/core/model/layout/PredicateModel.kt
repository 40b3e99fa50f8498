/*
 * Sealed set of layout predicates; each variant pairs one kind of condition (orderable, existence,
 * equality or boolean) with the value that condition is tested against.
 */
package com.raltetia.core.model.layout

sealed class PredicateModel {
    class Breakpoint(val condition: OrderableCondition, val value: String) : PredicateModel()
    class CreativeCopy(val condition: ExistenceCondition, val value: String) : PredicateModel()
    /**
     * Unlike the other variants, this one carries both a key and an integer order.
     */
    class CustomState(val condition: OrderableCondition, val key: String, val order: Int) : PredicateModel()
    class DarkModel(val condition: EqualityCondition, val dark: Boolean) : PredicateModel()
    /**
     * This is the only variant whose compared value may be null.
     */
    class Position(val condition: OrderableCondition, val value: String?) : PredicateModel()
    class Progression(val condition: OrderableCondition, val value: String) : PredicateModel()
    class StaticBoolean(val condition: BooleanCondition, val value: Boolean) : PredicateModel()
    class StaticString(val condition: EqualityCondition, val input: String, val value: String) : PredicateModel()
}
