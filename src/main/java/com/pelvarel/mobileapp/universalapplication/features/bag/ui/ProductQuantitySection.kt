/*
 * Shows a cart item's quantity selector and then its fulfilment section. It works out a delivery
 * mode and address from the item's fulfilment data. Each quantity the user picks is wrapped,
 * together with that mode and address, in a ProductQuantityUpdate and passed to
 * onProductQuantityClicked. Gift-card items get no selector.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

@Composable
fun ColumnScope.ProductQuantitySection(
    quantity: ProductIndexQuantity,
    sheetContent: (Int) -> Unit,
    onProductQuantityClicked: (ProductQuantityUpdate) -> Unit,
    cartItem: CartItem,
    onFulfilmentItemClicked: (item: CartItem) -> Unit,
) {

    // remember keeps one FocusRequester across recompositions, so the selector keeps a stable
    // focus target.
    val focusRequester = remember { FocusRequester() }
    // Either store-based type maps to "PICK", compared case-insensitively (for example
    // "pickup_in_store"). Any other value maps to "SHIP".
    val deliveryModeSelected = if (cartItem.fulfillmentType.equals(
            "SHIP_TO_STORE",
            ignoreCase = true
        ) || cartItem.fulfillmentType.equals("PICKUP_IN_STORE", ignoreCase = true)
    ) "PICK" else "SHIP"
    // For PICK the address comes from the store's address and is null if any link in that chain is
    // missing. SHIP sends an empty string.
    val addressIdSelected = if (deliveryModeSelected.equals("PICK", ignoreCase = true)) {
        cartItem.deliveryPointOfService?.address?.addressId
    } else {
        ""
    }
    // Gift cards have no quantity selector
    if (cartItem.itemType != "GFT") {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(
                start = FLTheme.dimens.indent,
                end = FLTheme.dimens.indent
            )
        ) {
            val productQuantityContentDescription =
                getComposeLocalizedString(
                    R.string.productQuantity,
                    quantity.quantity
                )
            // quantity.index is the selector's value, while the quantity itself feeds the spoken
            // text and, converted to Int, caseId.
            QuantitySelector(
                quantity = quantity.index,
                productQuantityText = productQuantityContentDescription,
                caseId = quantity.quantity.toInt(),
                sheetContent = sheetContent,
                focusRequester = focusRequester,
                onValueChange = { selectedQuantity ->
                    onProductQuantityClicked(
                        ProductQuantityUpdate(
                            cartItem,
                            deliveryModeSelected,
                            selectedQuantity,
                            addressIdSelected
                        )
                    )
                }
            )
        }
    }
    // Rendered for every item, gift cards included, below the optional selector.
    FulfilmentItemSection(cartItem, onFulfilmentItemClicked)
}
