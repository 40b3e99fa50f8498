/*
 * Describes when a layout variant applies as a closed set of serializable cases, each wrapping one
 * predicate of a distinct kind; decoding selects the case by its discriminator, and callers can
 * match exhaustively with when.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class LayoutVariantWhenPredicate {
    @Serializable
    @SerialName("StaticBoolean")
    public data class StaticBoolean(
        val predicate: StaticBooleanPredicate,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("StaticString")
    public data class StaticString(
        val predicate: StaticStringPredicate,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("DomainState")
    public data class DomainState(
        val predicate: DomainStatePredicate<LayoutVariantDomainStateKey>,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("CustomState")
    public data class CustomState(
        val predicate: CustomStatePredicate,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("Position")
    public data class Position(
        val predicate: PositionPredicate,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("Breakpoint")
    public data class Breakpoint(
        val predicate: BreakpointPredicate,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("Progression")
    public data class Progression(
        val predicate: ProgressionPredicate,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("CreativeCopy")
    public data class CreativeCopy(
        val predicate: CreativeCopyPredicate,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("DarkMode")
    public data class DarkMode(
        val predicate: DarkModePredicate,
    ) : LayoutVariantWhenPredicate()
}
