/*
 * Draws a fixed-size clickable card for one launched product and hands its body to
 * ReleasesComposableLambda. The shape of its bottom-end corner depends on whether the surrounding
 * modal can be dismissed.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.designsystem.common.LocalIsModalClosable
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityId
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts

@Composable
internal fun LaunchedProductCard(
    index: Int,
    item: LaunchedProducts,
    onCardClicked: (LaunchedProducts, Int, Int) -> Unit
) {

    // Only the bottom-end corner is rounded and the other three stay square; LocalIsModalClosable
    // in the composition picks which theme radius applies.
    val elevatedCardShape: RoundedCornerShape =
        if (LocalIsModalClosable.current.isDismissible()) {
            RoundedCornerShape(
                bottomEnd = FLTheme.dimens.dismissibleCardCornerRadius
            )
        } else {
            RoundedCornerShape(
                bottomEnd = FLTheme.dimens.cardCornerRadius
            )
        }
    // The content calls the lambda returned by ReleasesComposableLambda with the card's
    // ColumnScope receiver.
    Card(
        modifier = Modifier
            .width(FLTheme.dimens.launchedCardWidth)
            .height(FLTheme.dimens.launchedCardHeight)
            .clickable {
                // This card always passes 0 as the third argument, with its position in the list
                // as the second.
                onCardClicked(item, index, 0)
            }
            .accessibilityId("launched_product_card " + index.toString()),

        shape = elevatedCardShape,
        colors = CardDefaults.cardColors(containerColor = FLTheme.palette.cardBackground),
        content = { ReleasesComposableLambda(index, item)(this) }
    )
}
