/*
 * The view model runs one rendered placement. UI events come in through handleEvents and become a
 * new SdkViewState, a one-off Effect, tracking events sent to the repositories, and notices to the
 * partner callback and event listeners looked up in ApplicationStateRepository. Layout data comes
 * either from a fresh fetch in loadLayoutExperience or from the cache in getSavedPlacement, and
 * action objects that receive this view model handle each result. The lateinit fields plugin,
 * uiModel, layoutModel and breakpoint must be set before any handler reads them, or that read
 * throws. Flags and offer state live in SavedStateHandle so one-shot signals and the current
 * position survive recreation, and every emitted view state is also written to the layout cache.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.common.api.ResumeLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.common.api.di.PluginId
import com.raltetia.core.di.PartnerInfo
import com.raltetia.core.di.ViewModelAssistedFactory
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.SeverityModel
import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.layout.ExperienceModel
import com.raltetia.core.model.placement.SignalType
import com.raltetia.core.model.placement.toEventTypeModel
import com.raltetia.core.model.plugin.PluginModel
import com.raltetia.core.models.InitState
import com.raltetia.core.models.PluginViewState
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.ui.BaseContract.Event as E
import com.raltetia.core.ui.BaseViewModel
import com.raltetia.core.ui.BoundingBoxWarningType
import com.raltetia.core.ui.LinkTarget
import com.raltetia.core.uimodel.ActionUiModel
import com.raltetia.core.uimodel.BottomSheetUiModel
import com.raltetia.core.uimodel.BreakPointUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.OverlayUiModel
import com.raltetia.core.uimodel.ResponseOptionUiModel
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.uimodel.clampedViewableItemCount
import com.raltetia.core.utilities.Utils
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.DeviceConfigurationProvider
import com.raltetia.roktsdk.ExecuteLifeCycleObserver
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktEvent
import com.raltetia.roktsdk.RoktEventListener
import com.raltetia.roktsdk.RoktSdkContract
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Opting in is needed because the saved-state fields below use the saveable delegate on
 * SavedStateHandle.
 */
@OptIn(SavedStateHandleSaveableApi::class)
@Suppress(
    "LongParameterList",
    "TooManyFunctions",
    "deprecation",
)
/**
 * Every parameter except savedStateHandle is supplied by injection; savedStateHandle is passed in
 * through Factory when the view model is created, and roktEventCallback may be null, in which case
 * partner callbacks are skipped.
 */
public class RoktViewModel @AssistedInject constructor(
    internal val roktLayoutRepository: RoktLayoutRepository,
    private val eventRepository: RoktEventRepository,
    private val roktSignalTimeOnSiteRepository: RoktSignalTimeOnSiteRepository,
    private val roktDiagnosticRepository: RoktDiagnosticRepository,
    private val timingsRepository: RoktTimingsRepository,
    private val roktSdkConfig: RoktSdkConfig,
    private val deviceConfigurationProvider: DeviceConfigurationProvider,
    public val applicationStateRepository: ApplicationStateRepository,
    @PartnerInfo public val partnerInfo: PartnerDataInfo,
    @PluginId public val pluginId: String,
    public val fontFamilyStore: FontFamilyStore,
    private val roktEventCallback: Rokt.RoktEventCallback? = null,
    private val lifeCycleObserver: RoktLifeCycleObserver,
    private val executeLifeCycleObserver: ExecuteLifeCycleObserver,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<E, RoktSdkContract.SdkViewState, RoktSdkContract.Effect>(),
    LayoutCloseHandler,
    ResumeLifecycleHandler {
    /**
     * Guards the single onLoad callback; because it lives in SavedStateHandle, a recreated view
     * model does not call onLoad again.
     */
    private var isLoadEventSent by savedStateHandle.saveable { mutableStateOf(false) }
    /**
     * Guards the single timings upload done on the first offer impression.
     */
    private var isTimingsEventSent by savedStateHandle.saveable { mutableStateOf(false) }
    /**
     * Guards FirstPositiveEngagement so it is reported at most once for the saved state, even
     * across recreation.
     */
    private var didSendFirstPositiveEvent by savedStateHandle.saveable { mutableStateOf(false) }

    /**
     * Index of the first offer on screen. It is saved and cached, and it can pass the last slot:
     * NoMoreOffers adds one without a bound, and incrementOfferIfRequired may too when the outer
     * layout schema is enabled.
     */
    internal var currentOffer: Int by savedStateHandle.saveable {
        mutableStateOf(0)
    }
    /**
     * Custom state keyed by name; ComponentState gets this live map, while cacheViewState stores a
     * copy.
     */
    internal val customStateMap: MutableMap<String, Int> by savedStateHandle.saveable {
        mutableStateOf(mutableMapOf<String, Int>())
    }
    /**
     * Per-offer custom state keyed by the offer index as a string, for example "2", written by
     * OfferCustomStateUpdated.
     */
    internal val offerCustomStateMap: MutableMap<String, Map<String, Int>> by savedStateHandle.saveable {
        mutableStateOf(mutableMapOf<String, Map<String, Int>>())
    }
    /**
     * Filled by getSavedPlacement from the cached plugin view state before the saved placement is
     * delivered.
     */
    internal var pluginViewState: PluginViewState? = null
    /**
     * Holds what opened the current link: a ResponseOptionUiModel from a response button or the
     * URL from a UrlSelection. Only the response type leads to time-on-site reporting and resume
     * navigation. It is not saved.
     */
    private var currentSession = AtomicReference<Any?>()
    /**
     * Unlike the saved flags, this is per instance, so onUnload FINISHED is sent at most once by
     * each view model object.
     */
    private var isUnloadSent = AtomicBoolean(false)
    /**
     * Items visible per breakpoint; clampedViewableItemCount reads it with a breakpoint index, and
     * it defaults to a single offer.
     */
    internal var viewableItems: List<Int> = listOf(NEXT_OFFER)
    /**
     * Set by both load events and copied into every ComponentState.
     */
    internal val isDarkModeEnabled = AtomicBoolean(false)

    /**
     * Hands this view model to whatever callback the partner passes to the handler.
     */
    private val roktEventHandler = Rokt.RoktEventHandler { callback ->
        callback.invoke(this)
    }

    init {
        // Starts the lifecycle observer as soon as the view model is built.
        executeLifeCycleObserver.observe()
    }

    /**
     * Runs the partner callback and the listeners only on the first positive response; the saved
     * flag keeps later positives from repeating it.
     */
    private val onPositiveEventHandler = {
        if (!didSendFirstPositiveEvent) {
            roktEventCallback?.onEvent(Rokt.RoktEventType.FirstPositiveEngagement, roktEventHandler)
            getRoktEventListeners().forEach {
                it.onEvent(
                    RoktEvent.FirstPositiveEngagement(
                        pluginId = pluginId,
                        roktEventHandler = PositiveEventAction(this),
                    ),
                )
            }
            didSendFirstPositiveEvent = true
        }
    }

    internal lateinit var layoutModel: ExperienceModel.LayoutExperienceModel

    internal lateinit var plugin: PluginModel
    internal lateinit var uiModel: UiModel
    internal lateinit var breakpoint: Map<BreakPointUiModel, Int>

    /**
     * Dispatches each UI event; event types not listed fall through to the empty else branch.
     */
    override suspend fun handleEvents(event: E) {
        when (event) {
            is E.NextOfferLoaded -> {
                // Records the offer already on screen and reports its impressions without emitting
                // a new view state.
                currentOffer = event.offerId
                sendNextOfferLoadedImpression(event.offerId, event.viewableItems)
            }

            is E.NextOfferProgressed -> {
                // Unlike NextOfferLoaded, the new index is emitted as view state, which also
                // writes it to the cache, before impressions are reported.
                currentOffer = event.offerId
                emitCurrentViewState(currentOfferIndex = currentOffer)
                sendNextOfferLoadedImpression(event.offerId, event.viewableItems)
            }

            is E.UrlSelection -> {
                handleUrlSelection(event)
            }

            is E.LoadLayoutExperience -> {
                // The dark mode flag is stored before loading so the first emitted state already
                // carries it.
                isDarkModeEnabled.set(event.isDarkModeEnabled)
                loadLayoutExperience(event.currentLocation)
            }

            is E.CloseSelection -> {
                // The dismissal event also caches the state with pluginDismissed true before
                // listeners and the Close effect are told.
                sendDismissEvent(CLOSE_BUTTON)
                getRoktEventListeners().forEach {
                    it.onEvent(RoktEvent.PlacementClosed(pluginId = pluginId))
                }
                setEffect { RoktSdkContract.Effect.ResponseSelected.Close }
            }

            is E.DismissSelection -> {
                sendDismissEvent(DISMISSED)
                getRoktEventListeners().forEach {
                    it.onEvent(RoktEvent.PlacementClosed(pluginId = pluginId))
                }
                setEffect { RoktSdkContract.Effect.ResponseSelected.Dismiss }
            }

            is E.NoMoreOffers -> {
                // The dismissal is sent first, then the index moves one past the current offer.
                // For example, with 3 slots and currentOffer 2 the state is emitted with index 3,
                // whose copy is empty.
                sendDismissEvent(NO_MORE_OFFERS_TO_SHOW)

                currentOffer = currentOffer + 1
                emitCurrentViewState(currentOfferIndex = currentOffer)
                setEffect { RoktSdkContract.Effect.ResponseSelected.NoMoreOffers }
            }

            is E.FirstOfferLoaded -> {
                sendFirstOfferLoadedImpression(event.viewableItems)
            }

            is E.FirstUserInteraction -> {
                sendFirstUserInteraction()
            }

            is E.LayoutLoaded -> {
                // Only the first LayoutLoaded calls onLoad; later ones still reach the closable
                // check below.
                if (!isLoadEventSent) {
                    getEventsCallback()?.onLoad()
                    isLoadEventSent = true
                }

                // Overlays and bottom sheets are registered as closable so closeLayout can reach
                // them; sendUnload removes the reference.
                if (uiModel is BottomSheetUiModel || uiModel is OverlayUiModel) {
                    applicationStateRepository.addClosableReference(this)
                }
            }

            is E.UiException -> {
                // UI exceptions become WARNING diagnostics tied to the layout session, which needs
                // layoutModel to be set.
                roktDiagnosticRepository.postDiagnostics(
                    DiagnosticErrorTypeModel.VIEW,
                    Utils.describeThrowable(event.throwable),
                    SeverityModel.WARNING,
                    layoutModel.sessionId,
                )
            }

            is E.LoadSavedLayout -> {
                isDarkModeEnabled.set(event.isDarkModeEnabled)
                getSavedPlacement()
            }

            is E.CaptureAttributes -> sendAttributes(event.attributes)

            is E.ResponseButtonSelected -> {
                handleResponseSelection(event)
            }

            is E.CustomTabClosed -> {
                // Time on site is reported as closed only for response-button sessions; a plain
                // URL session is just cleared.
                val session = currentSession.get()

                if (session is ResponseOptionUiModel) {
                    roktSignalTimeOnSiteRepository.reportOfferClosed(session.instanceGuid, false)
                }

                currentSession.set(null)

                if (event.moveToNextOffer) {
                    // offerId is null, so the NavigateToNextOffers branch advances by
                    // clampedViewableItemCount applied to the second argument, here currentOffer.
                    setEvent(E.NavigateToNextOffers(null, currentOffer))
                }
            }

            is E.UrlOpenedSuccessfully -> {
                val session = currentSession.get()

                // For a response link that should move on, the index is advanced now, and resume()
                // navigates once the app returns to the foreground.
                if (session is ResponseOptionUiModel && event.moveToNextOffer) {
                    incrementOfferIfRequired(NEXT_OFFER)
                    lifeCycleObserver.registerResumeHandler(this)
                }
            }

            is E.UrlError -> {
                // URL failures are reported at ERROR severity, unlike the WARNING used for UI
                // exceptions.
                roktDiagnosticRepository.postDiagnostics(
                    DiagnosticErrorTypeModel.URL,
                    Utils.describeThrowable(event.throwable),
                    SeverityModel.ERROR,
                    layoutModel.sessionId,
                )

                if (event.moveToNextOffer) {
                    // incrementOffer decides whether the stored index is bumped before the
                    // navigation step is added on top of it.
                    if (event.incrementOffer) {
                        incrementOfferIfRequired(NEXT_OFFER)
                    }

                    setEvent(E.NavigateToNextOffers(null, currentOffer))
                }
            }

            is E.NavigateToNextOffers -> {
                // With an explicit offer id the current offer is shown again; otherwise move on
                var offerIncrement = 0

                // With no offer id, the step is the clamped visible count for the breakpoint, or
                // NEXT_OFFER when there is no breakpoint index.
                if (event.offerId == null) {
                    offerIncrement = event.breakpointIndex?.let {
                        clampedViewableItemCount(it.toInt(), viewableItems)
                    } ?: NEXT_OFFER
                }

                // This is only the target index; currentOffer itself is not changed here.
                val offer = currentOffer.let { index ->
                    index + offerIncrement
                }

                // With 3 slots, currentOffer 1 and step 1, the target is 2, which is below 3, so
                // index 2 is shown. From currentOffer 2 the target is 3, so the placement finishes
                // only if the outer layout schema is enabled and otherwise nothing happens.
                if (offer < plugin.slots.size && currentOffer >= 0) {
                    emitCurrentViewState(currentOfferIndex = currentOffer + offerIncrement)
                } else if (plugin.outerLayoutSchema.isEnabled) {
                    // Overlays and bottom sheets report running out of offers, while embedded
                    // layouts report COLLAPSED.
                    if (uiModel is OverlayUiModel || uiModel is BottomSheetUiModel) {
                        sendDismissEvent(NO_MORE_OFFERS_TO_SHOW)
                    } else {
                        sendDismissEvent(COLLAPSED)
                    }
                    getRoktEventListeners().forEach {
                        it.onEvent(RoktEvent.PlacementCompleted(pluginId = pluginId))
                    }

                    // Unload is sent before the Finished effect; isUnloadSent keeps it from
                    // repeating when onCleared runs later.
                    sendUnload()

                    setEffect { RoktSdkContract.Effect.ResponseSelected.Finished }
                }
            }

            is E.NavigateToPreviousOffers -> {
                // Going back is skipped on the first offer. Otherwise the view moves back by the
                // clamped count, for example from 4 to 2 when the count is 2, and currentOffer is
                // left as is.
                if (currentOffer > 0) {
                    val count = clampedViewableItemCount(event.breakpointIndex.toInt(), viewableItems)
                    emitCurrentViewState(currentOfferIndex = currentOffer - count)
                }
            }

            is E.BoundingBoxWarning -> {
                reportBoundingBoxWarning(event.type)
            }

            is E.PlacementInteractive -> {
                getRoktEventListeners().forEach {
                    it.onEvent(RoktEvent.PlacementInteractive(pluginId = pluginId))
                }
            }

            is E.PlacementReady -> {
                getRoktEventListeners().forEach {
                    it.onEvent(RoktEvent.PlacementReady(pluginId = pluginId))
                }
            }
            is E.SetCustomState -> handleCustomStateChange(event)
            is E.OfferCustomStateUpdated -> {
                // The per-offer state is cached straight away without emitting a new view state.
                offerCustomStateMap[event.offerIndex.toString()] = event.customStates
                cacheViewState()
            }
            else -> {}
        }
    }

    /**
     * Snapshots the offer index and copies of both state maps inside a launched coroutine, so the
     * caller does not wait. pluginDismissed is true only when called from sendDismissEvent.
     */
    private fun cacheViewState(currentOfferIndex: Int = currentOffer, pluginDismissed: Boolean = false) {
        safeLaunch {
            val pluginViewState = PluginViewState(
                pluginId = plugin.pluginId,
                currentOfferIndex = currentOfferIndex,
                customStateMap = customStateMap.toMap(),
                offerCustomStateMap = offerCustomStateMap.toMap(),
                pluginDismissed = pluginDismissed,
            )

            // The entry is keyed by the partner's view name, attributes and cache config, the same
            // keys used by getSavedPlacement and restoreEvents.
            roktLayoutRepository.cachePluginViewState(
                partnerInfo.viewName,
                partnerInfo.attributes,
                partnerInfo.partnerCacheConfig,
                pluginViewState,
            )
        }
    }

    /**
     * Builds the component state for the given index and publishes it together with the current
     * uiModel, then caches that index.
     */
    private fun emitCurrentViewState(currentOfferIndex: Int = currentOffer) {
        val totalOffers = plugin.slots.size
        // getOrNull gives an empty copy map when the index is past the last slot, as it is after
        // NoMoreOffers.
        val copy = plugin.slots.getOrNull(currentOfferIndex)?.offer?.creative?.copy ?: emptyMap()

        val viewState = ComponentState(
            currentOffer = currentOfferIndex,
            totalOffers = totalOffers,
            breakpoints = breakpoint,
            copy = copy,
            viewableItems = viewableItems,
            isDarkModeEnabled = isDarkModeEnabled.get(),
            customStateMap = customStateMap,
        )

        setSuccessState(
            RoktSdkContract.SdkViewState(
                uiModel,
                viewState,
                plugin.pluginId,
            ),
        )

        cacheViewState(currentOfferIndex)
    }

    /**
     * Looks up the partner callback in the execute state bag for this executeId; the result is
     * null when either the bag or the callback is absent.
     */
    internal fun getEventsCallback(): Rokt.RoktCallback? {
        return applicationStateRepository
            .getExecuteStateBag(partnerInfo.executeId)
            ?.callback?.get()
    }

    /**
     * Listeners are looked up by view name on every call, so listeners added later are still
     * reached.
     */
    internal fun getRoktEventListeners(): List<RoktEventListener> {
        return applicationStateRepository.getAllEventListener(
            viewName = partnerInfo.viewName,
        )
    }

    /**
     * Reads the cached plugin view state first; since both calls run in sequence in one coroutine,
     * pluginViewState is already set when SavedPlacementAction runs.
     */
    private fun getSavedPlacement() {
        safeLaunch {
            pluginViewState = roktLayoutRepository.cacheLayoutState(
                partnerInfo.viewName,
                partnerInfo.attributes,
                partnerInfo.partnerCacheConfig,
                pluginId,
            )
            roktLayoutRepository.getSavedPlacement().call(
                onSuccess = SavedPlacementAction(this@RoktViewModel),
            )
        }
    }

    /**
     * Stores the value and re-emits the current offer, which also caches the map.
     */
    private fun handleCustomStateChange(event: E.SetCustomState) {
        customStateMap[event.key] = event.value
        emitCurrentViewState()
    }

    /**
     * Tells the partner callback to hide the loading indicator and unload with the given reason,
     * then tells every listener to hide the indicator, then sends them a PlacementFailure.
     */
    internal fun handleResponseFailure(unloadReasons: Rokt.UnloadReasons) {
        getEventsCallback()?.onShouldHideLoadingIndicator()
        getEventsCallback()?.onUnload(unloadReasons)
        getRoktEventListeners().forEach {
            it.onEvent(RoktEvent.HideLoadingIndicator)
        }
        getRoktEventListeners().forEach {
            it.onEvent(RoktEvent.PlacementFailure())
        }
    }

    /**
     * Ignores anything that is not a ResponseOptionUiModel. Every accepted response raises
     * OfferEngagement, and positive ones also raise PositiveEngagement, plus
     * FirstPositiveEngagement the first time.
     */
    private suspend fun handleResponseSelection(event: E.ResponseButtonSelected) {
        val selectedResponse = event.response

        if (selectedResponse !is ResponseOptionUiModel) return

        getRoktEventListeners().forEach {
            it.onEvent(RoktEvent.OfferEngagement(pluginId = pluginId))
        }

        if (selectedResponse.isPositive) {
            onPositiveEventHandler()
            getRoktEventListeners().forEach {
                it.onEvent(RoktEvent.PositiveEngagement(pluginId = pluginId))
            }
        }

        val url = selectedResponse.url
        // A URL action needs a non-empty URL; otherwise only a CaptureOnly action goes on to send
        // an event, and any other action does nothing more after the listener calls.
        if (selectedResponse.action == ActionUiModel.Url && !url.isNullOrEmpty()) {
            currentSession.set(selectedResponse)

            when (event.linkTarget) {
                LinkTarget.Embedded -> {
                    setEffect {
                        // The embedded link advances the offer inside the effect builder, before
                        // the effect object is created.
                        incrementOfferIfRequired(NEXT_OFFER)
                        RoktSdkContract.Effect.OpenUrlInternal(selectedResponse.url ?: "", event.moveToNextOffer)
                    }
                }

                LinkTarget.External -> {
                    setEffect { RoktSdkContract.Effect.LinkSelection.CustomTab(selectedResponse, event) }
                }

                LinkTarget.Platform -> TODO()
            }

            // After the link effect, a time-on-site signal and a response event are sent for the
            // selected option; the boolean passed is true only for External links.
            val layoutToken = layoutModel.layoutContext.getLayoutToken()

            roktSignalTimeOnSiteRepository.sendSignal(
                layoutModel.sessionId,
                selectedResponse.instanceGuid,
                selectedResponse.token,
                layoutToken,
                emptyList(),
                emptyList(),
                event.linkTarget == LinkTarget.External,
            )

            eventRepository.sendEvent(
                eventType = when (selectedResponse.signalType.ordinal) {
                    0 -> SignalType.SignalResponse
                    1 -> SignalType.SignalGatedResponse
                    else -> throw NoWhenBranchMatchedException()
                }.toEventTypeModel(),
                layoutId = layoutModel.sessionId,
                instanceGuid = selectedResponse.instanceGuid,
                token = selectedResponse.token,
            )
        } else if (selectedResponse.action == ActionUiModel.CaptureOnly) {
            // Capture-only responses send the same response event without opening anything or
            // starting a time-on-site signal.
            eventRepository.sendEvent(
                eventType = when (selectedResponse.signalType.ordinal) {
                    0 -> SignalType.SignalResponse
                    1 -> SignalType.SignalGatedResponse
                    else -> throw NoWhenBranchMatchedException()
                }.toEventTypeModel(),
                layoutId = layoutModel.sessionId,
                instanceGuid = selectedResponse.instanceGuid,
                token = selectedResponse.token,
            )

            if (event.moveToNextOffer) {
                // Both arguments are null, so navigation moves forward by NEXT_OFFER, one offer.
                setEvent(E.NavigateToNextOffers(null, null))
            }
        }
    }

    private fun handleUrlSelection(event: E.UrlSelection) {
        // Storing the URL string instead of a response option means a later CustomTabClosed skips
        // time-on-site reporting.
        currentSession.set(event.url)

        when (event.linkTarget) {
            LinkTarget.Embedded -> {
                setEffect { RoktSdkContract.Effect.UrlSelection.InternalBrowser(event) }
            }

            LinkTarget.External -> {
                setEffect { RoktSdkContract.Effect.UrlSelection.CustomTab(event) }
            }

            LinkTarget.Platform -> TODO()
        }
    }

    /**
     * With 3 slots, currentOffer 2 and an increment of 1, the sum 3 is not below 3, so the index
     * becomes 3 only when the outer layout schema is enabled and stays 2 otherwise.
     */
    private fun incrementOfferIfRequired(increment: Int) {
        // Only move past the last slot when the outer layout schema is enabled
        if (plugin.outerLayoutSchema.isEnabled || currentOffer + increment < plugin.slots.size) {
            currentOffer = currentOffer + increment
        }
    }

    @Suppress("InstanceOfCheckForException")
    private suspend fun loadLayoutExperience(currentLocation: String?) {
        // Loading goes ahead only after SDK initialization; otherwise the failure path unloads
        // with INIT_FAILED.
        if (roktSdkConfig.initState == InitState.INITIALZED) {
            getEventsCallback()?.onShouldShowLoadingIndicator()
            getRoktEventListeners().forEach {
                it.onEvent(RoktEvent.ShowLoadingIndicator)
            }

            // The fetch runs in its own coroutine; the color mode comes from the device provider,
            // taking the partner's configured mode into account, and the error and success actions
            // get this view model.
            safeLaunch {
                roktLayoutRepository.getExperience(
                    viewName = partnerInfo.viewName,
                    attributes = partnerInfo.attributes,
                    cacheConfig = partnerInfo.partnerCacheConfig,
                    colorMode = deviceConfigurationProvider.getColorMode(partnerInfo.partnerAppConfigMode?.colorMode),
                ).call(
                    LoadLayoutErrorAction(this@RoktViewModel),
                    LoadLayoutSuccessAction(this@RoktViewModel, currentLocation),
                )
            }
        } else {
            handleResponseFailure(
                Rokt.UnloadReasons.INIT_FAILED,
            )
        }
    }

    private suspend fun reportBoundingBoxWarning(type: BoundingBoxWarningType) {
        // Each warning type maps to its own diagnostic type and short message, and all are posted
        // as WARNING with the session id.
        val (errorType, message) = when (type) {
            BoundingBoxWarningType.Cutoff -> Pair(DiagnosticErrorTypeModel.LAYOUT_CUTOFF, "Layout cut off")
            BoundingBoxWarningType.Hidden -> Pair(DiagnosticErrorTypeModel.LAYOUT_HIDDEN, "Layout hidden")
            BoundingBoxWarningType.Missized -> Pair(DiagnosticErrorTypeModel.LAYOUT_MISSIZED, "Layout missized")
        }

        roktDiagnosticRepository.postDiagnostics(
            errorType,
            message,
            SeverityModel.WARNING,
            layoutModel.sessionId,
        )
    }

    /**
     * Posts an INFO diagnostic for a cache hit with no session id.
     */
    internal fun reportCacheHit() {
        safeLaunchWithCatch {
            val partnerCacheConfig = partnerInfo.partnerCacheConfig
            val diagnosticsMessage = "Cache hit for view - %s".format(partnerInfo.viewName)
            // The keys come from the cache config's cacheAttributes, or from the partner
            // attributes when that list is empty; with no cache config both extra values print as
            // "null".
            val attributeKeys = partnerInfo.partnerCacheConfig?.let { config ->
                config.cacheAttributes.takeIf { it.isNotEmpty() } ?: partnerInfo.attributes
            }
            val diagnosticsExtraData = mapOf(
                "cacheDuration" to "${partnerCacheConfig?.cacheDurationInSeconds}",
                "cacheAttributeKeys" to "${attributeKeys?.keys}",
            )

            roktDiagnosticRepository.postDiagnostics(
                DiagnosticErrorTypeModel.CACHE_HIT,
                diagnosticsMessage,
                SeverityModel.INFO,
                null,
                diagnosticsExtraData,
            )
        }
    }

    /**
     * Hands the hashes of events recorded in the cached experience response to the event
     * repository; nothing is done when there is no cached response.
     */
    internal fun restoreEvents() {
        safeLaunch {
            val viewState = roktLayoutRepository.getCachedExperienceResponse(
                partnerInfo.viewName,
                partnerInfo.attributes,
                partnerInfo.partnerCacheConfig,
            )

            viewState?.let {
                eventRepository.addSentEventHashes(it.sentEventHashes)
            }
        }
    }

    internal fun sendAttributes(attributes: Map<String, String>) {
        safeLaunch {
            // Attributes that arrive before a layout has loaded are dropped, because the event
            // needs the session id, token and layout token.
            if (this@RoktViewModel::layoutModel.isInitialized) {
                val attributeModels = attributes.map {
                    EventNameValueModel(
                        value = it.value,
                        name = it.key,
                    )
                }

                // The session id is used as both the layout id and the instance guid for attribute
                // capture.
                eventRepository.sendEvent(
                    eventType = EventTypeModel.CaptureAttributes,
                    layoutId = layoutModel.sessionId,
                    instanceGuid = layoutModel.sessionId,
                    token = layoutModel.token,
                    attributes = attributeModels,
                    layoutToken = layoutModel.layoutContext.getLayoutToken(),
                )
            }
        }
    }

    /**
     * Sends a dismissal signal for the whole plugin, with the reason as the initiator metadata,
     * then caches the state marked as dismissed at the current offer.
     */
    private suspend fun sendDismissEvent(dismissReason: String) {
        val attributeModels = listOf(
            EventNameValueModel(
                value = dismissReason,
                name = KEY_INITIATOR,
            ),
        )

        eventRepository.sendEvent(
            eventType = EventTypeModel.SignalDismissal,
            layoutId = layoutModel.sessionId,
            instanceGuid = plugin.instanceGuid,
            token = plugin.token,
            metadata = attributeModels,
        )
        cacheViewState(pluginDismissed = true)
    }

    private suspend fun sendFirstOfferLoadedImpression(viewableItems: Int) {
        val eventType = EventTypeModel.SignalImpression

        // Timings start once for the saved state unless the layout turns them off, and the upload
        // runs in its own caught coroutine so a failure there does not stop the impressions.
        if (!isTimingsEventSent && !layoutModel.isTimingsDisabled) {
            timingsRepository.startTimings()
            timingsRepository.setPlugin(plugin.pluginId, plugin.pluginName)

            safeLaunchWithCatch {
                timingsRepository.sendTimings()
            }

            isTimingsEventSent = true
        }

        sendPlacementImpression()

        val totalSlots = plugin.slots.size
        // The count is capped at the number of slots: with viewableItems 3 and 2 slots, both slots
        // are reported. That gives one placement impression, four slot and creative impressions,
        // and one load-complete event.
        val offersToSend = if (viewableItems > totalSlots) totalSlots else viewableItems

        for (index in 0 until offersToSend) {
            val slot = plugin.slots[index]

            eventRepository.sendEvent(
                eventType = eventType,
                layoutId = layoutModel.sessionId,
                instanceGuid = slot.instanceGuid,
                token = slot.token,
            )

            // Each slot also gets an impression for its creative; if the slot has no creative,
            // empty strings are sent as the guid and token.
            val creative = plugin.slots[index].offer?.creative

            eventRepository.sendEvent(
                eventType = eventType,
                layoutId = layoutModel.sessionId,
                instanceGuid = creative?.instanceGuid ?: "",
                token = creative?.token ?: "",
            )
        }

        // Load complete is sent last, after every impression for the first offers.
        eventRepository.sendEvent(
            eventType = EventTypeModel.SignalLoadComplete,
            layoutId = layoutModel.sessionId,
            instanceGuid = plugin.instanceGuid,
            token = plugin.token,
        )
    }

    private suspend fun sendFirstUserInteraction() {
        eventRepository.sendEvent(
            eventType = EventTypeModel.SignalActivation,
            layoutId = layoutModel.sessionId,
            instanceGuid = plugin.instanceGuid,
            token = plugin.token,
        )
    }

    /**
     * Like the first-offer path, indexes are clamped to the slots that exist. With offerId 2 and
     * viewableItems 2, slots 2 and 3 are reported when there are at least 4 slots, otherwise only
     * slot 2.
     */
    private suspend fun sendNextOfferLoadedImpression(offerId: Int, viewableItems: Int = NEXT_OFFER) {
        val eventType = EventTypeModel.SignalImpression

        // The range is empty when offerId is at or past the slot count, so nothing is sent then.
        for (index in offerId..<minOf(offerId + viewableItems, plugin.slots.size)) {
            val slot = plugin.slots[index]

            eventRepository.sendEvent(
                eventType = eventType,
                layoutId = layoutModel.sessionId,
                instanceGuid = slot.instanceGuid,
                token = slot.token,
            )

            val creative = plugin.slots[index].offer?.creative

            eventRepository.sendEvent(
                eventType = eventType,
                layoutId = layoutModel.sessionId,
                instanceGuid = creative?.instanceGuid ?: "",
                token = creative?.token ?: "",
            )
        }
    }

    /**
     * The start and end timestamps come from the execute state bag, and the current time is used
     * when one is absent; both are formatted with Utils.roktDateFormat.
     */
    private suspend fun sendPlacementImpression() {
        val startDateValue = applicationStateRepository
            .getExecuteStateBag(partnerInfo.executeId)
            ?.eventStartTimestamp?.let { Date(it) } ?: Date()
        val endDateValue = applicationStateRepository
            .getExecuteStateBag(partnerInfo.executeId)
            ?.eventEndTimeStamp?.let { Date(it) } ?: Date()

        val attributeModels = listOf(
            EventNameValueModel(
                name = KEY_PAGE_SIGNAL_LOAD_START,
                value = Utils.roktDateFormat.format(startDateValue),
            ),
            EventNameValueModel(
                name = KEY_PAGE_RENDER_ENGINE,
                value = LAYOUTS_RENDER_ENGINE,
            ),
            EventNameValueModel(
                name = KEY_PAGE_SIGNAL_LOAD_COMPLETE,
                value = Utils.roktDateFormat.format(endDateValue),
            ),
        )

        eventRepository.sendEvent(
            eventType = EventTypeModel.SignalImpression,
            layoutId = layoutModel.sessionId,
            instanceGuid = plugin.instanceGuid,
            token = plugin.token,
            metadata = attributeModels,
        )
    }

    /**
     * Sends onUnload FINISHED at most once per instance. uiModel is checked for initialization
     * because onCleared can call this before any layout has loaded.
     */
    internal fun sendUnload() {
        if (!isUnloadSent.get()) {
            isUnloadSent.set(true)
            getEventsCallback()?.onUnload(Rokt.UnloadReasons.FINISHED)
            if (this::uiModel.isInitialized && (uiModel is BottomSheetUiModel || uiModel is OverlayUiModel)) {
                applicationStateRepository.removeClosableReference(this)
            }
        }
    }

    /**
     * Runs when the partner closes an overlay or bottom sheet through its closable reference: a
     * PARTNER_TRIGGERED dismissal is sent, then the LayoutClosed effect.
     */
    override fun closeLayout() {
        safeLaunch {
            sendDismissEvent(PARTNER_TRIGGERED)
            setEffect { RoktSdkContract.Effect.LayoutClosed }
        }
    }

    /**
     * Besides the base handling, the error is posted as a diagnostic, with a session id only when
     * a layout has loaded.
     */
    override fun handleError(exception: Throwable) {
        super.handleError(exception)
        safeLaunchWithCatch {
            roktDiagnosticRepository.postDiagnostics(
                DiagnosticErrorTypeModel.ERROR,
                Utils.describeThrowable(exception),
                SeverityModel.ERROR,
                if (this@RoktViewModel::layoutModel.isInitialized) layoutModel.sessionId else null,
            )
        }
    }

    /**
     * Unloads before registering this view model with the lifecycle observer, and both happen
     * before the base class clears.
     */
    override fun onCleared() {
        sendUnload()
        lifeCycleObserver.registerViewModel(this)
        super.onCleared()
    }

    /**
     * Called through the resume handler registered in UrlOpenedSuccessfully; it navigates forward
     * from the offer index that was already advanced there.
     */
    override fun resume() {
        setEvent(E.NavigateToNextOffers(null, currentOffer))
    }

    companion object {
        /**
         * The three page keys are the metadata names on the placement impression, and
         * LAYOUTS_RENDER_ENGINE is the value sent as its render engine.
         */
        private const val KEY_PAGE_SIGNAL_LOAD_START = "pageSignalLoadStart"
        private const val KEY_PAGE_SIGNAL_LOAD_COMPLETE = "pageSignalLoadComplete"
        private const val KEY_PAGE_RENDER_ENGINE = "pageRenderEngine"
        private const val LAYOUTS_RENDER_ENGINE = "Layouts"
        /**
         * Metadata key for dismissal events; the constants below it, other than NEXT_OFFER, are
         * the reasons sent under it.
         */
        private const val KEY_INITIATOR = "initiator"
        private const val NO_MORE_OFFERS_TO_SHOW = "NO_MORE_OFFERS_TO_SHOW"
        private const val COLLAPSED = "COLLAPSED"
        private const val PARTNER_TRIGGERED = "PARTNER_TRIGGERED"
        private const val DISMISSED = "DISMISSED"
        private const val CLOSE_BUTTON = "CLOSE_BUTTON"
        /**
         * Default step, in offers, for forward moves and impression reporting.
         */
        private const val NEXT_OFFER = 1
    }

    /**
     * Lets the injector build this view model with the SavedStateHandle passed in at creation
     * time.
     */
    @AssistedFactory
    public interface Factory : ViewModelAssistedFactory<RoktViewModel>
}
