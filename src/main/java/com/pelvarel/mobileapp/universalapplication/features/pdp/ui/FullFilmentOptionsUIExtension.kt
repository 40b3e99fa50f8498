/*
 * Builds the ship and store-pickup choices for the product details page and renders one of them.
 * buildFulfillmentOptions always returns the ship option first and the pickup option last.
 * pickFulfillmentOption relies on that order when it chooses by position.
 * FulfillmentOptionsContent draws the store details for an option and adds the selectable header
 * only for options that have tertiary text.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.runtime.Composable

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.isLoadingState
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper.BagScreenFlagsWrapper

@Composable
fun FulfillmentOptionsContent(
    fulfilmentOption: FulfillmentOptionUi,
    configuredStoreDetailsState: StoreInfoSelectionDetails,
    shouldShowFLXTextAtSelectedStoreLevel: Boolean,
    productInfo: ProductInfo,
    setSelectedFulfillmentOption: (FulfillmentOptionUi) -> Unit,
    isStoreListDisplayed: Boolean
) {
    // Both flags are false because this call comes from neither the bag screen nor bag product
    // info.
    val bagScreenFlagsWrapper = BagScreenFlagsWrapper(fromBagScreen = false, fromBagProductInfo = false)
    storeDetails(fulfilmentOption, bagScreenFlagsWrapper, configuredStoreDetailsState.isEnabled,
        configuredStoreDetailsState.storeInfo, configuredStoreDetailsState.isSelected)

    // Of the options from buildFulfillmentOptions, only the pickup option sets tertiaryText, so
    // the ship option renders without the header.
    if(fulfilmentOption.tertiaryText.isNotEmpty()) {
        FulfillmentOptionsHeader(fulfilmentOption, setSelectedFulfillmentOption, productInfo, configuredStoreDetailsState.storeInfo,
            productInfo.size, isStoreListDisplayed)
    }
}

internal fun pickFulfillmentOption(
    isSelected: Boolean,
    selectedFulfillmentOption: FulfillmentOption?,
    fulfillmentOptions: List<FulfillmentOptionUi>,
    productDetailsViewModel: ProductDetailsViewModel
): FulfillmentOptionUi {
    // Returns the last option, the pickup one in a built list, only when PICK is selected. Every
    // other case sets the shared isLoadingState flag and returns the first option. An empty list
    // throws NoSuchElementException.
    return if (isSelected && selectedFulfillmentOption == FulfillmentOption.PICK) {
        fulfillmentOptions.last()
    } else {
        isLoadingState.value = true
        fulfillmentOptions.first()
    }
}

@Composable
fun buildFulfillmentOptions(store: Store?): List<FulfillmentOptionUi> {
    val shipActionTitle = getComposeLocalizedString(AppResources.string.title_ship_to_me)
    val firstTimeShippingTitle = getComposeLocalizedString(AppResources.string.text_shipment_arrival)
    val shipToHomePrimaryText = getComposeLocalizedString(AppResources.string.text_shipping_info_for_members)
    val shipToHomeOption = FulfillmentOptionUi(
        title = shipActionTitle,
        primaryText = firstTimeShippingTitle,
        secondaryText = shipToHomePrimaryText,
        fulfillmentOption = FulfillmentOption.SHIP
    )

    val pickUpActionTitle = getComposeLocalizedString(AppResources.string.title_store_pickup)
    // A null store gives an empty name and id and sets canEditStore to false, yet the pickup
    // option still offers the nearby stores prompt.
    val pickUpStoreName = store?.name ?: ""
    val pickUpItemTitle = selectedStoreName(store)
    val pickUpItemSubtitle = getComposeLocalizedString(AppResources.string.text_select_available_size)
    val canEditStore = (store != null)
    val pickUpStoreID = store?.storeId ?: ""
    val pickUpOption = FulfillmentOptionUi(
        title = pickUpActionTitle,
        storeName = pickUpStoreName,
        primaryText = pickUpItemTitle,
        tertiaryText = pickUpItemSubtitle,
        canEditStore = canEditStore,
        displayNearByStoresCta = true,
        storeId = pickUpStoreID,
        fulfillmentOption = FulfillmentOption.PICK
    )
    return listOf(shipToHomeOption, pickUpOption)
}
