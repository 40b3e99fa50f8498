/*
 * Shows the size grid when the selected size is available, and always shows the fulfillment
 * options for the chosen size and preferred store. Size labels come from the chosen regional
 * variant when one is set, and a size tap goes to SizeSelectionLambda. A fulfillment option picked
 * in the UI is kept in local state, but an option already held in params takes precedence over it.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.common.selectPreferredStore
import com.pelvarel.mobileapp.universalapplication.common.ui.sizecomponent.SizeList
import com.pelvarel.mobileapp.universalapplication.features.pdp.SizeAndFulfillmentParams
import com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper.StoreInfoWrapper

@Composable
fun SizeAndFulfillmentComponent(
    params: SizeAndFulfillmentParams,
    selectedSizeVariant: String?
) {
    val productDetailsState = params.productDetailsState
    val storeInfo = productDetailsState.selectPreferredStore()
    // This local choice is lost when the composable leaves composition, and it is used only when
    // params holds no previously selected option.
    var selectedOption: FulfillmentOptionUi? by remember { mutableStateOf(null) }

    val selectedSizeItem = productDetailsState.sizeItem
    val productIsInStock =
        productDetailsState.isSizeAvailable
    // The size grid is drawn only for an available size. The fulfillment options below are shown
    // either way.
    if (productIsInStock) {
        val sizeList = ArrayList<SizeInfoUI>()
        // Example: with variant key "UK", sizeVariants {"UK": "8"} and size "9", the label is "8".
        // Without a "UK" entry, or with no key, the label is "9". Items with no label are skipped.
        params.productDetails?.sizes?.forEach { item ->
            val regionalSizeLabel = selectedSizeVariant?.let { key ->
                item.sizeVariants?.get(key) ?: item.size
            } ?: item.size
            val selectedLabel = selectedSizeVariant?.let { key ->
                selectedSizeItem?.sizeVariants?.get(key)
            } ?: selectedSizeItem?.size
            regionalSizeLabel?.let { label ->
                sizeList.add(
                    when {
                        // A size is marked selected only when its label equals the selected size's
                        // label, the item is active and inventoryAvailable is exactly true. A null
                        // availability counts as unavailable. If several items share that label,
                        // all of them are marked.
                        selectedLabel == label && item.active && item.inventory.inventoryAvailable == true -> {
                            SizeInfoUI(
                                active = true,
                                size = label,
                                selected = true
                            )
                        }

                        item.active && item.inventory.inventoryAvailable == true -> {
                            SizeInfoUI(
                                active = true,
                                size = label,
                                selected = false
                            )
                        }

                        else -> {
                            // Inactive or unavailable sizes stay in the list and are shown as
                            // inactive.
                            SizeInfoUI(
                                active = false,
                                size = label,
                                selected = false
                            )
                        }
                    }
                )
            }
        }
        // The callback is rebuilt only when params, the store or the variant key change.
        val onSizeSelectedCallback = remember(params, storeInfo, selectedSizeVariant) {
            SizeSelectionLambda(params, storeInfo, selectedSizeVariant)
        }
        SizeList(
            listSizes = sizeList,
            updatedSizeCallback = onSizeSelectedCallback,
            label = selectedSizeVariant
        )
    }
    // Editing the store forwards the chosen option to params.onEditStore, while
    // onFulfillmentOptionSelected only updates selectedOption. The wrapper's flag is null when
    // there is no previous option, and true only for PICK.
    FulfillmentOptionsUi(setSelectedFulfillmentOption = { params.onEditStore(it.fulfillmentOption) },
        productInfo = ProductInfo(
            sku = productDetailsState.productDetails?.style?.sku.orEmpty(),
            productWebKey = selectedSizeItem?.productWebKey.orEmpty(),
            // The regional size is left out only when the store explicitly turns it off
            size = if (storeInfo?.productWebKeyUsed != false) selectedSizeItem?.size.orEmpty() else "",
            sizeGroup = selectedSizeItem?.sizeGroup
        ), selectedFulfillmentOption = params.previouslySelectedOption
            ?: selectedOption?.fulfillmentOption,
        storeInfoWrapper = StoreInfoWrapper(storeInfo, params.previouslySelectedOption?.let { previousOption ->
            previousOption == FulfillmentOption.PICK
        }),
        onFulfillmentOptionSelected = { selectedFulfillmentOption ->
            selectedOption = selectedFulfillmentOption
        })
}
