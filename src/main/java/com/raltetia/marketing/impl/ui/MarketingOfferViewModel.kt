/*
 * Shows one offer from a saved placement layout, keyed by the injected plugin id and offer id. A
 * LoadSavedLayout event reads the cached per-offer custom state and the saved placement, then
 * picks the matching plugin. It builds the UI model tree from that plugin's outer layout and takes
 * the child at offerId. publishState then combines this child with a ComponentState snapshot.
 * Other events become one-off effects, viewed-signal updates or diagnostics. The lateinit fields
 * are filled only by that load, so publishState and getLayoutModel depend on LoadSavedLayout
 * having completed first.
 */
package com.raltetia.marketing.impl.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import com.raltetia.common.api.di.PluginId
import com.raltetia.core.di.OfferId
import com.raltetia.core.di.ViewModelAssistedFactory
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.SeverityModel
import com.raltetia.core.model.layout.ExperienceModel.LayoutExperienceModel
import com.raltetia.core.model.plugin.PluginModel
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.ui.BaseViewModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.uimodel.findDistributionModel
import com.raltetia.core.uimodel.mapBreakPoints
import com.raltetia.core.uimodel.toUiModel
import com.raltetia.core.utilities.toErrorMessage
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktSignalViewedRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.concurrent.atomic.AtomicBoolean

internal class MarketingOfferViewModel @AssistedInject constructor(
    private val layoutRepository: RoktLayoutRepository,
    private val diagnosticRepository: RoktDiagnosticRepository,
    private val signalViewedRepository: RoktSignalViewedRepository,
    @OfferId private val offerId: Int,
    @PluginId private val pluginId: String,
    @Assisted savedStateHandle: SavedStateHandle
) :
    BaseViewModel<BaseContract.Event, MarketingContract.State, MarketingContract.Effect>() {
    /**
     * These three are assigned together only inside the LoadSavedLayout callback; reading any of
     * them earlier throws UninitializedPropertyAccessException, which is why other handlers check
     * isInitialized.
     */
    private lateinit var layoutModel: LayoutExperienceModel
    private lateinit var distributionContent: UiModel
    private lateinit var plugin: PluginModel

    @OptIn(SavedStateHandleSaveableApi::class)
    val customStateMap: MutableMap<String, Int> by savedStateHandle.saveable {
        mutableStateOf(mutableMapOf<String, Int>())
    }
    /**
     * Default until a distribution model is found on load, when it is replaced by that model's
     * viewableItems.
     */
    private var indices: List<Int> = listOf(1)
    /**
     * Holds the isDarkModeEnabled value from the last LoadSavedLayout event and is passed as
     * isDarkMode when the UI model is built.
     */
    private val savedLayoutLoaded = AtomicBoolean(false)

    /**
     * offerId indexes plugin.slots, so it must be below slots.size; with 3 slots and offerId 1,
     * slotCount is 3 and copy comes from slots[1].
     */
    private fun publishState() {
        val content = distributionContent
        val slotCount = plugin.slots.size
        val viewableItems = indices
        val layout = plugin.slots[offerId].offer
        // A slot with no offer or creative yields an empty copy map instead of failing.
        val uiCopy = layout?.creative?.copy ?: emptyMap()
        val updatedCount = ComponentState(
            offerId = offerId,
            slotCount = slotCount,
            mapBreakPoints(plugin.outerLayoutSchema.layout.breakpoints),
            copy = uiCopy,
            viewableItems = viewableItems,
            savedLayoutLoaded = savedLayoutLoaded.get(),
            customStateMap = customStateMap,
        )
        setSuccessState(MarketingContract.State(content, updatedCount))
    }

    fun getLayoutModel(): LayoutExperienceModel {
        return layoutModel
    }
    /**
     * Reports the error as a diagnostic, attaching the session id only once a layout has been
     * loaded, since reading the lateinit field earlier would throw.
     */
    override fun handleError(exception: Throwable) {
        super.handleError(exception)
        safeLaunchWithCatch {
            diagnosticRepository.postDiagnostics(
                DiagnosticErrorTypeModel.ERROR,
                exception.toErrorMessage(),
                severity = SeverityModel.ERROR,
                sessionId = if (::layoutModel.isInitialized) layoutModel.sessionId else null
            )
        }
    }

    override suspend fun handleEvents(event: BaseContract.Event) {
        when (event) {
            is BaseContract.Event.UrlSelection -> {
                setEffect {
                    MarketingContract.Effect.UrlSelected(
                        event.url,
                        event.linkTarget
                    )
                }
            }

            is BaseContract.Event.ResponseButtonSelected -> {
                setEffect {
                    MarketingContract.Effect.ResponseSelected(
                        event.response,
                        event.linkTarget
                    )
                }
            }

            is BaseContract.Event.LoadSavedLayout -> {
                // Set before launching so the toUiModel call inside the callback reads this
                // event's value.
                savedLayoutLoaded.set(event.isDarkModeEnabled)
                safeLaunch {
                    // Fetched before the placement callback runs, so the callback can merge it
                    // into customStateMap.
                    val customState = layoutRepository.getCachedOfferViewState(pluginId, offerId)
                    layoutRepository.getSavedPlacement().call { layout ->
                        if (layout is LayoutExperienceModel) {
                            layoutModel = layout
                            // first throws NoSuchElementException when no plugin in the layout
                            // carries this pluginId.
                            plugin = getLayoutModel().plugins.first { it.pluginId == pluginId }
                            // A null or empty cache leaves the map untouched; otherwise cached
                            // values overwrite entries with the same keys.
                            customState
                                ?.takeIf { it.isNotEmpty() }
                                ?.let {
                                    customStateMap.putAll(it)
                                }
                            findDistributionModel(
                                plugin.outerLayoutSchema.layout
                                    .toUiModel(
                                        isDarkMode = savedLayoutLoaded.get()
                                    )
                            )?.let { uiModel ->
                                indices = uiModel.viewableItems
                                // Uses the same offerId index as plugin.slots in publishState, so
                                // children and slots must line up.
                                distributionContent = uiModel.children[offerId]
                                // Only reached when findDistributionModel returns a model;
                                // otherwise no new state is published.
                                publishState()
                            }
                        }
                    }
                }
            }

            is BaseContract.Event.CloseSelection -> {
                setEffect { MarketingContract.Effect.ClosePlacement }
            }

            is BaseContract.Event.OfferVisibilityChanged -> {
                // Visibility changes that arrive before the layout loads are dropped.
                if (::layoutModel.isInitialized) {
                    val plugin = getLayoutModel().plugins.first { it.pluginId == pluginId }
                    // Looks up the slot by the event's slotIndex, not by this view model's
                    // offerId.
                    val layout = plugin.slots[event.slotIndex].offer
                    val creativeResponse = layout?.creative
                    // A missing creative sends empty strings for the instance GUID and view
                    // session id.
                    signalViewedRepository.setSignalViewed(
                        isViewing = event.isVisible,
                        layoutId = getLayoutModel().id,
                        instanceGuid = creativeResponse?.instanceGuid.orEmpty(),
                        viewSessionId = creativeResponse?.token.orEmpty(),
                        instanceToken = getLayoutModel().placementContext.token,
                        impressionSignalTime = emptyList(),
                        duration = emptyList()
                    )
                }
            }

            is BaseContract.Event.SetCustomState -> {
                // Overwrites any earlier value for the key. publishState reads plugin, so this
                // branch expects the layout to be loaded.
                customStateMap[event.key] = event.value
                publishState()
                setEffect {
                    MarketingContract.Effect.CustomStateUpdated(
                        customState = customStateMap,
                    )
                }
            }
            is BaseContract.Event.UiException -> {
                // Takes the session id from the loaded layout model and reports the view error as
                // a warning.
                diagnosticRepository.postDiagnostics(
                    DiagnosticErrorTypeModel.VIEW,
                    event.throwable.toErrorMessage(),
                    severity = SeverityModel.WARNING,
                    sessionId = getLayoutModel().sessionId
                )
            }
            else -> {}
        }
    }

    /**
     * Dagger supplies the repositories and ids; the factory passes only the SavedStateHandle when
     * the view model is created.
     */
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<MarketingOfferViewModel>
}
