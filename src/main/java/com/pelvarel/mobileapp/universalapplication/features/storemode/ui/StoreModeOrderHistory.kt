/*
 * Shows a "ready for pickup" section listing every line item with status "PICKED" across the order
 * history held by MyOrdersViewModel. The history is requested once when the screen first composes,
 * and the collected UI state then drives recomposition. Each tile reports a tap through
 * navigateToOrderHistory with the number of the order it belongs to. If no order has a picked
 * item, nothing at all is drawn.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTile
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileImageParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileTextParams
import com.pelvarel.mobileapp.core.designsystem.extensions.groupForAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel

/**
 * Draws one line item as a horizontal product tile with its image, its product name and a
 * localized quantity line; the whole tile is the click target and calls onClick.
 */
@Composable
fun OrderHistoryItem(
    orderHistoryItem: LineItem,
    onClick: () -> Unit
) {
    // The tile is grouped for accessibility and made clickable as a single unit, so the image and
    // both texts are treated as one element rather than separate targets.
    val parentItemModifier = Modifier
        .groupForAccessibility()
        .clickable {
            onClick()
        }
        .semantics { }
    FLProductItemHorizontalTile(
        params = FLProductItemHorizontalTileParams(
            borderColor = FLTheme.palette.surface,
            height = FLTheme.dimens.productTileSize,
            modifier = parentItemModifier,
        ),
        imageParams = FLProductItemHorizontalTileImageParams(
            model = orderHistoryItem.image.orEmpty(),
            backgroundColor = FLTheme.palette.background,
            placeholder = painterResource(com.pelvarel.mobileapp.core.designsystem.R.drawable.full_card_image)
        ),
        texts = listOf(
            FLProductItemHorizontalTileTextParams(
                text = orderHistoryItem.productName,
                color = FLTheme.palette.textPrimary,
                style = FLTheme.typography.productTitle,
                modifier = Modifier
                    .padding(top = FLTheme.dimens.itemSpacing,bottom=FLTheme.dimens.textSpacing)
            ),
            FLProductItemHorizontalTileTextParams(
                text = getComposeLocalizedString(
                    R.string.order_history_quantity,
                    orderHistoryItem.orderQuantity.orEmpty()
                ),
                color = FLTheme.palette.textSecondary,
                style = FLTheme.typography.productDetail,
                modifier = Modifier
                    .padding( bottom = FLTheme.dimens.textSpacing)

            )
        )
    )
}
@Composable
fun StoreModeOrderHistory(
    myOrdersViewModel: MyOrdersViewModel = hiltViewModel(),
    navigateToOrderHistory:(String) -> Unit,
){
    // Collecting with the current lifecycle makes uiState change when the view model publishes new
    // state, which recomposes this screen.
    val uiState by myOrdersViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    // The orders of the history response, each with its line items.
    var orderHistory = uiState.orderHistoryResponse?.activities
    // Keyed on Unit, so the request runs once when the composable enters composition and is not
    // repeated on recomposition; it is relaunched only if the composable leaves and re-enters
    // composition.
    LaunchedEffect(key1 = Unit, block = {
        myOrdersViewModel.getOrderHistory(null)
    })

    // Holds every order with at least one PICKED line item; an order whose lineItems is null
    // counts as having none because the check compares against true. Example: orders A (PICKED,
    // SHIPPED) and B (SHIPPED) give [A].
    var firstPickedOrder = orderHistory?.filter {
        it.lineItems?.any { it.itemStatus == "PICKED" } == true
    }

    // The section is skipped when the history is null, is empty or has no picked items, so no
    // title appears above an empty list.
    if (!firstPickedOrder.isNullOrEmpty()) {
        Column(
            Modifier.padding(FLTheme.dimens.sectionPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is hidden from accessibility services.
            Text(
                text = getComposeLocalizedString(R.string.ready_for_pickup),
                modifier = Modifier.hideFromAccessibility(),
                style = FLTheme.typography.sectionTitle,
                color = FLTheme.colors.secondary.textPrimary
            )
            Spacer(modifier = Modifier.height(FLTheme.dimens.sectionPadding))

            // Walks the full history again rather than the filtered list; the per-order filter
            // drops non-picked items, so only PICKED items are drawn. Two picked items from the
            // same order both navigate with that order's number, and a null number is passed as
            // empty text.
            orderHistory?.forEach { order ->
                order.lineItems?.filter { it.itemStatus == "PICKED" }?.forEach { lineItem ->
                    OrderHistoryItem(lineItem, onClick =
                    {navigateToOrderHistory(order.number.orEmpty())})
                    Spacer(modifier = Modifier.height(FLTheme.dimens.itemSpacing))
                }
            }
        }
    }
}
