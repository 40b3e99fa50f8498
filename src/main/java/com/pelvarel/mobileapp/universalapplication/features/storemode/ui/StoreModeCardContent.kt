/*
 * Renders a store mode card body as a padded vertical stack of a cropped image, a semibold title
 * and a full-width message, all taken from resource ids fixed at construction. The class is called
 * like a function from composable code, so one instance can be drawn repeatedly, and the strings
 * are resolved again at each composition.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens

/**
 * Content of a store mode card: an image, a title and a message.
 */
internal class StoreModeCardContent(
    @DrawableRes private val imageResId: Int,
    @StringRes private val titleResId: Int,
    @StringRes private val messageResId: Int,
) {
    /**
     * This must run during composition, because it reads the theme and resolves strings and
     * painters from resources.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(FLTheme.dimens.cardPadding),
        ) {
            // A null description keeps the image out of accessibility announcements, and Crop
            // fills the bounds by clipping overflow instead of letterboxing.
            Image(
                painter = painterResource(id = imageResId),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.height(FLTheme.dimens.cardPadding))
            Text(
                text = getComposeLocalizedString(titleResId),
                style = FLTheme.extendedTypography.cardTitle.copy(
                    fontWeight = TypographyTokens.weightSemiBold,
                ),
                color = FLTheme.palette.textPrimary,
            )
            // The title and message are spaced with the text spacing token rather than the card
            // padding used above the title.
            Spacer(modifier = Modifier.height(FLTheme.dimens.textSpacing))
            // Full width plus end padding keeps the message wrapping short of the card edge, on
            // top of the column's own padding.
            Text(
                text = getComposeLocalizedString(messageResId),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = FLTheme.dimens.cardPadding),
                style = FLTheme.typography.body,
                color = FLTheme.palette.textSecondary,
            )
        }
    }
}
