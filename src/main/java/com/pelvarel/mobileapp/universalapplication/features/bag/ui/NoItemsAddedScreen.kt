/*
 * Shows the empty-bag state as a full-screen column, centered on both axes, that holds an image, a
 * headline and a start-shopping button separated by two spacers. The caller supplies the headline
 * text and the navigation action. The button label comes from a localized string resource. Colors,
 * sizes and text styles are all read from FLTheme. Clicking the button only calls
 * navigateToShopScreen, and the screen keeps no state of its own.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * When the caller passes no painter, the default is resolved from the drawable resource during
 * composition, so a caller can inject a different painter instead. The caller's modifier comes
 * first in the column's chain, ahead of the background, fill and padding.
 */
@Composable
fun noItemsAddedScreen(
    navigateToShopScreen: () -> Unit,
    screenHeadline: String,
    modifier: Modifier = Modifier,
    painter: Painter = painterResource(AppResources.drawable.ic_empty_bag_box)
) {
    // The background is set before the padding, so its color also fills the padded top and bottom
    // areas. Each Spacer has no size of its own and gets padding on all four sides, so with a
    // spacing of 8.dp each gap is 16.dp tall. The button uses buttonPadding both as its side
    // padding and as its corner radius.
    Column(
        modifier
            .background(FLTheme.palette.background, RectangleShape)
            .fillMaxSize()
            .padding(
                top = FLTheme.dimens.topPadding,
                bottom = FLTheme.dimens.bottomPadding
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Graphic
        // contentDescription is null, so any description comes from the semantics block alone.
        // This and the later test tags are lookup keys, so renaming them breaks anything that
        // finds these nodes by tag.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .semantics {}
                .withTestTag("empty_bag_icon"),
            contentScale = ContentScale.Fit
        )

        // Margin
        Spacer(modifier = Modifier.padding(FLTheme.dimens.spacing))

        // Message
        Text(
            screenHeadline,
            modifier = Modifier.withTestTag("empty_bag_message"),
            color = FLTheme.palette.textSecondary,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.message
        )

        // Margin
        Spacer(modifier = Modifier.padding(FLTheme.dimens.spacing))

        // Button: Start Shopping
        PrimaryButton(
            getComposeLocalizedString(AppResources.string.btn_bag_start_shopping_text),
            Modifier
                .align(Alignment.CenterHorizontally)
                .width(FLTheme.dimens.buttonWidth)
                .height(FLTheme.dimens.buttonHeight)
                .padding(
                    start = FLTheme.dimens.buttonPadding,
                    end = FLTheme.dimens.buttonPadding
                )
                .withTestTag("start_shopping_message"),
            colors = ButtonDefaults.buttonColors(
                FLTheme.palette.primary,
                FLTheme.palette.onPrimary
            ),
            shape = RoundedCornerShape(FLTheme.dimens.buttonPadding),
            onClick = { navigateToShopScreen() },
            textStyle = FLTheme.typography.buttonText,
        )
    }
}
