/*
 * Draws a full-screen, vertically centered prompt made of a decorative illustration, a title and
 * description, a primary button and an underlined text label. Sizes come from FLTheme dimensions,
 * and colors and text styles come from its palette and typography. Every string is a localized
 * resource resolved during composition, so the text follows the current locale on recomposition.
 * The screen takes no parameters and holds no state.
 */
package com.pelvarel.mobileapp.universalapplication.features.savepreferences.ui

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * Renders the same layout on every call, varying only with the theme values and locale it reads.
 */
@Composable
fun SavePreferencesScreen() {
    // The outer column centers its whole stack vertically and horizontally, and RectangleShape
    // gives the background square edges.
    Column(
        modifier = Modifier
            .background(FLTheme.colorSchemes.base.background, shape = RectangleShape)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty content description combined with an empty clearAndSetSemantics block removes
        // the illustration from the accessibility tree, so screen readers skip it as decoration.
        Image(
            painter = painterResource(id = AppResources.drawable.closet_illustration),
            contentDescription = "",
            modifier = Modifier.clearAndSetSemantics { }

        )

        // Fixed gap between the illustration and the text block, taken from the theme rather than
        // hard-coded.
        Spacer(modifier = Modifier.height(FLTheme.dimens.illustrationSpacing))
        // The inner column caps the text block at contentWidth so both texts wrap within that
        // width while staying centered in the outer column.
        Column(
            modifier = Modifier
                .width(FLTheme.dimens.contentWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The semantics modifier with mergeDescendants = false adds an empty node that does
            // not merge children, so the title keeps its own text for accessibility.
            Text(
                text = getComposeLocalizedString(AppResources.string.save_your_size_preferences),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = FLTheme.dimens.titleBottomPadding)
                    .semantics(mergeDescendants = false) { },
                color = FLTheme.palette.textPrimary,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = FLTheme.typography.title
            )
            // The description is limited to descriptionWidth and has no style argument, so it uses
            // the Text default style with the secondary color.
            Text(
                text = getComposeLocalizedString(AppResources.string.sign_in_to_to_your_flx_membership_account_to_save),
                modifier = Modifier
                    .width(FLTheme.dimens.descriptionWidth),
                color = FLTheme.palette.textSecondary,
                textAlign = TextAlign.Center
            )
        }
        // Padding is applied before width and height, so buttonTopPadding sits outside the fixed
        // buttonHeight instead of shrinking it.
        PrimaryButton(
            modifier = Modifier
                .padding(top = FLTheme.dimens.buttonTopPadding)
                .align(Alignment.CenterHorizontally)
                .width(width = FLTheme.dimens.buttonWidth)
                .height(height = FLTheme.dimens.buttonHeight),
            shape = RoundedCornerShape(FLTheme.dimens.buttonCornerRadius),
            onClick = { }, textStyle = FLTheme.typography.button,
            text = getComposeLocalizedString(AppResources.string.save_shopping_preferences),
        )
        // The label is resolved once so the visible text and its spoken description always match.
        val labelTitle = getComposeLocalizedString(AppResources.string.btn_maybe_later)
        Text(
            text = labelTitle,
            modifier = Modifier
                .padding(top = FLTheme.dimens.linkTopPadding)
                .clearAndSetSemantics {
                    // Because clearAndSetSemantics replaces the Text's own semantics, this
                    // description is all a screen reader gets for the label.
                    contentDescription = labelTitle
                },
            color = FLTheme.palette.textSecondary,
            textDecoration = TextDecoration.Underline,
            style = FLTheme.typography.link,
        )
    }
}
