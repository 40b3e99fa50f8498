/*
 * Describes an event's object payload: duration, trigger and browser type as strings, plus a fixed
 * support flag.
 */
package com.raltetia.core.model.event

data class ObjectDataModel(
    val durationMs: String,
    val trigger: String,
    val browserType: String,
) {
    /**
     * Declared in the body, so the generated equals and copy ignore it. Its value is always the
     * string true.
     */
    val isSupported: String = "true"

    override fun hashCode(): Int {
        var result = durationMs.hashCode()
        result = 31 * result + isSupported.hashCode()
        result = 31 * result + trigger.hashCode()
        result = 31 * result + browserType.hashCode()
        return result
    }

    /**
     * Written by hand so that isSupported appears; the generated toString would omit it.
     */
    override fun toString(): String =
        "ObjectDataModel(durationMs=$durationMs, isSupported=$isSupported, trigger=$trigger, browserType=$browserType)"
}
