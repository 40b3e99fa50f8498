package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper.BagScreenFlagsWrapper
import com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper.StoreInfoWrapper

// The store side of a bag item's fulfilment: the chosen store and its status, and the pickup or
// ship-to-store details under it.

/** The store's availability as its data gives it ("Open"...). */
fun storeStatusText(store: Store): String = store.availability

/**
 * The option's store name and status line; in the bag's product info the store's address follows.
 */
@Composable
internal fun FulfillmentOptionsUi(
    titleFulfillmentOption: FulfillmentOptionUi,
    bagScreenFlagsWrapper: BagScreenFlagsWrapper,
    store: Store?,
) {
    Column(verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingXxs)) {
        if (titleFulfillmentOption.storeName.isNotEmpty()) {
            Text(
                text = titleFulfillmentOption.storeName.uppercase(),
                style = FLTheme.typography.labelLarge,
                color = FLTheme.colors.textDefault,
                modifier = Modifier.wrapContentSize().withTestTag("fulfilment_options_store_name"),
            )
        }
        StoreLine(titleFulfillmentOption.primaryText, "fulfilment_options_primary_text")
        if (bagScreenFlagsWrapper.fromBagProductInfo) {
            store?.address?.takeIf { it.isNotEmpty() }?.let { StoreLine(it, "fulfilment_options_store_address") }
        }
    }
}

/**
 * A bag item's fulfilment choice: ship to me, or store pickup at the wrapper's store. The forced
 * option is selected first; each selection is handed to collectStoreAction. Without a store, or to
 * change it, the pickup row offers the store search (missingStoreAction).
 */
@Composable
internal fun FulfillmentOptionsUi(
    missingStoreAction: (ProductInfo) -> Unit,
    productInfo: ProductInfo,
    forcedOption: FulfillmentOption?,
    storeInfoWrapper: StoreInfoWrapper,
    isFromBag: Boolean,
    collectStoreAction: (FulfillmentOptionUi?) -> Unit,
) {
    val store = storeInfoWrapper.storeInfo
    val options = buildFulfillmentOptions(store)
    val selected = remember(forcedOption) { mutableStateOf(options.firstOrNull { it.fulfillmentOption == forcedOption }) }
    val current = options.firstOrNull { it.fulfillmentOption == selected.value?.fulfillmentOption }
    LaunchedEffect(current) { collectStoreAction(current) }
    Column(verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingS)) {
        options.forEach { option ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { selected.value = option }
                    .withTestTag("fulfilment_option_${option.fulfillmentOption}"),
                verticalAlignment = Alignment.Top,
            ) {
                RadioButton(selected = selected.value?.fulfillmentOption == option.fulfillmentOption, onClick = { selected.value = option })
                Column(verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingXxs)) {
                    Text(text = option.title, style = FLTheme.typography.labelLarge, color = FLTheme.colors.textDefault)
                    if (option.fulfillmentOption == FulfillmentOption.PICK) {
                        FulfillmentOptionsUi(option, BagScreenFlagsWrapper(fromBagScreen = true, fromBagProductInfo = true), store)
                        if (option.displayNearByStoresCta) {
                            Text(
                                text = getComposeLocalizedString(if (option.canEditStore) R.string.edit else R.string.btn_show_nearby_stores),
                                style = FLTheme.typography.labelMedium,
                                color = FLTheme.colors.textDefault,
                                modifier = Modifier.clickable { missingStoreAction(productInfo) }.withTestTag("fulfilment_option_store_search"),
                            )
                        }
                    } else {
                        StoreLine(option.primaryText, "fulfilment_option_ship_text")
                    }
                }
            }
        }
    }
}

/** Ship to store: the store the item ships to and, once a size is chosen, when it arrives there. */
@Composable
fun ShipToStoreDetails(store: Store, isSizeSelected: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingXxs)) {
        StoreLine(store.phoneNumber, "ship_to_store_phone")
        if (isSizeSelected) {
            store.estimatedDay?.let { StoreLine(it, "ship_to_store_estimated_day") }
        }
    }
}

/**
 * Store pickup: the store's phone and the item's size; an edit link when a store change is offered,
 * and a pickup message when there is one.
 */
@Composable
fun StorePickupDetails(
    fulfillmentOption: FulfillmentOptionUi,
    onEditStore: (() -> Unit)?,
    pickupMessage: String?,
    store: Store?,
    selectedSize: String?,
) {
    Column(verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingXxs)) {
        store?.phoneNumber?.takeIf { it.isNotEmpty() }?.let { StoreLine(it, "store_pickup_phone") }
        selectedSize?.let { StoreLine(it, "store_pickup_size") }
        if (selectedSize.isNullOrEmpty() && fulfillmentOption.tertiaryText.isNotEmpty()) {
            StoreLine(fulfillmentOption.tertiaryText, "store_pickup_select_size")
        }
        pickupMessage?.let { StoreLine(it, "store_pickup_message") }
        onEditStore?.let { onEdit ->
            Text(
                text = getComposeLocalizedString(R.string.edit),
                style = FLTheme.typography.labelMedium,
                color = FLTheme.colors.textDefault,
                modifier = Modifier.clickable { onEdit() }.withTestTag("store_pickup_edit"),
            )
        }
    }
}

@Composable
private fun StoreLine(text: String, tag: String) {
    Text(
        text = text,
        style = FLTheme.typography.labelMedium,
        color = FLTheme.colorSchemes.palette.textSecondary,
        modifier = Modifier.wrapContentSize().withTestTag(tag),
    )
}
