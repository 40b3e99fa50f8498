/*
 * Draws one order-history card: the first line item's image and name, a readable status label and
 * the number of line items. OrderHistoryCardItem decides whether anything is drawn and gathers the
 * values from the order. OrderHistoryCardContent then lays them out as an image beside three
 * stacked text rows. A card is emitted only when the order and its lineItems are non-null and the
 * list has at least one entry.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.myorders.model.OrderActivityItem
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * Wraps the content in a full-width rectangular card that passes the whole order back to
 * navigateToOrderHistory when tapped.
 */
@Composable
fun OrderHistoryCardItem(
    navigateToOrderHistory: (item: OrderActivityItem) -> Unit,
    item: OrderActivityItem?
) {
    // A null order or null lineItems composes nothing, so the list shows no placeholder for it.
    item?.lineItems?.let {
        // The empty-list guard guarantees that the it[0] reads below always find an element.
        if (it.isNotEmpty()) {
            val cardColors = CardDefaults.cardColors(
                containerColor = FLTheme.palette.card,
            )

            // clickable comes before padding, so the top padding is inside the tap target too.
            Card(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable { navigateToOrderHistory(item) }
                    .padding(top = FLTheme.dimens.cardTop),
                shape = RectangleShape,
                colors = cardColors,
            ) {
                // Quantity is the count of line items, not a sum of units: an order with three
                // line items shows "3". A missing image becomes an empty URL.
                OrderHistoryCardContent(
                    it[0].image ?: "",
                    it[0].productName,
                    item.currentStatus,
                    it.size.toString(),
                )
            }
        }
    }
}

/**
 * Takes preformatted strings only; licencePlate is the title text, and null title or status values
 * are turned into empty text here.
 */
@Composable
fun OrderHistoryCardContent(
    imageURL: String,
    licencePlate: String?,
    status: String?,
    quantity: String,
) {
    Row(
        modifier =
        Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image is a fixed imageSize square, and its inner padding shrinks the drawn area.
        // clearAndSetSemantics with an empty block removes it from the accessibility tree.
        PelvaRelAsyncImage(
            model = imageURL,
            modifier =
            Modifier
                .width(FLTheme.dimens.imageSize)
                .height(FLTheme.dimens.imageSize)
                .padding(
                    start = FLTheme.dimens.edge,
                    end = FLTheme.dimens.edge,
                    bottom = FLTheme.dimens.edge,
                )
                .background(FLTheme.palette.background, RectangleShape)
                .clearAndSetSemantics { },
        )

        Column(
            modifier =
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Wraps to at most two lines, then ends with an ellipsis.
                Text(
                    text = licencePlate ?: "",
                    modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(bottom = FLTheme.dimens.rowBottom)
                        .semantics {

                        },
                    color = FLTheme.palette.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = FLTheme.typography.title,
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Maps raw status codes to display labels. Submission, creation, fraud-check and
                // several failure codes all collapse to "Processing", so "FRAUD_CHECK_FAILED" and
                // "SUBMITTED" look the same. These labels are fixed English strings, unlike the
                // localized quantity label.
                Text(
                    text = when (status) {
                        "SUBMITTED" -> "Processing"
                        "FRAUD_CHECKED" -> "Processing"
                        "WAIT_FRAUD_SYSTEM_CHECK" -> "Processing"
                        "CREATED" -> "Processing"
                        "SHIPPED" -> "Shipped"
                        "CANCELLED" -> "Cancel complete"
                        "FULFILLED" -> "Fulfilled"
                        "SUBMIT_FAILED" -> "Processing"
                        "PICKED" -> "Ready for pick up"
                        "PICKED_BY_CUST" -> "Picked up"
                        "FRAUD_CHECK_FAILED" -> "Processing"
                        "ASSIGNMENT_FAILED" -> "Processing"
                        "ACTIVATION_FAILED" -> "Processing"
                        "RETURN_COMPLETE" -> "Return complete"
                        "CANCEL_INITIATED" -> "Canceled"

                        // A null status or any unlisted code gives empty text, but the row still
                        // takes its bottom padding.
                        null -> ""
                        else -> ""
                    },
                    modifier =
                    Modifier
                        .padding(bottom = FLTheme.dimens.rowBottom)
                        .semantics {

                        },
                    color = FLTheme.palette.secondaryText,
                    style = FLTheme.typography.body,
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Joins the localized label and the count with one space, for example the label
                // followed by " 3".
                Text(
                    text = "${getComposeLocalizedString(AppResources.string.quantity_label_with_semicolon)} $quantity",
                    modifier =
                    Modifier
                        .padding(bottom = FLTheme.dimens.rowBottom)
                        .semantics {

                        },
                    color = FLTheme.palette.secondaryText,
                    style = FLTheme.typography.body,
                )
            }
        }
    }
}
