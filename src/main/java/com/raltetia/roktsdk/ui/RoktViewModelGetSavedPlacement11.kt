/*
 * Callback that takes an optional experience model and drives the view model from it. For a layout
 * experience it fills in the layout, the matching plugin, the UI model, the viewable items and the
 * breakpoints. It then merges the saved offer index and custom states, and chooses to close,
 * advance or render. Any other value, including null, reports the no-offers unload and a failure
 * event.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.model.layout.ExperienceModel
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.findDistributionModel
import com.raltetia.core.uimodel.mapBreakPoints
import com.raltetia.core.uimodel.toUiModel
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktEvent

/**
 * Applies a saved layout experience, or reports a failed placement when none is available.
 */
internal class RoktViewModelGetSavedPlacement11(private val viewModel: RoktViewModel) :
    (ExperienceModel?) -> Unit {
    override fun invoke(layoutModel: ExperienceModel?) {
        when (layoutModel) {
            is ExperienceModel.LayoutExperienceModel -> {
                viewModel.layoutModel = layoutModel
                // `first` throws `NoSuchElementException` when no plugin's id equals `pluginId`,
                // so the layout must contain the plugin being shown.
                viewModel.plugin = viewModel.layoutModel.plugins.first { it.pluginId == viewModel.pluginId }
                viewModel.uiModel = viewModel.plugin.outerLayoutSchema.layout.toUiModel(viewModel.isDarkModeEnabled.get())
                // `viewableItems` keeps its previous value when no distribution model or no items
                // are found.
                findDistributionModel(viewModel.uiModel)?.viewableItems?.let { viewableItems ->
                    viewModel.viewableItems = viewableItems
                }
                viewModel.breakpoint = viewModel.plugin.outerLayoutSchema.layout.breakpoints.mapBreakPoints()

                // With no saved view state the placement starts at offer 0.
                viewModel.currentOffer = viewModel.pluginViewState?.offerIndex ?: 0
                // `putAll` overwrites entries with the same keys and keeps any existing keys that
                // the saved map lacks.
                viewModel.pluginViewState?.customStates?.let { it ->
                    viewModel.customStateMap.putAll(it)
                }
                viewModel.pluginViewState?.offerCustomStates?.let { it ->
                    viewModel.offerCustomStateMap.putAll(it)
                }

                // Only an explicit true counts as complete; null or false falls through to the
                // else branch.
                if (viewModel.pluginViewState?.isComplete != null && viewModel.pluginViewState?.isComplete!!) {
                    viewModel.roktEventListeners.forEach { listener ->
                        listener.onEvent(
                            RoktEvent.PlacementCompleted(
                                viewModel.pluginId
                            )
                        )
                    }
                    // Listeners hear the completion first, then the unload is sent, and last the
                    // close effect is set.
                    viewModel.sendUnload()
                    viewModel.setEffect(RoktViewModelGetSavedPlacement116)
                } else {
                    // An index at or past the slot count means there is no slot left to show, so
                    // navigation to the next offers is requested instead. For example,
                    // `currentOffer` 3 with 3 slots takes this path.
                    if (viewModel.currentOffer >= viewModel.plugin.slots.size) {
                        viewModel.setEvent(
                            BaseContract.Event.NavigateToNextOffers(
                                option = null,
                                currentIndex = viewModel.currentOffer
                            )
                        )
                    } else {
                        viewModel.emitCurrentViewState()
                    }
                }
            }

            else -> {
                // When `eventsCallback` is null, only the event listeners learn of the failure.
                viewModel.eventsCallback?.onUnload(Rokt.UnloadReasons.NO_OFFERS)
                viewModel.roktEventListeners.forEach { listener ->
                    listener.onEvent(RoktEvent.PlacementFailure())
                }
            }
        }
    }
}
