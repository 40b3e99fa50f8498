/*
 * Converts init and experience network responses into core models, and core diagnostic and event
 * models into network requests, through one injected singleton mapper whose public get methods
 * delegate to private to- functions. Experience responses take one of two paths: placements map
 * straight through slots, offers, creatives and response options, while plugins map an outer
 * layout schema plus per-slot inner layout variants. After a plugin is mapped, each slot's inner
 * schema is appended to the first variant container found by a depth-first search of the outer
 * layout tree. Top-level functions turn per-breakpoint styling blocks into container models, and
 * float properties carry the last seen value forward across breakpoints.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.diagnostic.DiagnosticRequestModel
import com.raltetia.core.model.diagnostic.SeverityModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.init.FontItemModel
import com.raltetia.core.model.init.FontItemStyleModel
import com.raltetia.core.model.init.InitResponseModel
import com.raltetia.core.model.layout.BottomSheetModel
import com.raltetia.core.model.layout.CarouselModel
import com.raltetia.core.model.layout.ColumnModel
import com.raltetia.core.model.layout.ExperienceModel
import com.raltetia.core.model.layout.GroupedModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.LayoutVariantContainerModel
import com.raltetia.core.model.layout.OneByOneModel
import com.raltetia.core.model.layout.OverlayModel
import com.raltetia.core.model.layout.RootModel
import com.raltetia.core.model.layout.RowModel
import com.raltetia.core.model.layout.WhenModel
import com.raltetia.core.model.layout.ZStackModel
import com.raltetia.core.model.placement.Action
import com.raltetia.core.model.placement.Creative
import com.raltetia.core.model.placement.CreativeIcon
import com.raltetia.core.model.placement.CreativeImage
import com.raltetia.core.model.placement.CreativeLayout
import com.raltetia.core.model.placement.CreativeLink
import com.raltetia.core.model.placement.LayoutVariantModel
import com.raltetia.core.model.placement.Offer
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.core.model.placement.Placement
import com.raltetia.core.model.placement.PlacementContext
import com.raltetia.core.model.placement.PlacementLayoutCode
import com.raltetia.core.model.placement.ResponseOption
import com.raltetia.core.model.placement.SignalType
import com.raltetia.core.model.placement.Slot
import com.raltetia.core.model.placement.SlotLayout
import com.raltetia.core.model.plugin.PluginModel
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.api.NetworkFontItem
import com.raltetia.network.api.NetworkFontItemStyle
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.LayoutSettings
import com.raltetia.network.model.NetworkAction
import com.raltetia.network.model.NetworkCreative
import com.raltetia.network.model.NetworkCreativeIcon
import com.raltetia.network.model.NetworkCreativeImage
import com.raltetia.network.model.NetworkCreativeLayout
import com.raltetia.network.model.NetworkCreativeLink
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.NetworkLayoutVariant
import com.raltetia.network.model.NetworkOffer
import com.raltetia.network.model.NetworkOfferLayout
import com.raltetia.network.model.NetworkPlacement
import com.raltetia.network.model.NetworkPlacementContext
import com.raltetia.network.model.NetworkPlacementLayoutCode
import com.raltetia.network.model.NetworkPlugin
import com.raltetia.network.model.NetworkResponseOption
import com.raltetia.network.model.NetworkSignalType
import com.raltetia.network.model.NetworkSlot
import com.raltetia.network.model.NetworkSlotLayout
import com.raltetia.network.model.RootSchemaModel
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.diagnostic.NetworkSeverity
import com.raltetia.network.model.event.NetworkEventNameValue
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.event.NetworkEventType
import com.raltetia.network.model.event.NetworkObjectData

import javax.inject.Inject
import javax.inject.Singleton
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.BreakPointModel
import com.raltetia.core.model.layout.ContainerOverflowModel
import com.raltetia.core.model.layout.ContainerPropertiesBlockState
import com.raltetia.core.model.layout.ContainerPropertiesModel
import com.raltetia.core.model.layout.ContainerPropertiesStateless
import com.raltetia.core.model.layout.LayoutContainerModel
import com.raltetia.core.model.layout.StatelessStyleContainerModel
import com.raltetia.core.model.layout.TransitionStylingModel
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.FlexAlignment
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.FlexJustification
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.Overflow
import com.raltetia.network.model.Shadow
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StatelessStylingBlock
import com.raltetia.network.model.TextStylingProperties

/**
 * Holds the injected data binding and passes it to every layout schema toModel call, both the
 * OUTER plugin layout and each INNER layout variant, so all layout trees from one mapper share the
 * same binding.
 */
@Singleton
internal class DomainMapper @Inject constructor(
    private val dataBinding: RoktDataBinding
) {

    /**
     * Depth-first, pre-order search: a OneByOne, Carousel or Grouped node is returned as soon as
     * it is reached, and its own descendants are never searched. Zstack, column, bottom sheet,
     * overlay, row and when nodes are searched child by child in list order. Any other node type
     * ends that branch with null.
     */
    private fun findLayoutVariantContainerNode(layoutModel: LayoutModel): LayoutVariantContainerModel? {
        // Returns the first non-null match among the children, so an earlier sibling's subtree
        // always wins over a later sibling, even if the later one is shallower.
        fun iterateChildren(children: List<LayoutModel>): LayoutVariantContainerModel? {
            for (child in children) {
                // The recursive call already yields LayoutVariantContainerModel?, so a hit deep in
                // the tree is returned unchanged through every level.
                findLayoutVariantContainerNode(child)?.let { return it }
            }
            return null
        }

        // The trailing safe cast narrows the when result. A matched OneByOne, Carousel or Grouped
        // node that is not a LayoutVariantContainerModel becomes null rather than throwing.
        return when (layoutModel) {
            is OneByOneModel, is CarouselModel, is GroupedModel -> layoutModel
            is ZStackModel -> iterateChildren(layoutModel.children)
            is ColumnModel -> iterateChildren(layoutModel.children)
            is BottomSheetModel -> iterateChildren(layoutModel.children)
            is OverlayModel -> iterateChildren(layoutModel.children)
            is RowModel -> iterateChildren(layoutModel.children)
            is WhenModel -> iterateChildren(layoutModel.children)
            else -> null
        } as? LayoutVariantContainerModel
    }

    /**
     * Placement-path creative: response options stay an ordered list, unlike the keyed maps used
     * by the layout-path creative.
     */
    private fun toCreative(networkCreative: NetworkCreative): Creative = Creative(
        referralCreativeId = networkCreative.referralCreativeId,
        responseOptions = networkCreative.responseOptions.map { toResponseOption(it) },
        token = networkCreative.token,
        copy = networkCreative.copy,
        instanceGuid = networkCreative.instanceGuid
    )

    /**
     * Layout-path creative: response options, images, links and icons keep their map keys, and
     * only the values are converted.
     */
    private fun toCreativeLayout(networkCreativeLayout: NetworkCreativeLayout): CreativeLayout =
        CreativeLayout(
            referralCreativeId = networkCreativeLayout.referralCreativeId,
            responseOptions = networkCreativeLayout.responseOptions.mapValues { toResponseOption(it.value) },
            token = networkCreativeLayout.token,
            copy = networkCreativeLayout.copy,
            instanceGuid = networkCreativeLayout.instanceGuid,
            images = networkCreativeLayout.images.mapValues { toCreativeImage(it.value) },
            links = networkCreativeLayout.links.mapValues { toCreativeLink(it.value) },
            icons = networkCreativeLayout.icons.mapValues { toCreativeIcon(it.value) },
        )

    /**
     * A missing placement layout code stays null instead of taking a default. Offer layout code,
     * selector and configurables pass through unconverted.
     */
    private fun toPlacementModel(networkPlacement: NetworkPlacement) = Placement(
        id = networkPlacement.id,
        token = networkPlacement.token,
        placementLayoutCode = networkPlacement.placementLayoutCode?.let { toPlacementLayoutCode(it) },
        offerLayoutCode = networkPlacement.offerLayoutCode,
        targetElementSelector = networkPlacement.targetElementSelector,
        placementConfigurables = networkPlacement.placementConfigurables,
        instanceGuid = networkPlacement.instanceGuid,
        slots = networkPlacement.slots.map { toSlot(it) }
    )

    /**
     * Takes the breakpoint map already converted to Int values so that the inner layout variant
     * can be built against the same breakpoints as its plugin's outer layout.
     */
    private fun toSlotLayout(networkSlotLayout: NetworkSlotLayout, breakpoints: Map<String, Int>): SlotLayout {
        // The offer is mapped first because the layout variant schema is built with it. A slot
        // with no offer still gets its variant, built with a null offer.
        val offer = networkSlotLayout.offer?.let { toOfferLayout(it) }
        // A slot without a layout variant keeps a null variant, and
        // transformOuterLayoutSchemaAndAddChildren later skips it.
        val layoutVariant = networkSlotLayout.layoutVariant?.let { toLayoutVariant(it, breakpoints, offer) }
        return SlotLayout(
            token = networkSlotLayout.token,
            instanceGuid = networkSlotLayout.instanceGuid,
            offer = offer,
            layoutVariant = layoutVariant
        )
    }

    /**
     * Maps one plugin: the outer schema is built with LayoutType.OUTER and no offer, and each
     * slot's variant with LayoutType.INNER and that slot's own offer.
     */
    private fun toPlugin(networkPlugin: NetworkPlugin): PluginModel {
        val pluginConfig = networkPlugin.config
        // The outer layout is built once here. The breakpoint map below is taken from the same
        // outer schema, so outer and inner layouts agree on breakpoint names.
        val outerLayout = toLayoutSchema(pluginConfig.outerLayoutSchema)
        // The breakpoint map is rebuilt with toInt inside the lambda for each slot. The result is
        // the same for every slot.
        return PluginModel(
            pluginId = networkPlugin.id,
            pluginName = networkPlugin.name,
            targetElementSelector = networkPlugin.targetElementSelector,
            outerLayoutSchema = outerLayout,
            slots = pluginConfig.slots.map { networkSlotLayout ->
                toSlotLayout(
                    networkSlotLayout,
                    pluginConfig.outerLayoutSchema.breakpoints.mapValues { it.value.toInt() }
                )
            },
            token = pluginConfig.token,
            instanceGuid = pluginConfig.instanceGuid
        )
    }

    /**
     * An exhaustive when with no else branch, so adding a network layout code without a mapping
     * here fails to compile instead of defaulting silently.
     */
    private fun toPlacementLayoutCode(networkPlacementLayoutCode: NetworkPlacementLayoutCode): PlacementLayoutCode =
        when (networkPlacementLayoutCode) {
            NetworkPlacementLayoutCode.LightBoxLayout -> PlacementLayoutCode.LightBoxLayout
            NetworkPlacementLayoutCode.EmbeddedLayout -> PlacementLayoutCode.EmbeddedLayout
            NetworkPlacementLayoutCode.OverlayLayout -> PlacementLayoutCode.OverlayLayout
            NetworkPlacementLayoutCode.BottomSheetLayout -> PlacementLayoutCode.BottomSheetLayout
        }

    /**
     * A slot with no offer keeps a null offer. Instance guid and token are copied unchanged.
     */
    private fun toSlot(networkSlot: NetworkSlot) = Slot(
        offer = networkSlot.offer?.let { toOffer(it) },
        instanceGuid = networkSlot.instanceGuid,
        token = networkSlot.token
    )

    /**
     * Offer creatives are required and always converted. Only the campaign id is copied as is.
     */
    private fun toOffer(networkOffer: NetworkOffer) = Offer(
        creative = toCreative(networkOffer.creative),
        campaignId = networkOffer.campaignId
    )

    /**
     * Same shape as toOffer, but the creative goes through the map-based toCreativeLayout used by
     * plugin slots.
     */
    private fun toOfferLayout(networkOfferLayout: NetworkOfferLayout): OfferLayout = OfferLayout(
        creative = toCreativeLayout(networkOfferLayout.creative),
        campaignId = networkOfferLayout.campaignId,
    )

    /**
     * Builds the inner schema with the slot's offer so that bindings in the variant can resolve
     * against that offer's creative. The variant token and guid are copied unchanged.
     */
    private fun toLayoutVariant(
        networkLayoutVariant: NetworkLayoutVariant,
        breakpoints: Map<String, Int>,
        offer: OfferLayout?
    ): LayoutVariantModel = LayoutVariantModel(
        layoutVariantSchema = networkLayoutVariant.layoutVariantSchema.toModel(
            breakpoints,
            offer,
            dataBinding = dataBinding,
            layoutType = LayoutType.INNER
        ),
        token = networkLayoutVariant.token,
        instanceGuid = networkLayoutVariant.instanceGuid
    )

    /**
     * A missing short success label becomes an empty string, so consumers never see null there. A
     * missing action stays null, while the signal type is always mapped.
     */
    private fun toResponseOption(networkResponseOption: NetworkResponseOption): ResponseOption = ResponseOption(
        id = networkResponseOption.id,
        longLabel = networkResponseOption.longLabel,
        shortLabel = networkResponseOption.shortLabel,
        shortSuccessLabel = networkResponseOption.shortSuccessLabel ?: "",
        isPositive = networkResponseOption.positive,
        ignoreBranch = networkResponseOption.ignoreBranch,
        token = networkResponseOption.token,
        action = networkResponseOption.action?.let { toAction(it) },
        signalType = toSignalType(networkResponseOption.signalType),
        url = networkResponseOption.url,
        instanceGuid = networkResponseOption.instanceGuid
    )

    /**
     * Dark and light images, alt text and title are copied one to one, with no fallback between
     * the dark and light values.
     */
    private fun toCreativeImage(networkCreativeImage: NetworkCreativeImage): CreativeImage = CreativeImage(
        dark = networkCreativeImage.dark,
        light = networkCreativeImage.light,
        alt = networkCreativeImage.alt,
        title = networkCreativeImage.title
    )

    /**
     * Only the icon name is carried over.
     */
    private fun toCreativeIcon(networkCreativeIcon: NetworkCreativeIcon): CreativeIcon =
        CreativeIcon(name = networkCreativeIcon.name)

    /**
     * Title and URL are copied unchanged.
     */
    private fun toCreativeLink(networkCreativeLink: NetworkCreativeLink): CreativeLink =
        CreativeLink(title = networkCreativeLink.title, url = networkCreativeLink.url)

    /**
     * An exhaustive when over the two network actions, so a new network action will not compile
     * until it gets a mapping here.
     */
    private fun toAction(networkAction: NetworkAction):  Action = when (networkAction) {
        NetworkAction.Url -> Action.Url
        NetworkAction.CaptureOnly -> Action.CaptureOnly
    }

    /**
     * An exhaustive when; each network signal type maps to the core value of the same name.
     */
    private fun toSignalType(networkSignalType: NetworkSignalType): SignalType = when (networkSignalType) {
        NetworkSignalType.SignalResponse -> SignalType.SignalResponse
        NetworkSignalType.SignalGatedResponse -> SignalType.SignalGatedResponse
    }

    /**
     * Converts a plugin's root schema into a RootModel with the outer layout built first and no
     * offer, since an offer exists only per slot.
     */
    private fun toLayoutSchema(
        rootSchema: RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings>
    ): RootModel {
        // Breakpoint values are converted with toInt so that downstream code works with Int pixel
        // thresholds keyed by breakpoint name.
        val breakpoints = rootSchema.breakpoints.mapValues { it.value.toInt() }
        // closeOnComplete is true whenever settings or the flag itself is missing. Only an
        // explicit false turns it off.
        return RootModel(
            layout = rootSchema.layout.toModel(
                breakpoints,
                null,
                dataBinding = dataBinding,
                layoutType = LayoutType.OUTER
            ),
            closeOnComplete = rootSchema.settings?.closeOnComplete ?: true
        )
    }

    /**
     * A missing font style becomes Normal. Name, weight, PostScript name and URL are copied
     * without defaults.
     */
    private fun toFontItem(networkFontItem: NetworkFontItem): FontItemModel = FontItemModel(
        fontName = networkFontItem.fontName,
        fontStyle = networkFontItem.fontStyle?.let { toFontStyle(it) } ?: FontItemStyleModel.Normal,
        fontWeight = networkFontItem.fontWeight,
        fontPostScriptName = networkFontItem.fontPostScriptName,
        fontUrl = networkFontItem.fontUrl
    )

    /**
     * An exhaustive mapping of the three network font styles to their core counterparts.
     */
    private fun toFontStyle(networkFontItemStyle: NetworkFontItemStyle): FontItemStyleModel =
        when (networkFontItemStyle) {
            NetworkFontItemStyle.Normal -> FontItemStyleModel.Normal
            NetworkFontItemStyle.Bold -> FontItemStyleModel.Bold
            NetworkFontItemStyle.Italic -> FontItemStyleModel.Italic
        }

    /**
     * Builds the plugin variant of ExperienceModel. It returns null only when the response has no
     * plugins list; an empty list still yields a model with no plugins.
     */
    private fun toLayoutsModel(networkExperienceResponse: NetworkExperienceResponse): ExperienceModel? {
        // Each plugin is first mapped, then has its outer layout mutated to take in its slots'
        // inner schemas. These steps must run in this order, because the transform reads the
        // mapped slots.
        networkExperienceResponse.plugins?.let { networkPlugins ->
            return ExperienceModel.LayoutExperienceModel(
                sessionId = networkExperienceResponse.sessionId,
                token = networkExperienceResponse.token,
                pageId = networkExperienceResponse.page?.pageId,
                placementContext = toPlacementContext(networkExperienceResponse.placementContext),
                fromCache = networkExperienceResponse.fromCache,
                plugins = networkPlugins
                    .map { toPlugin(it.plugin) }
                    .map(::transformOuterLayoutSchemaAndAddChildren)
            )
        } ?: run {
            // The run branch is reached only when plugins is null, because the let block always
            // returns from the function.
            return null
        }
    }

    /**
     * Builds the outgoing diagnostic request. Code, extra information and stack trace are copied,
     * and only the severity is converted.
     */
    private fun toNetworkDiagnosticRequest(diagnosticRequestModel: DiagnosticRequestModel) =
        NetworkDiagnosticRequest(
            code = diagnosticRequestModel.code,
            severity = toNetworkSeverity(diagnosticRequestModel.severity),
            additionalInformation = diagnosticRequestModel.additionalInformation,
            stackTrace = diagnosticRequestModel.stackTrace
        )

    /**
     * Converts an outgoing event. Attributes and metadata become name-value pairs in their
     * original order, and object data is sent only when the model has it.
     */
    private fun toNetworkEventRequest(eventRequestModel: EventRequestModel) = NetworkEventRequest(
        sessionId = eventRequestModel.sessionId,
        eventType = toNetworkEventType(eventRequestModel.eventType),
        parentGuid = eventRequestModel.parentGuid,
        objectData = eventRequestModel.objectDataModel?.let {
            // Only duration, trigger and browser type are copied into the network object data.
            NetworkObjectData(
                durationMs = it.durationMs,
                trigger = it.trigger,
                browserType = it.browserType
            )
        },
        attributes = eventRequestModel.attributes.map { NetworkEventNameValue(it.name, it.value) },
        metadata = eventRequestModel.metadata.map { NetworkEventNameValue(it.name, it.value) },
        token = eventRequestModel.token,
        pageInstanceGuid = eventRequestModel.pageInstanceGuid,
        instanceGuid = eventRequestModel.instanceGuid
    )

    /**
     * An exhaustive mapping of every core event type to the network event type of the same name,
     * so a new event type must be added here before the code compiles.
     */
    private fun toNetworkEventType(eventTypeModel: EventTypeModel): NetworkEventType = when (eventTypeModel) {
        EventTypeModel.SignalImpression -> NetworkEventType.SignalImpression
        EventTypeModel.SignalViewed -> NetworkEventType.SignalViewed
        EventTypeModel.SignalInitialize -> NetworkEventType.SignalInitialize
        EventTypeModel.SignalLoadStart -> NetworkEventType.SignalLoadStart
        EventTypeModel.SignalLoadComplete -> NetworkEventType.SignalLoadComplete
        EventTypeModel.SignalGatedResponse -> NetworkEventType.SignalGatedResponse
        EventTypeModel.SignalResponse -> NetworkEventType.SignalResponse
        EventTypeModel.SignalDismissal -> NetworkEventType.SignalDismissal
        EventTypeModel.SignalActivation -> NetworkEventType.SignalActivation
        EventTypeModel.CaptureAttributes -> NetworkEventType.CaptureAttributes
        EventTypeModel.SignalTimeOnSite -> NetworkEventType.SignalTimeOnSite
    }

    /**
     * Maps each of the three severities one to one.
     */
    private fun toNetworkSeverity(severityModel: SeverityModel): NetworkSeverity = when (severityModel) {
        SeverityModel.INFO -> NetworkSeverity.INFO
        SeverityModel.WARNING -> NetworkSeverity.WARNING
        SeverityModel.ERROR -> NetworkSeverity.ERROR
    }

    /**
     * The placement context is required on both experience paths. Tag id, page instance guid and
     * token are copied unchanged.
     */
    private fun toPlacementContext(networkPlacementContext: NetworkPlacementContext): PlacementContext =
        PlacementContext(
            roktTagId = networkPlacementContext.roktTagId,
            pageInstanceGuid = networkPlacementContext.pageInstanceGuid,
            token = networkPlacementContext.token,
        )

    /**
     * Builds the placement variant of ExperienceModel. It returns null only when the placements
     * list is missing, and it shares the session, token, page id and context handling of
     * toLayoutsModel.
     */
    private fun toPlacementsModel(networkExperienceResponse: NetworkExperienceResponse): ExperienceModel? {
        networkExperienceResponse.placements?.let { networkPlacements ->
            return ExperienceModel.PlacementExperienceModel(
                sessionId = networkExperienceResponse.sessionId,
                token = networkExperienceResponse.token,
                pageId = networkExperienceResponse.page?.pageId,
                placementContext = toPlacementContext(networkExperienceResponse.placementContext),
                placements = networkPlacements.map { toPlacementModel(it) }
            )
        } ?: run {
            // Reached only when placements is null, because the let block returns directly.
            return null
        }
    }

    /**
     * Mutates the plugin in place through apply and returns that same instance. If no variant
     * container exists in the outer layout, or its children list is null, the plugin is returned
     * unchanged.
     */
    private fun transformOuterLayoutSchemaAndAddChildren(pluginModel: PluginModel) = pluginModel.apply {
        // Appends the slots' inner schemas after any children the container already has, in slot
        // order. Slots without a layout variant are dropped by mapNotNull.
        findLayoutVariantContainerNode(outerLayoutSchema.layout)?.children?.addAll(
            slots.mapNotNull {
                it.layoutVariant?.layoutVariantSchema
            }
        )
    }

    /**
     * A missing font list stays null rather than becoming empty. Each feature flag keeps its key
     * and keeps only its match value.
     */
    fun getInitModel(initResponse: NetworkInitResponse) = InitResponseModel(
        fonts = initResponse.fonts?.map { toFontItem(it) },
        featureFlags = initResponse.featureFlags.mapValues { it.value.match },
        defaultLaunchDelayMilliseconds = initResponse.defaultLaunchDelayMilliseconds,
        clientTimeoutMilliseconds = initResponse.clientTimeoutMilliseconds,
        clientSessionTimeoutMilliseconds = initResponse.clientSessionTimeoutMilliseconds
    )

    /**
     * Delegates to the plugin path and returns null when the response carries no plugins.
     */
    fun getLayoutModel(experienceResponse: NetworkExperienceResponse): ExperienceModel? =
        toLayoutsModel(experienceResponse)

    /**
     * Public entry point for converting a core diagnostic into its network request.
     */
    fun getNetworkDiagnosticRequest(diagnosticRequestModel: DiagnosticRequestModel) =
        toNetworkDiagnosticRequest(diagnosticRequestModel)

    /**
     * Public entry point for converting a core event into its network request.
     */
    fun getNetworkEventRequest(eventRequestModel: EventRequestModel) =
        toNetworkEventRequest(eventRequestModel)

    /**
     * Delegates to the placement path and returns null when the response carries no placements.
     */
    fun getPlacementsModel(experienceResponse: NetworkExperienceResponse): ExperienceModel? =
        toPlacementsModel(experienceResponse)
}

// useTopCornerRadius defaults to false
@Suppress("LongParameterList")
fun transformContainerModel(
    breakpoints: Map<String, Int>? = null,
    children: List<LayoutModel> = emptyList(),
    breakpointLength: Int?,
    containers: List<BasicStateStylingBlock<ContainerStylingProperties?>>?,
    backgrounds: List<BasicStateStylingBlock<BackgroundStylingProperties?>>?,
    borders: List<BasicStateStylingBlock<BorderStylingProperties?>>? = null,
    dimensions: List<BasicStateStylingBlock<DimensionStylingProperties?>>? = null,
    flexChild: List<BasicStateStylingBlock<FlexChildStylingProperties?>>? = null,
    spacing: List<BasicStateStylingBlock<SpacingStylingProperties?>>? = null,
    defaultDimension: DimensionStylingProperties? = null,
    useTopCornerRadius: Boolean = false,
    scrollable: Boolean = false
): LayoutContainerModel {
    // Builds one entry per breakpoint for each property. Each flex and container property reads
    // the container block at that index, and anything past the end of an input list reads as null
    // through getOrNull.
    val tempJustifyContent = mutableListOf<BasicStateStylingBlock<FlexJustification>>()
    val tempAlignItems = mutableListOf<BasicStateStylingBlock<FlexAlignment>>()
    val tempStatefulBorder = mutableListOf<BasicStateStylingBlock<BorderStylingProperties?>>()
    val tempStatefulOverflow = mutableListOf<BasicStateStylingBlock<Overflow?>>()
    val tempStatefulShadow = mutableListOf<BasicStateStylingBlock<Shadow?>>()
    val tempStatefulGap = mutableListOf<BasicStateStylingBlock<Float?>>()
    val tempStatefulBlur = mutableListOf<BasicStateStylingBlock<Float?>>()
    val tempStatefulNetworkGeneralProperties =
        mutableListOf<BasicStateStylingBlock<NetworkGeneralProperties>>()

    // A null, zero or negative breakpoint length gives one entry, so there is always at least a
    // base breakpoint.
    val size = breakpointLength?.takeIf { it > 0 } ?: 1

    // For example, a breakpoint length of 3 with a single containers entry gives index 0 the real
    // values, while indices 1 and 2 get FlexStart defaults and null states.
    for (index in 0 until size) {
        // Only the default state gets a fallback, FlexStart. The other states stay null for the
        // converters to resolve.
        tempJustifyContent.add(
            BasicStateStylingBlock(
                defaultState = containers?.getOrNull(index)?.defaultState?.justifyContent
                    ?: FlexJustification.FlexStart,
                pressed = containers?.getOrNull(index)?.pressed?.justifyContent,
                hovered = containers?.getOrNull(index)?.hovered?.justifyContent,
                focussed = containers?.getOrNull(index)?.focussed?.justifyContent,
                disabled = containers?.getOrNull(index)?.disabled?.justifyContent
            )
        )

        // Align items follows the same rule as justify content: FlexStart applies only to the
        // default state.
        tempAlignItems.add(
            BasicStateStylingBlock(
                defaultState = containers?.getOrNull(index)?.defaultState?.alignItems
                    ?: FlexAlignment.FlexStart,
                pressed = containers?.getOrNull(index)?.pressed?.alignItems,
                hovered = containers?.getOrNull(index)?.hovered?.alignItems,
                focussed = containers?.getOrNull(index)?.focussed?.alignItems,
                disabled = containers?.getOrNull(index)?.disabled?.alignItems
            )
        )

        // Borders come from their own list, not from the container block. A missing entry gives a
        // block with every state null.
        tempStatefulBorder.add(
            BasicStateStylingBlock(
                defaultState = borders?.getOrNull(index)?.defaultState,
                pressed = borders?.getOrNull(index)?.pressed,
                hovered = borders?.getOrNull(index)?.hovered,
                focussed = borders?.getOrNull(index)?.focussed,
                disabled = borders?.getOrNull(index)?.disabled
            )
        )

        // Overflow is collected even when scrollable is set, although in that case the collected
        // values are replaced below.
        tempStatefulOverflow.add(
            BasicStateStylingBlock(
                defaultState = containers?.getOrNull(index)?.defaultState?.overflow,
                pressed = containers?.getOrNull(index)?.pressed?.overflow,
                hovered = containers?.getOrNull(index)?.hovered?.overflow,
                focussed = containers?.getOrNull(index)?.focussed?.overflow,
                disabled = containers?.getOrNull(index)?.disabled?.overflow
            )
        )

        tempStatefulShadow.add(
            BasicStateStylingBlock(
                defaultState = containers?.getOrNull(index)?.defaultState?.shadow,
                pressed = containers?.getOrNull(index)?.pressed?.shadow,
                hovered = containers?.getOrNull(index)?.hovered?.shadow,
                focussed = containers?.getOrNull(index)?.focussed?.shadow,
                disabled = containers?.getOrNull(index)?.disabled?.shadow
            )
        )

        tempStatefulGap.add(
            BasicStateStylingBlock(
                defaultState = containers?.getOrNull(index)?.defaultState?.gap,
                pressed = containers?.getOrNull(index)?.pressed?.gap,
                hovered = containers?.getOrNull(index)?.hovered?.gap,
                focussed = containers?.getOrNull(index)?.focussed?.gap,
                disabled = containers?.getOrNull(index)?.disabled?.gap
            )
        )

        tempStatefulBlur.add(
            BasicStateStylingBlock(
                defaultState = containers?.getOrNull(index)?.defaultState?.blur,
                pressed = containers?.getOrNull(index)?.pressed?.blur,
                hovered = containers?.getOrNull(index)?.hovered?.blur,
                focussed = containers?.getOrNull(index)?.focussed?.blur,
                disabled = containers?.getOrNull(index)?.disabled?.blur
            )
        )

        // defaultDimension replaces the default-state dimension only at index 0. The pressed,
        // hovered, focussed and disabled dimensions at index 0 still come from the dimensions
        // list.
        val typography = if (index == 0) {
            defaultDimension ?: dimensions?.getOrNull(index)?.defaultState
        } else {
            dimensions?.getOrNull(index)?.defaultState
        }
        // Every state gets a NetworkGeneralProperties object, even one whose four fields are all
        // null, so the converter always receives a complete block.
        tempStatefulNetworkGeneralProperties.add(
            BasicStateStylingBlock(
                defaultState = NetworkGeneralProperties(
                    dimension = typography,
                    spacing = spacing?.getOrNull(index)?.defaultState,
                    flexChild = flexChild?.getOrNull(index)?.defaultState,
                    background = backgrounds?.getOrNull(index)?.defaultState
                ),
                pressed = NetworkGeneralProperties(
                    dimension = dimensions?.getOrNull(index)?.pressed,
                    spacing = spacing?.getOrNull(index)?.pressed,
                    flexChild = flexChild?.getOrNull(index)?.pressed,
                    background = backgrounds?.getOrNull(index)?.pressed
                ),
                hovered = NetworkGeneralProperties(
                    dimension = dimensions?.getOrNull(index)?.hovered,
                    spacing = spacing?.getOrNull(index)?.hovered,
                    flexChild = flexChild?.getOrNull(index)?.hovered,
                    background = backgrounds?.getOrNull(index)?.hovered
                ),
                focussed = NetworkGeneralProperties(
                    dimension = dimensions?.getOrNull(index)?.focussed,
                    spacing = spacing?.getOrNull(index)?.focussed,
                    flexChild = flexChild?.getOrNull(index)?.focussed,
                    background = backgrounds?.getOrNull(index)?.focussed
                ),
                disabled = NetworkGeneralProperties(
                    dimension = dimensions?.getOrNull(index)?.disabled,
                    spacing = spacing?.getOrNull(index)?.disabled,
                    flexChild = flexChild?.getOrNull(index)?.disabled,
                    background = backgrounds?.getOrNull(index)?.disabled
                )
            )
        )
    }

    // The per-breakpoint lists are converted separately, and the results are then zipped by index
    // into one ContainerPropertiesBlockState per breakpoint.
    val justifyContent = toFlexJustificationStateBlock(tempJustifyContent)
    val alignContent = toFlexAlignmentStateBlock(tempAlignItems)
    val statefulBorder =
        toBorderPropertiesStateModel(tempStatefulBorder, useTopCornerRadius = useTopCornerRadius)
    val statefulShadow = toContainerShadowStateModel(tempStatefulShadow)
    // Scrollable forces Scroll as the default overflow at every breakpoint, with the other states
    // null, and ignores any overflow sent in the container blocks.
    val statefulOverflow = if (scrollable) {
        List(size) {
            BasicStateBlockModel(ContainerOverflowModel.Scroll, null, null, null, null)
        }
    } else {
        tempStatefulOverflow.toContainerOverflowStateModel()
    }
    // Gap and blur go through toContainerFloatStateModel, so a breakpoint that omits them inherits
    // the values of an earlier breakpoint.
    val statefulGap = toContainerFloatStateModel(tempStatefulGap)
    val statefulBlur = toContainerFloatStateModel(tempStatefulBlur)

    val statefulContainer = mutableListOf<ContainerPropertiesBlockState>()
    // Runs once per breakpoint. Alignment and justification are indexed directly, so those
    // converters must return at least this many entries, while the other properties tolerate
    // shorter lists through getOrNull.
    for (index in 0 until tempStatefulNetworkGeneralProperties.size) {
        statefulContainer.add(
            ContainerPropertiesBlockState(
                alignment = alignContent[index],
                justification = justifyContent[index],
                border = statefulBorder.getOrNull(index),
                shadow = statefulShadow.getOrNull(index),
                overflow = statefulOverflow.getOrNull(index),
                gap = statefulGap.getOrNull(index),
                blur = statefulBlur.getOrNull(index)
            )
        )
    }

    // Unknown breakpoint names are dropped by getBreakpoint. sortedBy is stable, so children with
    // equal order keep their input order.
    return LayoutContainerModel(
        properties = toGeneralPropertiesBlockStateModel(tempStatefulNetworkGeneralProperties),
        breakpoints = getBreakpoint(breakpoints),
        containerProperties = ArrayList(statefulContainer),
        children = children.sortedBy { it.order }
    )
}

// useTopCornerRadius defaults to false
@Suppress("LongParameterList")
internal fun transformContainerStatelessStyle(
    breakpoints: Map<String, Int>? = null,
    children: List<LayoutModel> = emptyList(),
    breakpointLength: Int,
    containers: List<StatelessStylingBlock<ContainerStylingProperties?>>?,
    backgrounds: List<StatelessStylingBlock<BackgroundStylingProperties?>>?,
    borders: List<StatelessStylingBlock<BorderStylingProperties?>>? = null,
    dimensions: List<StatelessStylingBlock<DimensionStylingProperties?>>? = null,
    flexChild: List<StatelessStylingBlock<FlexChildStylingProperties?>>? = null,
    spacing: List<StatelessStylingBlock<SpacingStylingProperties?>>? = null,
    defaultDimension: DimensionStylingProperties? = null,
    useTopCornerRadius: Boolean = false
): StatelessStyleContainerModel {
    // A single-state counterpart of transformContainerModel: only the default value of each block
    // is read, and justify content and align items stay nullable with no FlexStart fallback.
    val tempJustifyContent = mutableListOf<StatelessStylingBlock<FlexJustification?>>()
    val tempAlignItems = mutableListOf<StatelessStylingBlock<FlexAlignment?>>()
    val tempStatefulBorder = mutableListOf<StatelessStylingBlock<BorderStylingProperties?>>()
    val tempStatefulOverflow = mutableListOf<StatelessStylingBlock<Overflow?>>()
    val tempStatefulShadow = mutableListOf<StatelessStylingBlock<Shadow?>>()
    val tempStatefulGap = mutableListOf<StatelessStylingBlock<Float?>>()
    val tempStatefulBlur = mutableListOf<StatelessStylingBlock<Float?>>()
    val tempStatefulNetworkGeneralProperties =
        mutableListOf<StatelessStylingBlock<NetworkGeneralProperties>>()

    // The breakpoint length is required here, but zero or negative still collapses to one entry.
    val size = breakpointLength.takeIf { it > 0 } ?: 1

    // Each index reads the matching block from every input list, and an input list shorter than
    // the breakpoint count gives null values at the later indices.
    for (index in 0 until size) {
        tempJustifyContent.add(
            StatelessStylingBlock(
                defaultValue =
                    containers?.getOrNull(index)?.defaultValue?.justifyContent
            )
        )
        tempAlignItems.add(
            StatelessStylingBlock(
                defaultValue = containers?.getOrNull(index)?.defaultValue?.alignItems
            )
        )

        tempStatefulBorder.add(
            StatelessStylingBlock(
                defaultValue = borders?.getOrNull(index)?.defaultValue
            )
        )

        tempStatefulOverflow.add(
            StatelessStylingBlock(
                defaultValue = containers?.getOrNull(index)?.defaultValue?.overflow
            )
        )

        tempStatefulShadow.add(
            StatelessStylingBlock(
                defaultValue = containers?.getOrNull(index)?.defaultValue?.shadow
            )
        )

        tempStatefulGap.add(
            StatelessStylingBlock(
                defaultValue = containers?.getOrNull(index)?.defaultValue?.gap
            )
        )

        tempStatefulBlur.add(
            StatelessStylingBlock(
                defaultValue = containers?.getOrNull(index)?.defaultValue?.blur
            )
        )

        // As in the stateful version, defaultDimension overrides the dimension only at the first
        // breakpoint.
        val typography =
            if (index == 0) {
                defaultDimension ?: dimensions?.getOrNull(index)?.defaultValue
            } else {
                dimensions?.getOrNull(index)?.defaultValue
            }

        tempStatefulNetworkGeneralProperties.add(
            StatelessStylingBlock(
                defaultValue = NetworkGeneralProperties(
                    dimension = typography,
                    spacing = spacing?.getOrNull(index)?.defaultValue,
                    flexChild = flexChild?.getOrNull(index)?.defaultValue,
                    background = backgrounds?.getOrNull(index)?.defaultValue
                )
            )
        )
    }

    // There is no scrollable override here, so overflow comes only from the container blocks.
    val justifyContent = toFlexJustificationStatelessStyle(tempJustifyContent)
    val alignContent = toFlexAlignmentStatelessStyle(tempAlignItems)
    val statefulBorder =
        toBorderPropertiesStatelessStyle(tempStatefulBorder, useTopCornerRadius = useTopCornerRadius)
    val statefulShadow = toContainerShadowStatelessStyle(tempStatefulShadow)
    val statefulOverflow = tempStatefulOverflow.toContainerOverflowStatelessStyle()
    // Gap and blur carry the last non-null value forward across breakpoints.
    val statefulGap = toContainerFloatStatelessStyle(tempStatefulGap)
    val statefulBlur = toContainerFloatStatelessStyle(tempStatefulBlur)

    val statefulContainer = mutableListOf<ContainerPropertiesStateless>()
    // Alignment and justification are indexed directly, so their converters must yield one entry
    // per breakpoint, while the other properties use getOrNull.
    for (index in 0 until tempStatefulNetworkGeneralProperties.size) {
        statefulContainer.add(
            ContainerPropertiesStateless(
                alignment = alignContent[index],
                justification = justifyContent[index],
                border = statefulBorder.getOrNull(index),
                shadow = statefulShadow.getOrNull(index),
                overflow = statefulOverflow.getOrNull(index),
                gap = statefulGap.getOrNull(index),
                blur = statefulBlur.getOrNull(index)
            )
        )
    }

    // Children are sorted by order with a stable sort, and breakpoints are filtered to the known
    // names.
    return StatelessStyleContainerModel(
        properties = toGeneralPropertiesStatelessStyle(tempStatefulNetworkGeneralProperties),
        breakpoints = getBreakpoint(breakpoints),
        containerProperties = ArrayList(statefulContainer),
        children = children.sortedBy { it.order }
    )
}

/**
 * Builds the styling for a single transition state from flat properties, with no per-breakpoint
 * lists and no carry-forward.
 */
@Suppress("LongParameterList")
fun transformTransitionStylingModel(
    container: ContainerStylingProperties? = null,
    background: BackgroundStylingProperties?,
    border: BorderStylingProperties? = null,
    dimension: DimensionStylingProperties?,
    flexChild: FlexChildStylingProperties?,
    spacing: SpacingStylingProperties?,
    text: TextStylingProperties? = null
): TransitionStylingModel {
    // General properties are null only when dimension, spacing, flex child and background are all
    // absent. If any one of them is present, the whole object is built.
    val networkGeneralProperties = if (dimension == null && spacing == null && flexChild == null && background == null) {
        null
    } else {
        toGeneralPropertiesModel(
            dimension = dimension,
            spacing = spacing,
            flexChild = flexChild,
            background = background
        )
    }
    // The container properties object is always created, and each field is null when the
    // container, or that field of it, is missing.
    val statefulContainer = ContainerPropertiesModel(
        alignItems = container?.alignItems?.let { getFlexAlignmentPosition(it) },
        justifyContent = container?.justifyContent?.let { getFlexJustificationPosition(it) },
        border = border?.toBorderPropertiesModel(true),
        shadow = container?.shadow?.toContainerShadow(),
        overflow = container?.overflow?.let {
            getOverflowProperty(
                it
            )
        },
        gap = container?.gap,
        blur = container?.blur
    )

    // Text styling is passed to its converter even when null, so that converter decides what a
    // missing text style becomes.
    return TransitionStylingModel(
        networkGeneralProperties,
        statefulContainer,
        getStateTextStylingPropertiesModel(text)
    )
}

/**
 * A null map gives an empty map. Keys that BreakPointModel.fromValue does not recognise are
 * silently dropped, and the values are kept unchanged.
 */
fun getBreakpoint(breakpoints: Map<String, Int>?): Map<BreakPointModel, Int> {
    // The non-null assertion depends on fromValue returning a non-null model again for a key that
    // it accepted during filtering.
    return breakpoints?.let { map ->
        // Filter out entries where the key cannot be mapped to BreakPointModel
        val filteredMap = map.filterKeys { key ->
            BreakPointModel.fromValue(key) != null
        }
        // Map the filtered keys to their corresponding BreakPointModel
        filteredMap.mapKeys { BreakPointModel.fromValue(it.key)!! }.toMap()
    } ?: emptyMap()
}

// Missing state values fall back to the last non-null value seen, then to the default state
fun toContainerFloatStateModel(properties: List<BasicStateStylingBlock<Float?>>): List<BasicStateBlockModel<Float>?> {
    // Each state is tracked separately across breakpoints. For example, entries (default 4) then
    // (pressed 8) give blocks (4,4,4,4,4) then (4,8,4,4,4).
    var lastDefault: Float? = null
    var lastPressed: Float? = null
    var lastHovered: Float? = null
    var lastFocused: Float? = null
    var lastDisabled: Float? = null

    // The output has one element per input, and an element is null while no default has appeared
    // yet. For example, (pressed 2) then (default 5) give null then (5,2,5,5,5).
    return properties.mapTo(ArrayList(properties.size)) {
        lastDefault = it.defaultState ?: lastDefault
        lastPressed = it.pressed ?: lastPressed
        lastHovered = it.hovered ?: lastHovered
        lastFocused = it.focussed ?: lastFocused
        lastDisabled = it.disabled ?: lastDisabled

        // A pressed or other state value seen before the first default is kept and applied once a
        // default arrives.
        lastDefault?.let { default ->
            BasicStateBlockModel(
                default = default,
                pressed = lastPressed ?: default,
                hovered = lastHovered ?: default,
                focussed = lastFocused ?: default,
                disabled = lastDisabled ?: default
            )
        }
    }
}

/**
 * Converts network stateless blocks into the core type of the same name, which is why the return
 * type is fully qualified.
 */
fun toContainerFloatStatelessStyle(properties: List<StatelessStylingBlock<Float?>>): List<com.raltetia.core.model.layout.StatelessStylingBlock<Float>?> {
    // Holds the most recent non-null value so that later breakpoints without a value reuse it.
    var last: Float? = null
    return properties.mapTo(ArrayList(properties.size)) {
        // For example, inputs null, 3 and null give null, 3 and 3. A breakpoint stays null only
        // until the first value appears.
        last = it.defaultValue ?: last
        last?.let { default ->
            com.raltetia.core.model.layout.StatelessStylingBlock(
                value = default
            )
        }
    }
}
