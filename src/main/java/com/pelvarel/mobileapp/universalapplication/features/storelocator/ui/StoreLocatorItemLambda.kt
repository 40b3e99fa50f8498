/*
 * Renders one store row of the store locator list for a given item index. It reads the store at
 * that index and derives the text it shows: the name, numbered unless the store is selected; a
 * localized availability label; and the call-to-action label. It also computes delivery modes when
 * they are enabled. The row is a clickable ConstraintLayout whose click handler is a remembered
 * StoreLocatorItemClickLambda built from the same inputs. StoreLocatorListLambda creates one
 * instance and calls it once per row index.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.toDeliveryModes
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel
import kotlinx.coroutines.CoroutineScope

// Content of one store row in the store locator list.
internal class StoreLocatorItemLambda(
    private val stores: List<Store>,
    private val selectedStoreId: MutableState<String?>,
    private val storeArgs: StoreLocatorArgs,
    private val state: StoreLocatorState,
    private val showDeliveryModes: Boolean,
    private val productWebKey: String,
    private val coroutineScope: CoroutineScope,
    private val viewModel: StoreLocatorViewModel,
    private val sheetExpanded: MutableState<Boolean>,
    private val onStoreSelected: (Store) -> Unit,
    private val searchQuery: String,
    private val onAction: (StoreLocatorAction) -> Unit,
    private val townState: String,
    private val fulfillmentOption: FulfillmentOption?,
    private val sheetState: BottomSheetScaffoldState,
    private val stateHolder: MutableState<List<Store>>
) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, itemIndex: Int) {
        // itemIndex must lie in 0 until stores.size or this throws IndexOutOfBoundsException; the
        // list builder keeps that range by registering exactly stores.size items.
        val store = stores[itemIndex]
        // Reading selectedStoreId.value inside this composable means a change to the selection
        // recomposes the row.
        val selected = store.storeId == selectedStoreId.value
        // Unselected rows get a 1-based number prefix, so index 0 with name "Main St" shows "1.
        // Main St", while a selected row shows just "Main St".
        val name = if (selected) store.name else "${itemIndex + 1}. ${store.name}"

        val address = store.address
        // Availability is matched exactly and case-sensitively against three literal values; any
        // other value yields an empty label.
        val availabilityText = when (store.availability) {
            "Open" -> getComposeLocalizedString(AppResources.string.store_availability_open)
            "Closed" -> getComposeLocalizedString(AppResources.string.store_availability_closed)
            "Temporarily Closed" -> getComposeLocalizedString(AppResources.string.store_availability_temporarily_closed)
            else -> ""
        }

        // Branches are checked in order and the first match wins.
        val ctaText = when {
            // Coming from the PLP screen always shows the shop-this-store label, even on the
            // preferred store's row.
            storeArgs.fromPlpScreen -> {
                getComposeLocalizedString(AppResources.string.text_shop_this_store)
            }

            // When preferredStore is null the safe call gives null, so this branch is skipped for
            // any row whose storeId is non-null.
            state.preferredStore?.storeId == store.storeId -> {
                getComposeLocalizedString(AppResources.string.cta_change_my_store)
            }

            else -> getComposeLocalizedString(AppResources.string.cta_set_as_my_store)
        }

        // Delivery modes are computed only when enabled; otherwise null goes to the content. A
        // non-empty productWebKey sets isBflProduct to true.
        val deliveryModes = if (showDeliveryModes) {
            store.toDeliveryModes(isBflProduct = productWebKey.isNotEmpty())
        } else null

        // The tag carries the row index, for example "store_locator_store_info_section_2" for the
        // third row.
        val itemModifier = Modifier
            .testTag(
                "store_locator_store_info_section_$itemIndex"
            )
            .clickable(
                onClick = remember(
                    coroutineScope,
                    itemIndex,
                    state,
                    store,
                    onStoreSelected,
                    productWebKey,
                    storeArgs,
                    showDeliveryModes,
                    ctaText,
                    viewModel,
                    searchQuery,
                    sheetExpanded,
                    onAction,
                    townState,
                    fulfillmentOption,
                    sheetState
                ) {
                    // Because the handler is remembered, the same instance is reused across
                    // recompositions until any listed key changes, at which point a new one is
                    // built with the current values.
                    StoreLocatorItemClickLambda(
                        coroutineScope = coroutineScope,
                        itemIndex = itemIndex,
                        state = state,
                        store = store,
                        onStoreSelected = onStoreSelected,
                        productWebKey = productWebKey,
                        storeArgs = storeArgs,
                        showDeliveryModes = showDeliveryModes,
                        ctaText = ctaText,
                        viewModel = viewModel,
                        searchQuery = searchQuery,
                        stateHolder = stateHolder,
                        sheetExpanded = sheetExpanded,
                        onAction = onAction,
                        townState = townState,
                        fulfillmentOption = fulfillmentOption,
                        sheetState = sheetState
                    )
                }
            )

        // The ConstraintLayout receiver is handed to the content as constraintLayoutScope so the
        // content can place its children inside this layout.
        ConstraintLayout(modifier = itemModifier) {
            // The content receives the derived name and availability-independent fields, with
            // distance taken directly from store.distanceFromUser.
            StoreLocatorItemContent(
                constraintLayoutScope = this,
                store = store,
                itemIndex = itemIndex,
                address = address,
                distance = store.distanceFromUser,
                deliveryModes = deliveryModes,
                selected = selected,
                name = name,
                onAction = onAction,
                searchQuery = searchQuery,
                productWebKey = productWebKey,
                townState = townState,
                fulfillmentOption = fulfillmentOption
            )
        }
    }
}
