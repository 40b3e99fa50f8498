/*
 * Shows the empty state of the orders screen: an illustration, a localized message and a button
 * that takes the user to the shop. All three sit in one full-screen Column with the social
 * background colour, and every size, colour and text style comes from FLTheme. The NavController
 * parameter is used only by the button's click handler.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityId
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.navigateToShopParent

@Composable
fun EmptyOrders(
    navController: NavController
) {
    // Arrangement.Center with fillMaxSize keeps the three elements together as one group in the
    // vertical middle of the screen, so the spacers set the gaps between them rather than their
    // position.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = FLTheme.palette.socialBackground,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is x35 wide by iconHeight tall, and the top padding comes before those size
        // modifiers, so it is added outside that size.
        Image(
            modifier = Modifier
                .padding(top = FLTheme.dimens.x4)
                .width(FLTheme.dimens.x35)
                .height(FLTheme.dimens.iconHeight)
                .semantics {
                    // The accessibility tag is set through the semantics modifier, while the
                    // Image's own contentDescription parameter is null.
                    contentDescription = "empty_orders_icon"
                },
            painter = painterResource(R.drawable.ic_empty_orders),
            contentDescription = null
        )
        // An empty Spacer with uniform padding has no content, so it takes twice smallPadding in
        // each direction; with 8dp padding the gap is 16dp.
        Spacer(Modifier.padding(FLTheme.dimens.smallPadding))
        Text(
            modifier = Modifier
                .accessibilityId("empty_orders_msg")
                .padding(FLTheme.dimens.smallPadding),
            text = getComposeLocalizedString(R.string.empty_orders_message),
            color = FLTheme.palette.secondary,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.body
        )
        Spacer(Modifier.padding(FLTheme.dimens.smallPadding))
        // Width and height come before the start and end padding, so the button keeps buttonWidth
        // overall and its inner area is narrower by twice standardPadding.
        PrimaryButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(FLTheme.dimens.x19)
                .width(FLTheme.dimens.buttonWidth)
                .padding(start = FLTheme.dimens.standardPadding, end = FLTheme.dimens.standardPadding)
                .accessibilityId("start_shopping_message"),
            text = getComposeLocalizedString(R.string.btn_bag_start_shopping_text),
            shape = RoundedCornerShape(FLTheme.dimens.standardPadding),
            textStyle = FLTheme.typography.button,
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.palette.primaryAction,
                contentColor = FLTheme.palette.buttonText
            ),
            onClick = {
                navController.navigateToShopParent(null)
            }
        )
    }
}
