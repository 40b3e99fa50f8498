/*
 * Bundles a placement experience model with optional signal-load start and complete timestamps and
 * an optional font typeface map. equals, hashCode and toString each read all four fields, so a new
 * constructor field must be added to all three.
 */
package com.raltetia.core.model.layout

/**
 * Contains the [ExperienceModel.PlacementExperienceModel] and additional data required for transformation
 */
class WrappedPlacementExperienceModel(val placementExperienceModel: ExperienceModel.PlacementExperienceModel,
                                      val signalLoadStartTimestamp: Long?,
                                      val signalLoadCompleteTimestamp: Long?,
                                      val fontTypefaces: Map<*, *>?) {

    /**
     * Two bundles are equal only when every field matches, and a null timestamp or map equals only
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrappedPlacementExperienceModel) return false

        if (placementExperienceModel != other.placementExperienceModel) return false
        if (signalLoadStartTimestamp != other.signalLoadStartTimestamp) return false
        if (signalLoadCompleteTimestamp != other.signalLoadCompleteTimestamp) return false
        if (fontTypefaces != other.fontTypefaces) return false

        return true
    }

    /**
     * Each step multiplies by 31 and then adds the next field's hash, with a null field adding 0
     * and Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = placementExperienceModel.hashCode()
        result = 31 * result + (signalLoadStartTimestamp?.hashCode() ?: 0)
        result = 31 * result + (signalLoadCompleteTimestamp?.hashCode() ?: 0)
        result = 31 * result + (fontTypefaces?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WrappedPlacementExperienceModel(" +
                "placementExperienceModel=$placementExperienceModel, " +
                "signalLoadStartTimestamp=$signalLoadStartTimestamp, " +
                "signalLoadCompleteTimestamp=$signalLoadCompleteTimestamp, " +
                "fontTypefaces=$fontTypefaces)"
    }
}
