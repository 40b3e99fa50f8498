package com.raltetia.core.model.layout

import com.raltetia.core.model.placement.Placement
import com.raltetia.core.model.placement.PlacementContext
import com.raltetia.core.model.plugin.PluginModel

/**
 * A mapped experience response: plugins with their layouts ("layouts" experience type) or
 * placements ("placements" experience type).
 */
sealed class ExperienceModel {
    abstract val sessionId: String
    abstract val token: String
    abstract val pageId: String?
    abstract val placementContext: PlacementContext

    data class LayoutExperienceModel(
        override val sessionId: String,
        override val token: String,
        override val pageId: String?,
        override val placementContext: PlacementContext,
        val fromCache: Boolean,
        val plugins: List<PluginModel>,
    ) : ExperienceModel()

    data class PlacementExperienceModel(
        override val sessionId: String,
        override val token: String,
        override val pageId: String?,
        override val placementContext: PlacementContext,
        val placements: List<Placement>,
    ) : ExperienceModel()
}
