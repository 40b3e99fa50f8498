/*
 * Draws the order history as a scrolling list inside a padded column with the social background.
 * MyOrdersHistory draws nothing in the column when the list is null and otherwise passes it to
 * OrderHistoryItems. OrderHistoryItems draws each entry by its subtype: footers as
 * OrderHistoryFooter and line items as cards. The navigation callback is passed unchanged to every
 * card.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.pelvarel.mobileapp.core.data.myorders.model.OrderActivityItem
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.features.myorders.OrderHistoryItem

@Composable
fun MyOrdersHistory(
    orderHistoryItems: List<OrderHistoryItem>?,
    navigateToOrderHistory: (OrderActivityItem) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = FLTheme.dimens.smallText)
            .background(
                color = FLTheme.palette.socialBackground,
                shape = RectangleShape
            )
    ) {
        // A null list leaves only the padded background column, while an empty list still creates
        // a LazyColumn with no rows.
        orderHistoryItems?.let {
            OrderHistoryItems(it, navigateToOrderHistory)
        }
    }
}

@Composable
fun OrderHistoryItems(
    orderHistoryItems: List<OrderHistoryItem>,
    navigateToOrderHistory: (OrderActivityItem) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(1f)
    ) {
        // The entries are copied into a new ArrayList before they are passed to itemsIndexed.
        itemsIndexed(ArrayList(orderHistoryItems)) { index, orderHistoryItem ->
            when (orderHistoryItem) {
                is OrderHistoryItem.Footer -> {
                    OrderHistoryFooter()
                }

                is OrderHistoryItem.LineItem -> {
                    OrderHistoryCardItem(
                        navigateToOrderHistory = navigateToOrderHistory,
                        item = orderHistoryItem.orderActivityItem
                    )
                }
            }
        }
    }
}
