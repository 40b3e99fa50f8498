/*
 * Renders a full-screen, centered error column from a params object: an optional image, a title,
 * optional detail text and an optional action button. Each element first gets its theme sizing and
 * a fixed test tag, and the caller's modifier from the modifier params is chained after it with
 * then. Caller modifiers therefore add to the built-in behavior rather than replacing it. Each
 * spacer is emitted together with the element it follows, so a missing image, detail or button
 * leaves no gap.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun FLFullScreenErrorComponent(
    params: FLFullScreenErrorComponentParams,
    modifierParams: FLFullScreenErrorComponentModifierParams = FLFullScreenErrorComponentModifierParams()
) {
    // fillMaxSize comes before background and padding, so the background fills the whole screen
    // and the padding only insets the content; the caller's parent modifier runs last.
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(color = FLTheme.palette.background, shape = RectangleShape)
            .padding(horizontal = FLTheme.dimens.padding)
            .testTag("Parent_Column_Container_Tag")
            .then(modifierParams.parentContainerModifier),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The default params already name a drawable, so the image shows unless the caller passes
        // null explicitly; null also drops the small spacer below it.
        if (params.imageRes != null) {
            // A null content description marks the image as decorative for accessibility services.
            Image(
                painter = painterResource(params.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .width(FLTheme.dimens.imageWidth)
                    .height(FLTheme.dimens.imageHeight)
                    .testTag("Error_Image_Tag")
                    .then(modifierParams.imageModifier)
            )
            Spacer(modifier = Modifier.height(FLTheme.dimens.spacerSmall))
        }

        // The title is always shown; a null title falls back to the localized something_went_wrong
        // string.
        Text(
            text = params.titleText ?: getComposeLocalizedString(R.string.something_went_wrong),
            modifier = Modifier
                .testTag("Error_Title_Text_Tag")
                .then(modifierParams.titleTextModifier),
            color = FLTheme.palette.textPrimary,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.titleTextStyle,
        )

        // The medium spacer is emitted even when no detail text or button follows the title.
        Spacer(modifier = Modifier.height(FLTheme.dimens.spacerMedium))

        if (params.detailText != null) {
            Text(
                text = params.detailText,
                modifier = Modifier
                    .testTag("Error_Details_Text_Tag")
                    .then(modifierParams.detailTextModifier),
                color = FLTheme.palette.textPrimary,
                textAlign = TextAlign.Center,
                style = FLTheme.typography.detailTextStyle
            )
            Spacer(modifier = Modifier.height(FLTheme.dimens.spacerLarge))
        }

        // The button appears only when a label is given; the detail and button parts are
        // independent, so either can be shown without the other.
        if (params.actionBtnLabel != null) {
            PrimaryButton(
                text = params.actionBtnLabel,
                modifier = Modifier.testTag("Error_Action_Tag").then(modifierParams.actionButtonModifier),
                textStyle = FLTheme.typography.buttonTextStyle
            )
        }
    }
}
