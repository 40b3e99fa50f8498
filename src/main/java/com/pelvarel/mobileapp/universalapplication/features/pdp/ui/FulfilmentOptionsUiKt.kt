/*
 * Renders the product page's fulfilment choices as a radio-style list, one row per option built
 * from the selected store, each with a title, an optional edit link and option content. The
 * current choice lives in a remembered state that is seeded by pickFulfillmentOption, recomputed
 * by an effect and forced to the first option while store pickup is disabled. A row tap writes
 * that state and calls the view model extension, which stores the option in mutableStateFlow and
 * announces its title. An effect reports each change through onFulfillmentOptionSelected. The
 * helper composables draw the pickup status or nearby-stores link, the edit link and the store
 * details, and the store links pass the option to setSelectedFulfillmentOption.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.components.FLText
import com.pelvarel.mobileapp.core.designsystem.components.FLTextIconParams
import com.pelvarel.mobileapp.core.designsystem.components.FLTextParams
import com.pelvarel.mobileapp.core.designsystem.components.drawBottomLine
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.DeliveryModes
import com.pelvarel.mobileapp.universalapplication.common.toDeliveryModes
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper.BagScreenFlagsWrapper
import com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper.StoreInfoWrapper

/**
 * @Description : Used to show the FulfilmentOptions Ui Text.
 * @param storeInfoWrapper Wrapper holding the selected store.
 * @param selectedFulfillmentOption The initially selected fulfillment option.
 * @param shouldShowFLXTextAtSelectedStoreLevel passed on to the content of each option.
 * @param productInfo This is product object.
 * @param onFulfillmentOptionSelected Receives the currently selected option.
 */
@Composable
@SuppressLint("StringFormatInvalid")
internal fun FulfillmentOptionsUi(
        setSelectedFulfillmentOption: (FulfillmentOptionUi) -> Unit,
        productInfo: ProductInfo,
        selectedFulfillmentOption: FulfillmentOption?,
        storeInfoWrapper: StoreInfoWrapper?,
        shouldShowFLXTextAtSelectedStoreLevel: Boolean = false,
        onFulfillmentOptionSelected: ((FulfillmentOptionUi) -> Unit)?,
        productDetailsViewModel: ProductDetailsViewModel = hiltViewModel(),
        isStoreListDisplayed: Boolean = true
) {
    // A null wrapper and a null storeInfo inside it are treated the same way. Both leave storeInfo
    // null, and that disables store pickup further down.
    val storeInfo = storeInfoWrapper?.storeInfo
    // This is not wrapped in remember, so the option list is rebuilt on every recomposition from
    // the current store.
    val configuredfulfillmentOptions =
            buildFulfillmentOptions(store = storeInfo)

    // The wrapper flag is compared with == true, so a null flag counts as false. All four
    // conditions must hold for the bag flow to preselect pickup.
    val isCartPickupStoreSelected =
            storeInfo != null &&
                    storeInfo.eligibleForBopis &&
                    storeInfo.productAvailable &&
                    storeInfoWrapper?.cartPickUpStoreSelected == true

    //  it will auto select the fulfillment option  for  bag flow.
    val cartPickupStoreSelected = remember {
        // remember has no keys, so this seed is computed only once. Later changes to the store or
        // to selectedFulfillmentOption reach the state only through the effect below, the disabled
        // fallback or a tap.
        mutableStateOf(
                pickFulfillmentOption(
                        isSelected = isCartPickupStoreSelected,
                        selectedFulfillmentOption,
                        configuredfulfillmentOptions,
                        productDetailsViewModel
                )
        )
    }

    // The key is a Boolean, so the effect runs again only when selectedFulfillmentOption enters or
    // leaves PICK. A change between two non-PICK values does not rerun it. It also runs after the
    // first composition, where it replaces the remembered seed with a result computed with
    // isSelected = true.
    LaunchedEffect(selectedFulfillmentOption == FulfillmentOption.PICK) {
        cartPickupStoreSelected.value =
                pickFulfillmentOption(
                        isSelected = true,
                        selectedFulfillmentOption,
                        configuredfulfillmentOptions,
                        productDetailsViewModel
                )
    }

    // Rows are emitted in the order buildFulfillmentOptions returns them.
    for (fulfillmentOptionUi in configuredfulfillmentOptions) {
        // The selection is matched by title text and not by object identity. Two options that
        // share a title would both show as selected.
        val selected = cartPickupStoreSelected.value.title == fulfillmentOptionUi.title
        // A null size becomes empty, which means no size has been chosen. Example: a store is
        // present and productAvailable is false. With size null, pickup stays enabled; with size
        // "M", pickup is disabled.
        val selectedSize = productInfo.size ?: ""
        // Store pickup is disabled without a store, or when the chosen size is not available there.
        val isEnabled =
                !(fulfillmentOptionUi.title == getComposeLocalizedString(R.string.title_store_pickup) &&
                        ((storeInfo == null) ||
                                (selectedSize.isNotEmpty() && !storeInfo.productAvailable)))
        // When store pickup is disabled, the selection falls back to the first configured option,
        // ship to me (last() was pickup itself, so the disabled row stayed selected). This
        // row's selected was read above, so the new value shows once the state write triggers
        // recomposition.
        if (!isEnabled) {
            // This line runs only inside the loop, so the list has at least one element and
            // first() cannot throw. It runs again on every pass while pickup stays disabled.
            cartPickupStoreSelected.value = configuredfulfillmentOptions.first()
        }

        // The view and context are read during composition so the click lambda can pass them on.
        // CompositionLocals cannot be read inside onClick.
        val view = LocalView.current
        val context = LocalContext.current
        // The whole row is the click and accessibility target, with the RadioButton role. A
        // disabled row ignores taps.
        Row(
                modifier =
                        Modifier.fillMaxWidth()
                                .wrapContentHeight()
                                .background(
                                        FLTheme.colorSchemes.base.background,
                                )
                                .selectable(
                                        selected = selected,
                                        enabled = isEnabled,
                                        role = Role.RadioButton,
                                        onClick = {
                                            cartPickupStoreSelected.value = fulfillmentOptionUi
                                            productDetailsViewModel.handleFulfillmentOptionSelection(
                                                    view = view,
                                                    fulfillmentOption = fulfillmentOptionUi,
                                                    context = context
                                            )
                                        }
                                )
                                .padding(
                                        horizontal = FLTheme.dimens.spacingMedium,
                                        vertical = FLTheme.dimens.spacingLarge
                                )
                                .withTestTag("pdp_fulfilment_options"),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingMedium, Alignment.Start)
        ) {
            // onClick is null, so the radio button takes no clicks of its own. Taps go through the
            // row's selectable modifier, which keeps a single click target and a single semantics
            // node.
            RadioButton(
                    selected = selected,
                    onClick = null,
                    enabled = isEnabled,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = FLTheme.colorSchemes.base.selectedRadio,
                        unselectedColor = FLTheme.colorSchemes.base.unselectedRadio,
                        disabledSelectedColor = FLTheme.palette.disabledAccent,
                        disabledUnselectedColor = FLTheme.palette.grey
                    ),
            )
            // The column stacks the title line above the option's content.
            Column(
                    modifier = Modifier.wrapContentWidth(),
                    verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingMedium),
                    horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween places the title at the start and the edit link, when it is shown,
                // at the end.
                Row(
                        modifier =
                                Modifier.fillMaxWidth()
                                        .wrapContentHeight(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // isEnabled is false only for the store pickup row, so the title turns grey
                    // exactly when its row is disabled. The selected row uses the selected title
                    // style.
                    Text(
                            text = fulfillmentOptionUi.title,
                            modifier =
                                    Modifier.wrapContentWidth()
                                            .withTestTag("fulfilment_options_title"),
                            color =
                                    if (fulfillmentOptionUi.title ==
                                                    getComposeLocalizedString(R.string.title_store_pickup) &&
                                                    !isEnabled
                                    )
                                            FLTheme.palette.grey
                                    else FLTheme.colorSchemes.base.primaryText,
                            style =
                                    if (selected)
                                            FLTheme.typography.titleSelectedStyle
                                    else FLTheme.typography.titleStyle
                    )
                    //  it will check whether user already selected the store,If then it will show
                    // the edit btn.
                    EditStoreButton(
                            fulfilmentOption = fulfillmentOptionUi,
                            setSelectedFulfillmentOption = setSelectedFulfillmentOption,
                            productInfo = productInfo,
                            selectedStore = storeInfo
                    )
                }

                // Bundles the store together with this row's enabled and selected flags for the
                // option content.
                val configuredStoreDetails =
                        StoreInfoSelectionDetails(
                                storeInfo = storeInfo,
                                isEnabled = isEnabled,
                                isSelected = selected,
                        )

                // Receives the same callback and product that the edit link uses, plus the
                // list-display and FLX flags.
                FulfillmentOptionsContent(
                        fulfilmentOption = fulfillmentOptionUi,
                        configuredStoreDetailsState = configuredStoreDetails,
                        shouldShowFLXTextAtSelectedStoreLevel =
                                shouldShowFLXTextAtSelectedStoreLevel,
                        productInfo = productInfo,
                        setSelectedFulfillmentOption = setSelectedFulfillmentOption,
                        isStoreListDisplayed = isStoreListDisplayed
                )
            }
        }
    }
    // Reported when the selection changes, after composition: written during composition, the caller's
    // state fed back as selectedFulfillmentOption and the effect above flipped the selection on every pass.
    LaunchedEffect(cartPickupStoreSelected.value) {
        // The effect is keyed on the selected value, so it fires after the first composition and
        // again whenever the value changes. When no callback is given, nothing is reported.
        onFulfillmentOptionSelected?.invoke(cartPickupStoreSelected.value)
    }
}

/**
 * Picks one of three outputs. With a store and a size, it shows the delivery status. With a store
 * but no size, it shows tertiaryText, and only when the store list is displayed. With no store, it
 * shows the nearby-stores link if the option allows it. In every other case it draws nothing.
 */
@Composable
internal fun FulfillmentOptionsHeader(
        fulfilmentOption: FulfillmentOptionUi,
        setSelectedFulfillmentOption: (FulfillmentOptionUi) -> Unit,
        productInfo: ProductInfo,
        selectedStore: Store?,
        selectedSize: String?,
        isStoreListDisplayed: Boolean = true
) {
    if (selectedStore != null) {
        // A null size and an empty size are both treated as no size chosen.
        if (!selectedSize.isNullOrEmpty()) {
            /*
                    deliveryModes used to update the Current selected store TextView Text.
             */
            deliveryModeText(selectedStore, isStoreListDisplayed)
        } else {
            /*
                    if isStoreListDisplayed is true then show the select size text.
            */
            if (isStoreListDisplayed) {
                // The tertiaryText is the option's prompt to pick a size before pickup status can
                // be shown.
                Text(
                        text = fulfilmentOption.tertiaryText,
                        modifier = Modifier.wrapContentWidth().withTestTag("fulfilment_options_select_size_text"),
                        style = FLTheme.typography.storeNameStyle
                )
            }
        }
    } else {
        // When there is no store and this flag is false, the header emits nothing.
        if (fulfilmentOption.displayNearByStoresCta) {
            // The string is looked up once and used both as the visible text and as the content
            // description.
            val configuredTranslatedUiText = getComposeLocalizedString(R.string.btn_show_nearby_stores)
            Text(
                    text = configuredTranslatedUiText,
                    modifier =
                    Modifier.clickable {
                        // The store is passed as null because none has been chosen yet. The tap
                        // forwards the option to setSelectedFulfillmentOption.
                        handleBopisSelection(
                            productInfo = productInfo,
                            fulfilmentOption = fulfilmentOption,
                            selectedStore = null,
                            setSelectedFulfillmentOption = setSelectedFulfillmentOption
                        )
                    }
                            .drawBottomLine(
                                    height = FLTheme.dimens.spacingSmall.value,
                                    color = FLTheme.colors.text.secondary,
                                    blurRadius = FLTheme.dimens.iconSize.value
                            )
                            .semantics {
                                // Screen readers read the same words that are shown on screen.
                                this.contentDescription = configuredTranslatedUiText
                            },
                    color =
                    FLTheme.colors.text.secondary,
                    style = FLTheme.typography.nearbyStyle
            )
        }
    }
}

/**
 * Shows an edit link only when the option allows editing and a store is already chosen. A tap
 * forwards the option through handleBopisSelection.
 */
@Composable
internal fun EditStoreButton(
        fulfilmentOption: FulfillmentOptionUi,
        setSelectedFulfillmentOption: (FulfillmentOptionUi) -> Unit,
        productInfo: ProductInfo,
        selectedStore: Store?
) {
    // The early return emits nothing, so the title row keeps only its title.
    if (!fulfilmentOption.canEditStore || selectedStore == null) return

    val configuredTranslatedUiText = getComposeLocalizedString(R.string.edit)
    Text(
        text = configuredTranslatedUiText,
        modifier =
        Modifier.wrapContentWidth().clickable {
            handleBopisSelection(
                productInfo = productInfo,
                fulfilmentOption = fulfilmentOption,
                selectedStore = selectedStore,
                setSelectedFulfillmentOption = setSelectedFulfillmentOption
            )
        },
        color = FLTheme.colorSchemes.base.primaryText,
        style = FLTheme.typography.editStyle,
    )
}

/**
 * Builds a DeliveryModes either from the store's ship-to-store estimate or from toDeliveryModes.
 * When it has a status, it draws that status as FLText, with a pin icon if one is requested.
 */
@Composable
@SuppressLint("StringFormatInvalid")
internal fun deliveryModeText(storeInfo: Store, isStoreListDisplayed: Boolean) {
    //  check for ship to store
    val isDeliveryOptionAvailable = storeInfo.isShipToStore
    // A ship-to-store store with a null estimatedDay yields null, and then nothing is drawn.
    val deliveryModes =
            if (isDeliveryOptionAvailable) {
                // The estimated day is formatted into the pickup_in_days string. Both icons are
                // turned off and the secondary text color is used.
                storeInfo.estimatedDay?.let { estimatedDay ->
                    DeliveryModes(
                            deliveryStatusColor = FLTheme.colors.text.secondary,
                            deliveryStatus = getComposeLocalizedString(R.string.pickup_in_days, estimatedDay),
                            showDeliveryIcon = false,
                            showLeadingIcon = false
                    )
                }
            } else {
                // For stores that are not ship-to-store, the status, color and icon flags come
                // from toDeliveryModes, which is given the list-display flag.
                storeInfo.toDeliveryModes(isStoreListDisplayed)
            }
    val pickupDate = deliveryModes?.deliveryStatus
    // Both checks are needed: deliveryModes itself may be null, and so may its deliveryStatus.
    if (deliveryModes != null && pickupDate != null) {
        FLText(
                text = pickupDate,
                modifier =
                        Modifier.background(FLTheme.colors.surface)
                                .withTestTag("fulfilment_options_pick_up_text"),
                style = FLTheme.typography.pickupStyle,
                textParams =
                        FLTextParams(
                                textColor = deliveryModes.deliveryStatusColor,
                                textAlign = TextAlign.Start,
                                contentDescription = deliveryModes.deliveryStatus
                        ),
                leadingIcon =
                        if (deliveryModes.showDeliveryIcon) {
                            // The pin variant depends on the status color. When the color equals
                            // the theme accent, selectedPin is used; otherwise pin is used. Either
                            // icon is tinted with that same color.
                            FLTextIconParams(
                                    painterResource =
                                            painterResource(
                                                    if (FLTheme.colorSchemes.base.accent ==
                                                                    deliveryModes.deliveryStatusColor
                                                    ) {
                                                        PelvaRelIcons.selectedPin
                                                    } else {
                                                        PelvaRelIcons.pin
                                                    }
                                            ),
                                    contentDescription = null,
                                    tintColor = deliveryModes.deliveryStatusColor,
                                    iconSpacing = FLTheme.dimens.iconSpacing,
                                    modifier = Modifier.size(FLTheme.dimens.iconSize)
                            )
                        } else {
                            // With no leading icon, FLText draws the status text alone.
                            null
                        }
        )
    }
}

/**
 * Draws up to three lines of store information from the option: an uppercased store name, with an
 * info icon in the bag flow; the address; and the FLX message. The enabled flag switches the name
 * and address to grey, and storeSelected switches their text style.
 */
@Composable
internal fun storeDetails(
        fulfilmentOption: FulfillmentOptionUi,
        it: BagScreenFlagsWrapper,
        enabled: Boolean = true,
        selectedStore: Store?,
        storeSelected: Boolean = false
) {
    val displayStoreName = fulfilmentOption.storeName
    // When the name is empty, the whole name row is skipped, including the info icon.
    if (displayStoreName.isNotEmpty()) {
        Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
        ) {
            Text(
                    text = displayStoreName.uppercase(),
                    modifier =
                            Modifier.wrapContentWidth().withTestTag("fulfilment_options_store_name"),
                    style =
                            if (storeSelected) {
                                // Selected and unselected rows use different base styles but share
                                // the same line height.
                                FLTheme.typography.pickupStyle.copy(
                                        lineHeight = TypographyTokens.callOut2LineHeight
                                )
                            } else {
                                FLTheme.typography.storeNameStyle.copy(
                                        lineHeight = TypographyTokens.callOut2LineHeight
                                )
                            },
                    color =
                            if (enabled) {
                                FLTheme.colorSchemes.base.primaryText
                            } else {
                                FLTheme.palette.grey
                            }
            )
            // The info icon appears only when the bag flags wrapper marks the product as coming
            // from the bag.
            if (it.fromBagProductInfo) {
                // Padding is applied after size, so it is taken out of the fixed icon box. This
                // shrinks the drawn icon instead of adding space outside it.
                Icon(
                        painter = painterResource(PelvaRelIcons.info),
                        contentDescription = getComposeLocalizedString(R.string.heading),
                        modifier = Modifier.size(FLTheme.dimens.iconSizeSmall)
                                        .padding(start = FLTheme.dimens.spacingSmall),
                        tint = FLTheme.palette.mutedIcon
                )
            }
        }
    }
    val displayStoreAddressText = fulfilmentOption.primaryText
    if (displayStoreAddressText.isNotEmpty()) {
        // Every space-comma pair is removed. Example: "12 High St , London" becomes "12 High St
        // London". The text is capped at three lines.
        Text(
                text = displayStoreAddressText.replace(" ,", ""),
                modifier = Modifier.wrapContentWidth().withTestTag("fulfilment_options_primary_text"),
                color =
                        if (enabled) {
                            FLTheme.colorSchemes.base.primaryText
                        } else {
                            FLTheme.palette.grey
                        },
                style =
                        if (storeSelected) {
                            FLTheme.typography.pickupStyle.copy(
                                    lineHeight = TypographyTokens.callOut2LineHeight
                            )
                        } else {
                            FLTheme.typography.storeNameStyle.copy(
                                    lineHeight = TypographyTokens.callOut2LineHeight
                            )
                        },
                maxLines = 3
        )
    }
    val configuredFlxMessageText = fulfilmentOption.secondaryText
    // The let unwraps the nullable secondaryText after the isMeaningful check, so Text always gets
    // a non-null string.
    if (configuredFlxMessageText.isMeaningful()) {
        configuredFlxMessageText?.let { flxMessageText ->
            Text(
                    text = flxMessageText,
                    modifier = Modifier.wrapContentWidth().withTestTag("fulfilment_options_flx_text"),
                    style = FLTheme.typography.flxStyle,
                    color = FLTheme.palette.flxColor
            )
        }
    }
}

/**
 * Returns the store's address, or the localized select-a-store prompt when there is no store or
 * its address is null.
 */
@Composable
internal fun selectedStoreName(selectedStore: Store?): String =
        selectedStore?.address ?: getComposeLocalizedString(R.string.text_select_local_store)

/** Store pickup's "show nearby stores" and "edit" links: the option is handed on to pick a store. */
private fun handleBopisSelection(
        productInfo: ProductInfo,
        fulfilmentOption: FulfillmentOptionUi,
        selectedStore: Store?,
        setSelectedFulfillmentOption: (FulfillmentOptionUi) -> Unit
) {
    // Only the option is handed on. Both the nearby-stores link and the edit link reach the
    // caller's callback through here.
    setSelectedFulfillmentOption(fulfilmentOption)
}

/** A fulfillment option was chosen: it becomes the page's selected option and is announced. */
internal fun ProductDetailsViewModel.handleFulfillmentOptionSelection(
        view: View,
        fulfillmentOption: FulfillmentOptionUi,
        context: Context
) {
    // Publishes the chosen FulfillmentOption through the view model's mutableStateFlow. The next
    // line then announces the option's title for accessibility services.
    mutableStateFlow.value = fulfillmentOption.fulfillmentOption
    view.announceForAccessibility(fulfillmentOption.title)
}
