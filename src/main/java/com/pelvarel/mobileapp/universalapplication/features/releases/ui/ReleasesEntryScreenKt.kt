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
import com.pelvarel.mobileapp.core.domain.releases.mapper.toStoreMapperList
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.R as R_2
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.OnResumeAnalytics
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryArg
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleasesEntryScreenParams
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releases.utils.SizeAvailabilitySections
import com.pelvarel.mobileapp.universalapplication.features.releases.utils.getSizesByType
import com.pelvarel.mobileapp.universalapplication.features.releases.utils.getSizesByTypes
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.resetReleaseState
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.setReleaseEntryData
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.setShipToMeDialog
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.updateBillingAddress
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.updateGeneralDeliveryOptions
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.updateShippingAddress
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.SelectedStoresArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun ReleasesEntryTopBar(params: ReleasesEntryScreenParams) {
    // The back action is remembered per params, so the top bar gets the same lambda across
    // recompositions until params changes.
    CentreAlignedTopBarComponent(
        title = getComposeLocalizedString(resId = R_2.string.releases_entry_header),
        actionItems = emptyList(),
        contentDescription = getComposeLocalizedString(resId = R_2.string.ic_content_description_back),
        isBackArrowVisible = true,
        textStyle = FLTheme.typography.toolbarTitle,
        colors = TopAppBarDefaults.b(
            FLTheme.palette.background,
            FLTheme.colorSchemes.main.accent,
            FLTheme.palette.textPrimary,
            FLTheme.palette.iconPrimary,
            FLTheme.colorSchemes.main.accent
        ),
        leftImageAction = remember(params) { { params.goBack() } }
    )
}

@Composable
fun ReleasesEntryScreen(
    params: ReleasesEntryScreenParams,
    releasesViewModel: ReleasesViewModel = hiltViewModel(),
    addPaymentViewModel: AddPaymentViewModel
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collection follows the screen's lifecycle, so release state is not collected while the
    // lifecycle is stopped.
    val releasesState = releasesViewModel.collectAppStateWithLifecycle(lifecycleOwner.lifecycle)
    val addPaymentState = addPaymentViewModel.currentAppState()

    OnResumeAnalytics(AnalyticsScreenNames.RELEASES_COMPLETE_ENTRY)
    // Runs once for this screen's composition and seeds entry data and default addresses. The
    // second effect may overwrite these addresses afterwards.
    LaunchedEffect(key1 = Unit, block = {
        releasesViewModel.setReleaseEntryData(params.entryData)
        releasesViewModel.updateBillingAddress(params.savedAddresses?.defaultBillingAddress)
        releasesViewModel.updateShippingAddress(params.savedAddresses?.defaultShippingAddress)
    })
    // Keyed on navController, so this runs again only if a different controller is passed. It
    // reads the handle's values once at start, apart from the stores flow, which keeps being
    // collected for as long as the effect lives.
    LaunchedEffect(key1 = params.navController, block = {
        val state = releasesState.value
        val entry = params.navController.b.i()
        entry?.savedStateHandle?.let { handle ->
            if (params.isFromCart) {
                releasesViewModel.updateBillingAddress(params.savedAddresses?.defaultBillingAddress)
                releasesViewModel.updateShippingAddress(params.savedAddresses?.defaultShippingAddress)
                // A null releaseEntryDetails or selectedStores yields an empty list, which clears
                // any selected stores.
                val selectedStores = params.releaseEntryDetails?.selectedStores?.toStoreMapperList(
                    editFlow = false, "", emptyList(), true
                ) ?: emptyList()
                releasesViewModel.setSelectedStores(selectedStores)
            }

            val storesFlow = handle.b("", "release_stores_args")
            launch {
                // collectLatest cancels handling of an older stores value as soon as a newer one
                // is emitted.
                storesFlow.collectLatest { serialized ->
                    if (serialized.isNotEmpty()) {
                        val storesList = SerializationUtils.deserialize(
                            serialized,
                            SelectedStoresArgs.serializer()
                        ).selectedStores
                        releasesViewModel.setSelectedStores(storesList)
                        // When the general section is selected, store pickup keeps its earlier
                        // flag and ship-to-me is forced on. Otherwise store pickup is forced on
                        // and both ship-to-me flags are cleared to null.
                        if (state.generalSelected == true) {
                            releasesViewModel.updateGeneralDeliveryOptions(
                                enableStorePickupGeneral = state.enableStorePickup,
                                enableShipToMeGeneral = true,
                                enableShipToMeGeneralBoth = state.enableShipToMe
                            )
                        } else {
                            releasesViewModel.updateGeneralDeliveryOptions(
                                enableStorePickupGeneral = true,
                                enableShipToMeGeneral = null,
                                enableShipToMeGeneralBoth = null
                            )
                        }
                    }
                }
            }

            // takeIf turns an empty string into null, so an empty saved value leaves the current
            // shipping address unchanged.
            val savedAddressString = handle.a<String>("SELECTED_SHIPPING_ADDRESS_KEY")
                ?.takeIf { it.isNotEmpty() }
            if (savedAddressString != null) {
                releasesViewModel.updateShippingAddress(
                    SerializationUtils.deserialize(
                        savedAddressString,
                        AdditionalAddress.serializer()
                    )
                )
            }

            val savedBillingAddressString = handle.a<String>("SELECTED_BILLING_ADDRESS_KEY")
                ?.takeIf { it.isNotEmpty() }
            if (savedBillingAddressString != null) {
                releasesViewModel.updateBillingAddress(
                    SerializationUtils.deserialize(
                        savedBillingAddressString,
                        AdditionalAddress.serializer()
                    )
                )
            }

            // The chosen card goes to addPaymentViewModel, not to the releases state.
            val savedPaymentString = handle.a<String>("release_selected_payment_args")?.takeIf { it.isNotEmpty() }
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

    // The error handler is composed only while showError is set, with the current failure.
    if (releasesState.value.showError) {
        UIErrorHandler(
            errors = releasesState.value.failure
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = FLTheme.palette.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = FLTheme.palette.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //ToolBar
            ReleasesEntryTopBar(params = params)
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
                        item = params.launchedProducts.reservation?.let { ReleaseEntryArg(it) },
                        releasesState = releasesState.value,
                        addPaymentState = addPaymentState,
                        savedReleaseSelectedItem = params.navController,
                        goToStoreInfo = {
                            params.navigateToSubmitEntrySuccess.invoke(
                                params.launchedProducts.copy(showStoreDetails = true)
                            )
                        },
                        isFromCart = params.isFromCart,
                        savedReleaseSelectedAddressItem = params.savedAddresses,
                        savedReleaseSelectedPaymentItem = params.paymentDetails,
                        releaseEntryDetails = params.releaseEntryDetails,
                        selectChooseStore = releasesViewModel::selectChooseStore,
                        selectAddresses = releasesViewModel::selectAddresses,
                        selectPayment = releasesViewModel::selectPayment
                    )
                )
            }

            // Submit Entry View
            SubmitEntryView(
                releasesState = releasesState.value,
                addPaymentState = addPaymentState,
                releasesViewModel = releasesViewModel, params = params
            )
        }

        // Agree submits using the state at tap time. Cancel only hides the dialog. After a result
        // arrives, the dialog is closed in the reservation effect.
        if (releasesState.value.showShipToMeDialog) {
            FLAlertDialog(
                isOpen = true,
                title = getComposeLocalizedString(resId = R_2.string.choose_ship_to_me),
                dialogWidthFraction = 0.99f,
                description = listOf(
                    getComposeLocalizedString(resId = R_2.string.ship_to_me_entry_dialog_content1),
                    getComposeLocalizedString(resId = R_2.string.ship_to_me_entry_dialog_content2)
                ),
                proceedBtnText = getComposeLocalizedString(resId = R_2.string.agree),
                cancelBtnText = getComposeLocalizedString(resId = R_2.string.btn_cancel),
                proceedAction = {
                    submitReservation(
                        releasesState.value,
                        params.launchedProducts.reservation?.let { ReleaseEntryArg(it) },
                        releasesViewModel,
                        params.isFromCart
                    )
                },
                cancelAction = {
                    releasesViewModel.setShipToMeDialog(false)
                }
            )
        }

        // Navigate to the entry success screen once a reservation result arrives
        if (releasesState.value.reservationResponse != null) {
            // Keyed on Unit inside the null check, so this starts when reservationResponse first
            // becomes non-null. Navigation happens only if the result has a reservationId.
            LaunchedEffect(key1 = Unit) {
                releasesViewModel.resetReleaseState()
                releasesViewModel.setShipToMeDialog(false)
                val currentState = releasesState.value
                currentState.reservationResponse?.let { response ->
                    response.reservationId?.let { id ->
                        val showSellingPartner: ReleaseEntries =
                            response.statusCode?.getReleaseEntries() ?: ReleaseEntries.None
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
            ProgressIndicator()
        }
    }
}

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
        val loggedIn = releasesViewModel.isUserLoggedIn.collectAsState()

        // Sizes offered for both delivery types; online-only and store-only lists exclude them
        val generalSizes = getSizesByTypes(
            params.item, ReleasesSizeTypes.ONLINE.type, ReleasesSizeTypes.STORE.type
        )
        // Sizes already in the general section are removed, so each size shows in only one
        // section. For example, general [8, 9] and online [8, 9, 10] give an online section of
        // [10].
        val onlineSizes = getSizesByTypes(params.item, ReleasesSizeTypes.ONLINE.type)
            .filter { !generalSizes.contains(it) }
        val storeSizes = getSizesByType(params.item, ReleasesSizeTypes.STORE.type)
            .filter { !generalSizes.contains(it) }
        val sizeAvailabilitySections = SizeAvailabilitySections(generalSizes, onlineSizes, storeSizes)

        // Runs when the login flag changes, but preselects a size only while logged out and before
        // loggedInFlow is set. Setting it to true at the end makes this a single run, even when
        // neither channel participates and nothing gets selected.
        LaunchedEffect(key1 = loggedIn.value, block = {
            if (!loggedIn.value && !releasesViewModel.loggedInFlow.value) {
                val storeParticipating =
                    params.releaseEntryDetails?.storeParticipating
                val onlineParticipating =
                    params.releaseEntryDetails?.onlineParticipating
                // The saved size is matched by its US value only.
                val sizeOfGeneral = params.releaseEntryDetails?.selectedSize?.us
                val generalSection = sizeAvailabilitySections.generalSection

                // Both channels participating selects from the general section with BOTH and all
                // delivery flags on. A single channel tries its own section first, then falls back
                // to the general section as BOTH.
                when {
                    (storeParticipating == true && onlineParticipating == true) -> {
                        releasesViewModel.setDefaultSelectedSize(
                            selectedSize = sizeOfGeneral,
                            sizeList = generalSection,
                            deliveryType = ReleasesSizeTypes.BOTH.type,
                            changeSelectedSize = releasesViewModel::changeSizeSelected,
                            enableShipToMe = true,
                            enableStorePickup = true,
                            enableShipToMeBoth = true
                        )
                    }

                    (onlineParticipating == true) -> {
                        val selected = releasesViewModel.selectSizeIfAvailable(
                            selectedSize = sizeOfGeneral,
                            sizeList = sizeAvailabilitySections.onlineSection,
                            deliveryType = ReleasesSizeTypes.ONLINE.type,
                            changeSelectedSize = releasesViewModel::changeSizeSelected,
                        )
                        if (!selected) {
                            releasesViewModel.selectSizeIfAvailable(
                                selectedSize = sizeOfGeneral,
                                sizeList = generalSection,
                                deliveryType = ReleasesSizeTypes.BOTH.type,
                                changeSelectedSize = releasesViewModel::changeSizeSelected,
                            )
                        }
                    }

                    (storeParticipating == true) -> {
                        val selected = releasesViewModel.selectSizeIfAvailable(
                            selectedSize = sizeOfGeneral,
                            sizeList = sizeAvailabilitySections.storeSection,
                            deliveryType = ReleasesSizeTypes.STORE.type,
                            changeSelectedSize = releasesViewModel::changeSizeSelected,
                        )
                        if (!selected) {
                            releasesViewModel.selectSizeIfAvailable(
                                selectedSize = sizeOfGeneral,
                                sizeList = generalSection,
                                deliveryType = ReleasesSizeTypes.BOTH.type,
                                changeSelectedSize = releasesViewModel::changeSizeSelected,
                            )
                        }
                    }
                }
                releasesViewModel.loggedInFlow.value = true
            }
        })

        SizeSections(releasesViewModel, params, sizeAvailabilitySections)
    }
}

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
            requiredString = getComposeLocalizedString(resId = R_2.string.releases_required_text)
        )
        ErrorText(
            error = params.releasesState.errorMessages?.errTxtSelectSize
        )
    }
}

/**
 * Only the entry at selectedPosition is marked selected. A position of -1 or one past the end
 * marks none. For sizes [a, b, c] and position 1, only b is selected.
 */
fun buildSizeInfoList(selectedPosition: Int, sizeList: List<Size>): ArrayList<SizeInfoUI> {
    // Capacity is preset to the list size, since exactly one entry is added per size.
    val sizeInfoList = ArrayList<SizeInfoUI>(sizeList.size)
    sizeList.forEachIndexed { index, size ->
        sizeInfoList.add(
            if (index == selectedPosition) {
                SizeInfoUI(20, null, size.us, null, true, true)
            } else {
                SizeInfoUI(20, null, size.us, null, true, false)
            }
        )
    }
    return sizeInfoList
}

fun submitReservation(
    releasesState: ReleasesState,
    item: ReleaseEntryArg?,
    releasesViewModel: ReleasesViewModel,
    isFromCart: Boolean,
) {
    // Precedence: both flags true, then store pickup alone, then everything else. Null flags
    // therefore land in the ship-to-me branch.
    val attributes = if (releasesState.enableShipToMe == true && releasesState.enableStorePickup == true) {
        // Submission Details when both SHIP TO ME and STORE PICK UP are enabled
        Attributes(
            productId = item?.reservation?.productId,
            isGeneralRelease = true,
            platform = "android",
            enableStorePickup = true,
            selectedSize = Size(
                eu = releasesState.generalSizeSelected?.eu,
                uk = releasesState.generalSizeSelected?.uk,
                participating = releasesState.generalSizeSelected?.participating,
                sizeSystem = "us",
                us = releasesState.generalSizeSelected?.us,
            ),
            selectedStores = if (releasesState.selectedStores.isNullOrEmpty()) {
                emptyList()
            } else {
                releasesState.selectedStores.map { it.id }
            }
        )
    } else if (releasesState.enableStorePickup == true) {
        // Submission Details from STORE PICK UP Section
        Attributes(
            productId = item?.reservation?.productId,
            isGeneralRelease = false,
            platform = "android",
            enableStorePickup = true,
            selectedSize = if (releasesState.generalSelected == true) {
                // Store pickup takes the general size when the general section is selected, and
                // the store-specific size otherwise. Every branch sends sizeSystem "us".
                Size(
                    eu = releasesState.generalSizeSelected?.eu,
                    uk = releasesState.generalSizeSelected?.uk,
                    participating = releasesState.generalSizeSelected?.participating,
                    sizeSystem = "us",
                    us = releasesState.generalSizeSelected?.us,
                )
            } else {
                // Itemised Size
                Size(
                    eu = releasesState.storePickUpSelectedSize?.eu,
                    uk = releasesState.storePickUpSelectedSize?.uk,
                    participating = releasesState.storePickUpSelectedSize?.participating,
                    sizeSystem = "us",
                    us = releasesState.storePickUpSelectedSize?.us,
                )
            },
            selectedStores = if (releasesState.selectedStores.isNullOrEmpty()) {
                emptyList()
            } else {
                releasesState.selectedStores.map { it.id }
            }
        )
    } else {
        // Submission Details from SHIP TO ME Section
        Attributes(
            productId = item?.reservation?.productId,
            isGeneralRelease = true,
            platform = "android",
            enableStorePickup = false,
            selectedSize = if (releasesState.generalSelected == true) {
                Size(
                    eu = releasesState.generalSizeSelected?.eu,
                    uk = releasesState.generalSizeSelected?.uk,
                    participating = releasesState.generalSizeSelected?.participating,
                    sizeSystem = "us",
                    us = releasesState.generalSizeSelected?.us,
                )
            } else {
                Size(
                    eu = releasesState.shipToMeSelectedSize?.eu,
                    uk = releasesState.shipToMeSelectedSize?.uk,
                    participating = releasesState.shipToMeSelectedSize?.participating,
                    sizeSystem = "us",
                    us = releasesState.shipToMeSelectedSize?.us,
                )
            },
        )
    }
    val data = Data(
        attributes = attributes,
        type = "reservation",
        reservationId = if (isFromCart) {
            item?.reservation?.reservationId
        } else {
            null
        }
    )
    ShipToMeSubmitRequestModel(
        customerId = releasesState.customerID,
        data
    ).run {
        // The same request model goes to the edit call from the cart and to the submit call
        // otherwise.
        if (isFromCart) {
            // Call Edit Api
            releasesViewModel.editAlreadySubmitted(this)
        } else {
            // Call Submit Api
            releasesViewModel.submitShipToMeEntry(this)
        }
    }
}
