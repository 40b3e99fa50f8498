/*
 * Handles an experience response, putting each plugin's layout on screen. For a layout experience,
 * it hides the loading indicator, restores cached events when the response came from cache, and
 * stores the response on the view model. It then converts each plugin's layout. Overlays and
 * bottom sheets are sent as effects. Other layouts fill the view model's plugin, UI model and
 * breakpoint state only when the plugin's target selector equals currentLocation, and then set up
 * the plugin. Any other response, including null, goes to handleResponseFailure with the no-offers
 * reason.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.model.layout.ExperienceModel
import com.raltetia.core.uimodel.BottomSheetUiModel
import com.raltetia.core.uimodel.OverlayUiModel
import com.raltetia.core.uimodel.findDistributionModel
import com.raltetia.core.uimodel.mapBreakPoints
import com.raltetia.core.uimodel.toUiModel
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktEvent

@Suppress("ThrowsCount", "SpreadOperator")
class LoadLayoutExperienceHandler(
    private val viewModel: RoktViewModel,
    private val currentLocation: String,
) : (ExperienceModel?) -> Unit {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun invoke(response: ExperienceModel?) {
        when (response) {
            is ExperienceModel.LayoutExperienceModel -> {
                // The hide signal goes out twice: once to the legacy callback here and once to
                // every registered event listener below.
                viewModel.eventsCallback?.onShouldHideLoadingIndicator()
                // For a cached response, stored events are restored and a cache hit is reported
                // before listeners get the hide event.
                if (response.fromCache) {
                    viewModel.restoreEvents()
                    viewModel.reportCacheHit()
                }
                viewModel.roktEventListeners.forEach {
                    it.onEvent(RoktEvent.HideLoadingIndicator)
                }
                viewModel.layoutModel = response
                // An empty plugin list reports NO_WIDGET and a placement failure, then still
                // reaches the loop. The loop does nothing, so smoLayoutLoaded stays false and
                // layoutLoadedCallback is never run.
                if (response.plugins.isEmpty()) {
                    viewModel.eventsCallback?.onUnload(Rokt.UnloadReasons.NO_WIDGET)
                    viewModel.roktEventListeners.forEach {
                        it.onEvent(RoktEvent.PlacementFailure())
                    }
                }
                // Becomes true after any plugin that is not skipped. Overlays and bottom sheets
                // count, but an embedded plugin with a mismatched selector does not, because
                // continue jumps past the assignment.
                var smoLayoutLoaded = false
                for (plugin in response.plugins) {
                    val uiModel =
                        plugin.outerLayoutSchema.layoutModel
                            .toUiModel(viewModel.isDarkModeEnabled.get())
                    when (uiModel) {
                        is OverlayUiModel -> {
                            viewModel.setEffect(
                                OverlayBlockEffect(
                                    viewModel,
                                    plugin,
                                ),
                            )
                        }
                        is BottomSheetUiModel -> {
                            viewModel.setEffect(
                                BottomSheetBlockEffect(
                                    viewModel,
                                    plugin,
                                ),
                            )
                        }
                        else -> {
                            // The match must be exact. For example, with currentLocation
                            // "RoktEmbedded2" and a plugin targeting "RoktEmbedded1", that plugin
                            // reports unload and failure, and the loop moves on to the next
                            // plugin.
                            if (currentLocation != plugin.targetElementSelector) {
                                viewModel.eventsCallback?.onUnload(Rokt.UnloadReasons.NO_WIDGET)
                                viewModel.roktEventListeners.forEach {
                                    it.onEvent(RoktEvent.PlacementFailure())
                                }
                                continue
                            }
                            // These view model fields are overwritten by every matching plugin, so
                            // with several matches the last one wins.
                            viewModel.uiModel = plugin.outerLayoutSchema.layoutModel.toUiModel(
                                viewModel.isDarkModeEnabled.get(),
                            )
                            viewModel.plugin = plugin
                            // Reads through viewModel.plugin, so the assignment just above must
                            // come first.
                            viewModel.breakpoint = viewModel.plugin.outerLayoutSchema.layoutModel
                                .getBreakPoints()
                                .mapBreakPoints()

                            // viewableItems changes only when a distribution model with non-null
                            // items is found; otherwise the earlier value stays.
                            findDistributionModel(viewModel.uiModel)?.viewableItems?.let { items ->
                                viewModel.viewableItems = items
                            }
                            viewModel.safeLaunch {
                                viewModel.plugin.setupPlugin(viewModel)
                            }
                        }
                    }
                    smoLayoutLoaded = true
                }
                // The loaded callback runs once after the loop, not once per plugin, and goes
                // through safeLaunch like plugin setup.
                if (smoLayoutLoaded) {
                    viewModel.safeLaunch {
                        viewModel.layoutLoadedCallback?.invoke()
                    }
                }
            }
            else -> {
                viewModel.handleResponseFailure(Rokt.UnloadReasons.NO_OFFERS)
            }
        }
    }
}
