/*
 * Models a closed set of conditions, each variant wrapping one predicate object of its own type
 * under the key "predicate". kotlinx.serialization writes a variant's serial name as its class
 * discriminator and picks the variant by that name when decoding.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class WhenPredicate {

    @Serializable
    @SerialName("Progression")
    public data class Progression(val predicate: ProgressionPredicate) : WhenPredicate()

    @Serializable
    @SerialName("Position")
    public data class Position(val predicate: PositionPredicate) : WhenPredicate()

    @Serializable
    @SerialName("StaticBoolean")
    public data class StaticBoolean(val predicate: StaticBooleanPredicate) : WhenPredicate()

    @Serializable
    @SerialName("StaticString")
    public data class StaticString(val predicate: StaticStringPredicate) : WhenPredicate()

    @Serializable
    @SerialName("Breakpoint")
    public data class Breakpoint(val predicate: BreakpointPredicate) : WhenPredicate()

    @Serializable
    @SerialName("DarkMode")
    public data class DarkMode(val predicate: DarkModePredicate) : WhenPredicate()

    @Serializable
    @SerialName("CustomState")
    public data class CustomState(val predicate: CustomStatePredicate) : WhenPredicate()

    @Serializable
    @SerialName("DomainState")
    public data class DomainState(val predicate: LayoutSchemaDomainStatePredicate) : WhenPredicate()

    @Serializable
    @SerialName("CreativeCopy")
    public data class CreativeCopy(val predicate: CreativeCopyPredicate) : WhenPredicate()
}
