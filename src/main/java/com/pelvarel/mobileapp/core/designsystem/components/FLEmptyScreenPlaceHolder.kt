/*
 * Renders a full-size, centred column for screens with no content, built from up to four optional
 * parts stacked in a fixed order: an image, a description text, a primary button and a tappable
 * secondary text link. A part is drawn only when its argument is non-null, and each drawn part
 * brings its own trailing spacer, so an omitted part leaves no gap. Layout settings come from
 * FLEmptyScreenScreenPlaceHolderParam. Labels, extra modifiers and click handlers for the two
 * actions come from FLEmptyScreenScreenPlaceHolderActionParams.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.DrawableResources
import com.pelvarel.mobileapp.core.designsystem.extensions.withAccessibilityRole
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * All four content arguments are nullable, so passing null for every one of them yields an empty
 * centred column. The param argument is required and supplies the image scaling and the caption
 * style.
 */
@Composable
fun EmptyScreenPlaceHolder(
    image: Painter?,
    description: String?,
    param: FLEmptyScreenScreenPlaceHolderParam,
    primaryButtonParam: FLEmptyScreenScreenPlaceHolderActionParams?,
    secondaryButtonParam: FLEmptyScreenScreenPlaceHolderActionParams?
) {
    // Arrangement.Center centres the stacked parts as one block, so the block's vertical position
    // shifts with how many parts are present.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (image != null) {
            // This top spacer exists only when an image is shown, so a placeholder without an
            // image starts directly with its text or buttons.
            Spacer(modifier = Modifier.height(FLTheme.dimens.imageTopSpacing))
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("image"),
                contentScale = param.contentScale
            )
            Spacer(modifier = Modifier.height(FLTheme.dimens.contentSpacing))
        }
        if (description != null) {
            // The caption style is a composable lambda that is invoked here during composition, so
            // it can read theme values.
            Text(
                text = description,
                modifier = Modifier.withTestTag("description_text"),
                color = FLTheme.palette.textPrimary,
                textAlign = TextAlign.Center,
                style = param.captionTextStyle()
            )
            Spacer(modifier = Modifier.height(FLTheme.dimens.contentSpacing))
        }

        if (primaryButtonParam != null) {
            // The caller's modifier is chained with then after the built-in width, padding and
            // test tag, so it adds to them and cannot remove them. If onClick is null, the button
            // is still drawn, but tapping it does nothing.
            PrimaryButton(
                text = primaryButtonParam.label,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = FLTheme.dimens.primaryActionHorizontalPadding)
                    .withTestTag("primary_cta")
                    .then(primaryButtonParam.modifier),
                colors = ButtonDefaults.buttonColors(containerColor = FLTheme.palette.primaryButtonBackground, contentColor = FLTheme.palette.primaryButtonContent),
                textStyle = primaryButtonParam.textStyle.invoke(),
                shape = primaryButtonParam.shape.invoke(),
                onClick = { primaryButtonParam.onClick?.invoke() }
            )
            // Only the primary button is followed by actionSpacing. The secondary link is the last
            // part and has no trailing spacer.
            Spacer(modifier = Modifier.height(FLTheme.dimens.actionSpacing))
        }


        if (secondaryButtonParam != null) {
            // The secondary action is drawn as link-styled text, using the theme's typography and
            // palette.
            val buttonTextStyle: TextStyle = FLTheme.typography.textLink
            val buttonContentColor: Color = FLTheme.palette.textPrimary
            // The localized activation hint is read on every composition and appended to the label
            // for screen readers.
            val doubleTapToActivate = getComposeLocalizedString(DrawableResources.string.btn_double_tap_to_activate)
            StyledText(
                secondaryButtonParam.label,
                Modifier
                    .wrapContentWidth()
                    .padding(horizontal = FLTheme.dimens.secondaryActionHorizontalPadding)
                    .align(Alignment.CenterHorizontally)
                    .withTestTag("secondary_cta")
                    // Screen readers announce the label followed by the activation hint
                    .withAccessibilityRole("${secondaryButtonParam.label}. $doubleTapToActivate. ")
                    .then(secondaryButtonParam.modifier)
                    .clickable {
                        // The clickable is the last modifier in the chain. A null onClick leaves
                        // the text clickable, but a tap has no effect.
                        secondaryButtonParam.onClick?.invoke()
                    },
                buttonTextStyle,
                buttonContentColor,
                FLTheme.palette.textPrimary,
                FLTheme.dimens.textLinkSize,
                false
            )
        }
    }
}
