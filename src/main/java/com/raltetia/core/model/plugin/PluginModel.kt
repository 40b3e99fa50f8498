/*
 * Holds one plugin instance's identifiers, target element selector, token, outer layout schema and
 * slot layouts. Equality, hashing and toString are hand-written over all seven constructor
 * properties.
 */
package com.raltetia.core.model.plugin

import com.raltetia.core.model.layout.RootModel
import com.raltetia.core.model.placement.SlotLayout

public class PluginModel(
    public val pluginId: String,
    public val pluginName: String,
    public val targetElementSelector: String,
    public val instanceGuid: String,
    public val token: String,
    public val outerLayoutSchema: RootModel,
    public val slots: List<SlotLayout>
) {
    /**
     * Compares the properties in declaration order and returns false at the first mismatch; slots
     * uses List equality, so the same SlotLayout elements in a different order make the models
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginModel) return false

        if (pluginId != other.pluginId) return false
        if (pluginName != other.pluginName) return false
        if (targetElementSelector != other.targetElementSelector) return false
        if (instanceGuid != other.instanceGuid) return false
        if (token != other.token) return false
        if (outerLayoutSchema != other.outerLayoutSchema) return false
        if (slots != other.slots) return false

        return true
    }

    /**
     * Folds each property's hash with the multiplier 31 in the same order equals checks them, so
     * equal models always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = pluginId.hashCode()
        result = 31 * result + pluginName.hashCode()
        result = 31 * result + targetElementSelector.hashCode()
        result = 31 * result + instanceGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + outerLayoutSchema.hashCode()
        result = 31 * result + slots.hashCode()
        return result
    }

    override fun toString(): String =
        "PluginModel(id=$pluginId, name=$pluginName, " +
            "targetElementSelector=$targetElementSelector, " +
            "instanceGuid=$instanceGuid, " +
            "token=$token, " +
            "outerLayoutSchema=$outerLayoutSchema, " +
            "slots=$slots)"
}
