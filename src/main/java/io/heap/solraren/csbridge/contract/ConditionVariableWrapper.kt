/*
 * Contract type with no members, implemented by DefaultConditionVariableWrapper.
 */
package io.heap.solraren.csbridge.contract

interface ConditionVariableWrapper {
}
