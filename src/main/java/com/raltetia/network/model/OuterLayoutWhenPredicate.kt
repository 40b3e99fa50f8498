/*
 * Represents a layout condition as exactly one of six predicate kinds, each case wrapping a single
 * predicate, so kotlinx.serialization can encode and decode it polymorphically.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class OuterLayoutWhenPredicate {
    /**
     * Each SerialName string is the class discriminator value in encoded data, so renaming one
     * stops existing payloads from decoding.
     */
    @SerialName("Breakpoint")
    @Serializable
    public data class Breakpoint(public val predicate: BreakpointPredicate) : OuterLayoutWhenPredicate()

    @SerialName("CustomState")
    @Serializable
    public data class CustomState(public val predicate: CustomStatePredicate) : OuterLayoutWhenPredicate()

    @SerialName("DarkMode")
    @Serializable
    public data class DarkMode(public val predicate: DarkModePredicate) : OuterLayoutWhenPredicate()

    @SerialName("Progression")
    @Serializable
    public data class Progression(public val predicate: ProgressionPredicate) : OuterLayoutWhenPredicate()

    @SerialName("StaticBoolean")
    @Serializable
    public data class StaticBoolean(public val predicate: StaticBooleanPredicate) : OuterLayoutWhenPredicate()

    /**
     * Adding a case breaks exhaustive when expressions over this sealed class until they handle
     * it.
     */
    @SerialName("StaticString")
    @Serializable
    public data class StaticString(public val predicate: StaticStringPredicate) : OuterLayoutWhenPredicate()
}
