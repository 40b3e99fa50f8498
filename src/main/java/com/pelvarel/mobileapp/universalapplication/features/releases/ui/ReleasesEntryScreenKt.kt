/*
 * Builds the screen where a user enters a release reservation by choosing a size, a delivery
 * method (ship to me, store pickup or both), stores, addresses and payment, then submitting.
 * ReleasesEntryScreen reads the releases view model state, restores choices found in the current
 * back stack entry's SavedStateHandle, and lays out the top bar, the entry content and the submit
 * view. ReleasesEntryScreenContent splits the product's participating sizes into general, online
 * and store sections and, at most once while the view model's loggedInFlow stays false, preselects
 * the size from an earlier reservation. submitReservation turns the state into a request and sends
 * it to the edit or the submit call. When a reservation response appears in the state, the screen
 * resets that state and navigates to the success screen.
 */
@file:JvmName("ReleasesEntryScreenKt")

package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.core.data.releases.model.ReleasesSizeTypes
import com.pelvarel.mobileapp.core.data.releases.model.Size
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.Attributes
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.Data
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.ShipToMeSubmitRequestModel
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.mapper.getReleaseEntries
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.R as R_2
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.onResumeAnalytics
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryArg
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleasesEntryScreenParams
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releases.utils.SizeAvailabilitySections
import com.pelvarel.mobileapp.universalapplication.features.releases.utils.filterParticipatingSizes
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel.Companion.selectSizeByUs
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.resetReleaseState
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.setChosenStores
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.setSelectedBillingAddress
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.setSelectedShippingAddress
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.setShipToMeDialog
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.setSize
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.SelectedStoresArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Top bar with a back button and no actions; remember(params) keeps the same back lambda across
 * recompositions until params changes.
 */
@Composable
fun ReleasesEntryTopBar(params: ReleasesEntryScreenParams) {
    CentreAlignedTopBarComponent(
        title = getComposeLocalizedString(resId = R_2.string.releases_entry_header),
        actions = emptyList(),
        subtitle = null,
        showBack = true,
        textStyle = FLTheme.typography.toolbarTitle,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            FLTheme.palette.background,
            FLTheme.colorSchemes.main.accent,
            FLTheme.palette.textPrimary,
            FLTheme.palette.iconPrimary,
            FLTheme.colorSchemes.main.accent
        ),
        onBackClick = remember(params) { { params.navigateBack() } }
    )
}

/**
 * addPaymentViewModel has no default and must be passed in; releasesViewModel is resolved through
 * Hilt unless a caller supplies one.
 */
@Composable
fun ReleasesEntryScreen(
    params: ReleasesEntryScreenParams,
    releasesViewModel: ReleasesViewModel = hiltViewModel(),
    addPaymentViewModel: AddPaymentViewModel
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // releasesState is a State, so each lambda below reads releasesState.value when it runs and
    // sees the state at that moment, not at composition time.
    val releasesState = releasesViewModel.collectAppStateWithLifecycle(lifecycleOwner.lifecycle)
    val addPaymentState = addPaymentViewModel.currentAppState()
    // Uses the explicit entry argument if present, otherwise wraps the launched product's
    // reservation; if both are null, entryArg is null and a submission carries a null
    // launchEventId.
    val entryArg = params.releaseEntryArg ?: params.launchedProducts.reservation?.let { ReleaseEntryArg(it) }
    // The stores last chosen in the store locator; the locator opens with them selected.
    val chosenStores = remember { mutableStateOf(emptyList<Store>()) }

    onResumeAnalytics(AnalyticsScreenNames.RELEASES_COMPLETE_ENTRY)
    // Runs once for this screen's composition and seeds the address state and default addresses.
    // The second effect may overwrite these addresses afterwards.
    LaunchedEffect(key1 = Unit, block = {
        releasesViewModel.setState { copy(isAddressApiFailed = params.isAddressApiFailed) }
        params.preselectedAddresses?.defaultBillingAddress?.let { releasesViewModel.setSelectedBillingAddress(it) }
        params.preselectedAddresses?.defaultShippingAddress?.let { releasesViewModel.setSelectedShippingAddress(it) }
    })
    // Keyed on navController, so it restarts only if a different controller is passed. Values are
    // read from the SavedStateHandle of whichever entry is current when it runs; with no current
    // entry nothing is restored.
    LaunchedEffect(key1 = params.navController, block = {
        val state = releasesState.value
        val entry = params.navController.currentBackStackEntry
        entry?.savedStateHandle?.let { handle ->
            if (params.isEdit) {
                // An edited entry starts from the stores it was submitted with. A null
                // reservationResponse or selectedStores yields an empty list, which clears any
                // selected stores.
                val selectedStores = params.reservationResponse?.selectedStores ?: emptyList()
                // Store ids skip null ids, while names keep every store, so the two lists differ
                // in length when any selected store has a null id.
                releasesViewModel.setChosenStores(
                    selectedStores.mapNotNull { it.id },
                    selectedStores.map { it.displayName.orEmpty() }
                )
            }

            // The default of an empty string stands for no stores chosen yet; as a StateFlow it
            // gives its current value at once and then every later write to this key.
            val storesFlow = handle.getStateFlow("release_stores_args", "")
            // Collection runs in its own child coroutine because collectLatest never returns;
            // collecting inline would stop the address and payment restores below from ever
            // running. It is cancelled with the effect.
            launch {
                // collectLatest drops the handling of an older value if a newer one arrives before
                // it finishes.
                storesFlow.collectLatest { serialized ->
                    if (serialized.isNotEmpty()) {
                        // Deserialization goes through SelectedStoresArgs, so the stored string
                        // must match that serializer's format.
                        val storesList = SerializationUtils.deserialize(
                            serialized,
                            SelectedStoresArgs.serializer()
                        ).selectedStores
                        // Kept so the next trip to the store locator starts from this selection.
                        chosenStores.value = storesList
                        // Ids and names are passed as two lists in the same order, one entry per
                        // chosen store.
                        releasesViewModel.setChosenStores(storesList.map { it.storeId }, storesList.map { it.name })
                        // When the general section is selected, store pickup keeps its earlier
                        // flag and the general section stays selected. Otherwise store pickup is
                        // forced on and the general and ship-to-me flags are cleared to null.
                        if (state.generalSelected == true) {
                            releasesViewModel.setSize(
                                enableStorePickup = state.enableStorePickup,
                                generalSelected = true,
                                enableShipToMe = state.enableShipToMe
                            )
                        } else {
                            releasesViewModel.setSize(
                                enableStorePickup = true,
                                generalSelected = null,
                                enableShipToMe = null
                            )
                        }
                    }
                }
            }

            // Unlike the stores, the addresses are read once when the effect runs and are not
            // observed; an empty string is treated the same as a missing value.
            val savedAddressString = handle.get<String>("SELECTED_SHIPPING_ADDRESS_KEY")
                ?.takeIf { it.isNotEmpty() }
            if (savedAddressString != null) {
                releasesViewModel.setSelectedShippingAddress(
                    SerializationUtils.deserialize(
                        savedAddressString,
                        AdditionalAddress.serializer()
                    )
                )
            }

            // Same handling as the shipping address: read once, empty treated as absent, and
            // applied over any default billing address.
            val savedBillingAddressString = handle.get<String>("SELECTED_BILLING_ADDRESS_KEY")
                ?.takeIf { it.isNotEmpty() }
            if (savedBillingAddressString != null) {
                releasesViewModel.setSelectedBillingAddress(
                    SerializationUtils.deserialize(
                        savedBillingAddressString,
                        AdditionalAddress.serializer()
                    )
                )
            }

            // The restored card goes to the payment view model, not the releases view model, so
            // the submit view sees it through addPaymentState.
            val savedPaymentString = handle.get<String>("release_selected_payment_args")?.takeIf { it.isNotEmpty() }
            if (savedPaymentString != null) {
                addPaymentViewModel.updateDefaultCard(
                    SerializationUtils.deserialize(
                        savedPaymentString,
                        CardDataDetails.serializer()
                    )
                )
            }
        }
    })

    // The error handler is composed only while isError is set, with the current failure.
    if (releasesState.value.isError) {
        // Receives the failure stored with the error; the flag and the failure are both read from
        // the same state value.
        UIErrorHandler(
            failure = releasesState.value.failure
        )
    }

    // The outer column holds the page, and below it the ship-to-me dialog, the navigation effect
    // and the progress indicator.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = FLTheme.palette.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar, the weighted content box and the submit view are stacked here in that
        // order.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = FLTheme.palette.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //ToolBar
            ReleasesEntryTopBar(params = params)
            // weight(1f) gives the content all height left between the top bar and the submit
            // view. The three screen call actions are wrapped in remember(releasesViewModel) so
            // they keep their identity across recompositions unless the view model changes.
            Box(
                modifier = Modifier
                    .padding(
                        start = FLTheme.dimens.entryPaddingStart,
                        end = FLTheme.dimens.entryPaddingEnd
                    )
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Entry View
                ReleasesEntryScreenContent(
                    releasesViewModel = releasesViewModel,
                    params = ReleasesEntryScreenContentParams(
                        launchedProducts = entryArg,
                        releasesState = releasesState.value,
                        addPaymentState = addPaymentState,
                        navController = params.navController,
                        navigateToStoreLocator = {
                            params.navigateToStoreLocator(params.launchedProducts.productId, chosenStores.value)
                        },
                        isEdit = params.isEdit,
                        defaultAddress = params.preselectedAddresses,
                        cardsResponse = params.cardsResponse,
                        reservationResponse = params.reservationResponse,
                        screenCallShippingAddress = remember(releasesViewModel) { ReleasesViewModelAction(releasesViewModel, 1) },
                        screenCallPaymentMethod = remember(releasesViewModel) { ReleasesViewModelAction(releasesViewModel, 2) },
                        screenCallChooseStore = remember(releasesViewModel) { ReleasesViewModelAction(releasesViewModel, 3) }
                    )
                )
            }

            // Submit Entry View
            SubmitEntryView(
                releasesState = releasesState.value,
                addPaymentState = addPaymentState,
                releasesViewModel = releasesViewModel,
                entryScreenParams = params
            )
        }

        // Agree submits with isEdit passed as isFromCart, so an edited entry goes to the edit
        // call; Cancel only clears the dialog flag. Agree leaves the flag set, and it is cleared
        // after a response arrives.
        if (releasesState.value.isShipToMeDialog) {
            FLAlertDialog(
                isVisible = true,
                title = getComposeLocalizedString(resId = R_2.string.choose_ship_to_me),
                widthFraction = 0.99f,
                items = listOf(
                    getComposeLocalizedString(resId = R_2.string.ship_to_me_entry_dialog_content1),
                    getComposeLocalizedString(resId = R_2.string.ship_to_me_entry_dialog_content2)
                ),
                primaryButtonText = getComposeLocalizedString(resId = R_2.string.agree),
                secondaryButtonText = getComposeLocalizedString(resId = R_2.string.btn_cancel),
                onPrimaryClick = {
                    submitReservation(
                        releasesState.value,
                        entryArg,
                        releasesViewModel,
                        params.isEdit
                    )
                },
                onSecondaryClick = {
                    releasesViewModel.setShipToMeDialog(false)
                }
            )
        }

        // Navigate to the entry success screen once a reservation result arrives
        if (releasesState.value.reservationResponse != null) {
            // Keyed on Unit inside the null check, so this starts when reservationResponse first
            // becomes non-null. Navigation happens only if the result has a reservationId.
            LaunchedEffect(key1 = Unit) {
                // Captured before resetReleaseState runs, so the response below is read from the
                // state as it was when this effect started.
                val currentState = releasesState.value
                releasesViewModel.resetReleaseState()
                // Closes the ship-to-me dialog in case the submission came from its Agree button.
                releasesViewModel.setShipToMeDialog(false)
                // A response without a reservationId still resets the state but does not navigate.
                // A response with reservationId set and a null statusCode navigates with
                // releaseStatus None.
                currentState.reservationResponse?.let { response ->
                    response.reservationId?.let { id ->
                        val showSellingPartner: ReleaseEntries =
                            response.statusCode?.getReleaseEntries() ?: ReleaseEntries.None
                        // The success screen gets a copy of the launched product carrying the new
                        // reservation id and the mapped release status; the original params object
                        // is not changed.
                        params.navigateToSubmitEntrySuccess(
                            params.launchedProducts.copy(
                                reservationId = id,
                                releaseStatus = showSellingPartner
                            )
                        )
                    }
                }
            }
        }

        if (releasesState.value.isLoading) {
            // Shown for as long as isLoading is set.
            ProgressIndicator()
        }
    }
}

/**
 * Works out the size sections from the entry argument, runs the one-time size preselection, and
 * hands both to SizeSections.
 */
@Composable
fun ReleasesEntryScreenContent(
    releasesViewModel: ReleasesViewModel,
    params: ReleasesEntryScreenContentParams
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // loggedIn starts with the flow's current value; isLoggedIn is called once per composition
        // of this content, and any change to loggedIn restarts the preselection effect below.
        val loggedIn = releasesViewModel.loggedIn.collectAsState()
        LaunchedEffect(Unit) { releasesViewModel.isLoggedIn() }

        // Sizes offered for both delivery types; online-only and store-only lists exclude them
        val generalSizes = filterParticipatingSizes(
            params.launchedProducts, ReleasesSizeTypes.ONLINE.type, ReleasesSizeTypes.STORE.type
        )
        // Sizes already in the general list are removed by equality. For example, if US 9 is
        // offered for both delivery types, it appears only in the general section and in neither
        // the online nor the store section.
        val onlineSizes = filterParticipatingSizes(params.launchedProducts, ReleasesSizeTypes.ONLINE.type)
            .filter { !generalSizes.contains(it) }
        // The three lists are recomputed on every recomposition from params.launchedProducts.
        val storeSizes = filterParticipatingSizes(params.launchedProducts, ReleasesSizeTypes.STORE.type)
            .filter { !generalSizes.contains(it) }
        // The online and store lists are copied into new ArrayLists before being put into the
        // sections object.
        val sizeAvailabilitySections = SizeAvailabilitySections(generalSizes, ArrayList(onlineSizes), ArrayList(storeSizes))
        // The size callbacks store the pick in the general (BOTH), ship-to-me (ONLINE) or store
        // (STORE) slot.
        val changeGeneralSize = remember(releasesViewModel) { ReleasesViewModelLambda(releasesViewModel, 2) }
        val changeOnlineSize = remember(releasesViewModel) { ReleasesViewModelLambda(releasesViewModel, 3) }
        val changeStoreSize = remember(releasesViewModel) { ReleasesViewModelLambda(releasesViewModel, 5) }

        // The body runs only while both loggedIn and loggedInFlow are false, and it sets
        // loggedInFlow to true at the end. For example, with both false on entry the size is
        // preselected once; a later change to loggedIn restarts the effect but skips the body.
        LaunchedEffect(key1 = loggedIn.value, block = {
            if (!loggedIn.value && !releasesViewModel.loggedInFlow.value) {
                val storeParticipating =
                    params.reservationResponse?.storeParticipating
                val onlineParticipating =
                    params.reservationResponse?.onlineParticipating
                // The US size of the earlier reservation; it is null when there is no
                // reservationResponse, as for a new entry.
                val sizeOfGeneral = params.reservationResponse?.selectedSize?.us
                // The sections are cast to List<Size> without checks; the elements are expected to
                // be Size values from filterParticipatingSizes.
                @Suppress("UNCHECKED_CAST")
                val generalSection = sizeAvailabilitySections.generalSection as List<Size>
                @Suppress("UNCHECKED_CAST")
                val onlineSection = sizeAvailabilitySections.onlineSection as List<Size>
                @Suppress("UNCHECKED_CAST")
                val storeSection = sizeAvailabilitySections.storeSection as List<Size>

                // Both channels participating selects from the general section with BOTH and all
                // delivery flags on. A single channel tries its own section first, then falls back
                // to the general section as BOTH, where both entry methods can be chosen.
                when {
                    (storeParticipating == true && onlineParticipating == true) -> {
                        releasesViewModel.selectSizeByUs(
                            sizeOfGeneral, generalSection, ReleasesSizeTypes.BOTH.type, changeGeneralSize, true, true, true
                        )
                    }

                    (onlineParticipating == true) -> {
                        // The Boolean result decides the fallback. For example, if the earlier
                        // size US 10 is offered for both types, it is only in the general section,
                        // so the online search returns false and the general section is searched
                        // next.
                        val selected = releasesViewModel.selectSizeByUs(
                            sizeOfGeneral, onlineSection, ReleasesSizeTypes.ONLINE.type, changeOnlineSize, enableShipToMe = true
                        )
                        if (!selected) {
                            releasesViewModel.selectSizeByUs(
                                sizeOfGeneral, generalSection, ReleasesSizeTypes.BOTH.type, changeGeneralSize, generalSelected = true
                            )
                        }
                    }

                    (storeParticipating == true) -> {
                        // Mirrors the online case with the store section, the store callback and
                        // store pickup enabled.
                        val selected = releasesViewModel.selectSizeByUs(
                            sizeOfGeneral, storeSection, ReleasesSizeTypes.STORE.type, changeStoreSize, enableStorePickup = true
                        )
                        if (!selected) {
                            releasesViewModel.selectSizeByUs(
                                sizeOfGeneral, generalSection, ReleasesSizeTypes.BOTH.type, changeGeneralSize, generalSelected = true
                            )
                        }
                    }
                }
                // Marks the preselection as done, so later runs of this effect skip the body.
                releasesViewModel.loggedInFlow.value = true
            }
        })

        // SizeSections draws the size choices from the same sections used for preselection.
        SizeSections(releasesViewModel, params, sizeAvailabilitySections)
    }
}

/**
 * Heading for the size step, followed by the size error message; that message is null when there
 * is no errorMessages or no size error.
 */
@Composable
fun ReleasesEntryTitle(
    params: ReleasesEntryScreenContentParams
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleText(
            title = getComposeLocalizedString(resId = R_2.string.releases_entry_title1),
            subTitleText = getComposeLocalizedString(resId = R_2.string.releases_required_text)
        )
        ErrorText(
            text = params.releasesState.errorMessages?.errTxtSelectSize
        )
    }
}

/**
 * Every size is marked active, and only the one at selectedPosition is marked selected. For
 * example, sizes US 8, 9 and 10 with selectedPosition 1 give only US 9 as selected; -1 or any
 * out-of-range index gives no selected size.
 */
fun buildSizeInfoList(selectedPosition: Int, sizeList: List<Size>): ArrayList<SizeInfoUI> {
    // Pre-sized to the input, so an empty list returns an empty result.
    val sizeInfoList = ArrayList<SizeInfoUI>(sizeList.size)
    sizeList.forEachIndexed { index, size ->
        sizeInfoList.add(
            if (index == selectedPosition) {
                SizeInfoUI(active = true, size = size.us, selected = true)
            } else {
                SizeInfoUI(active = true, size = size.us, selected = false)
            }
        )
    }
    return sizeInfoList
}

/**
 * isFromCart chooses between editing an existing reservation and submitting a new one; the caller
 * passes the screen's isEdit flag.
 */
fun submitReservation(
    releasesState: ReleasesState,
    item: ReleaseEntryArg?,
    releasesViewModel: ReleasesViewModel,
    isFromCart: Boolean,
) {
    // The first matching branch wins. With both ship to me and store pickup set to true, the
    // general size is sent for both channels. With only store pickup true, it is a store entry.
    // Anything else, including both flags null, is sent as ship to me.
    val attributes = if (releasesState.enableShipToMe == true && releasesState.enableStorePickup == true) {
        // Submission Details when both SHIP TO ME and STORE PICK UP are enabled
        Attributes(
            launchEventId = item?.reservation?.productId,
            onlineParticipating = true,
            platform = "android",
            size = usSize(releasesState.generalSizeSelected),
            storeParticipating = true,
            storeIds = releasesState.selectedStores
        )
    } else if (releasesState.enableStorePickup == true) {
        // Submission Details from STORE PICK UP Section
        Attributes(
            launchEventId = item?.reservation?.productId,
            onlineParticipating = false,
            platform = "android",
            size = if (releasesState.generalSelected == true) {
                // For example, with store pickup on and generalSelected false,
                // storePickUpSelectedSize is sent; with generalSelected true, the general size is
                // used instead.
                usSize(releasesState.generalSizeSelected)
            } else {
                // Itemised Size
                usSize(releasesState.storePickUpSelectedSize)
            },
            storeParticipating = true,
            storeIds = releasesState.selectedStores
        )
    } else {
        // Submission Details from SHIP TO ME Section
        Attributes(
            launchEventId = item?.reservation?.productId,
            onlineParticipating = true,
            platform = "android",
            size = if (releasesState.generalSelected == true) {
                // The general size again takes precedence over the itemised ship-to-me size when
                // generalSelected is true.
                usSize(releasesState.generalSizeSelected)
            } else {
                usSize(releasesState.shipToMeSelectedSize)
            },
            storeParticipating = false,
        )
    }
    // The type is always "reservation"; only an edit carries an id.
    val data = Data(
        attributes = attributes,
        type = "reservation",
        id = if (isFromCart) {
            // Edits send the existing reservation id from the entry argument; it is null if the
            // argument or its reservation is null.
            item?.reservation?.reservationId
        } else {
            null
        }
    )
    // customerId comes from the releases state, and the request wraps the single Data object built
    // above.
    ShipToMeSubmitRequestModel(
        customerId = releasesState.customerID,
        data
    ).run {
        if (isFromCart) {
            // Call Edit Api
            releasesViewModel.editAlreadySubmittedEntry(this)
        } else {
            // Call Submit Api
            releasesViewModel.submitShipToMeEntry(this)
        }
    }
}

// The selected size as the entry sends it: its EU, UK and US values with the US size region.
private fun usSize(size: Size?) = Size(
    eu = size?.eu,
    uk = size?.uk,
    participating = size?.participating,
    us = size?.us,
    selectedRegion = "us",
)
