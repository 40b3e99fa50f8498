/*
 * Renders promotion content from response models: a remotely loaded image badge, an uppercased
 * single-line text badge with background and border, and a secondary message of up to three lines.
 * Every colour string in the models goes through parseColor. That function turns a missing or
 * unparseable value into Color.Unspecified rather than failing the composition. Each element gets
 * a fixed test tag for UI tests.
 */
package com.pelvarel.mobileapp.core.designsystem.components.eldara

import android.graphics.Color as AndroidColor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.AsyncImage

import com.pelvarel.mobileapp.core.common.promotions.model.ImageBadgeResponse
import com.pelvarel.mobileapp.core.common.promotions.model.SecondaryMessageResponse
import com.pelvarel.mobileapp.core.common.promotions.model.TextBadgeResponse
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens

import java.util.Locale

/**
 * Coil loads image asynchronously and sizes it to the theme's fixed badge width and height. The
 * caller's modifier comes first in the chain, ahead of that size.
 */
@Composable
fun ImageBadgeResponse.ImageBadge(modifier: Modifier = Modifier) {
    AsyncImage(
        model = image,
        contentDescription = altText,
        modifier =
            modifier.width(FLTheme.dimens.badgeImageWidth).height(FLTheme.dimens.badgeImageHeight)
                .withTestTag("eldara_image_badge"),
    )
}

/**
 * Text beyond three lines is cut with an ellipsis. If fontColor is null or invalid, the
 * Unspecified result lets the labelMedium style's colour apply.
 */
@Composable
fun SecondaryMessage(response: SecondaryMessageResponse) {
    Text(
        text = response.text,
        modifier = Modifier.wrapContentSize().withTestTag("eldara_secondary_msg"),
        color = parseColor(response.fontColor),
        style = MaterialTheme.typography.labelMedium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
    )
}

@Composable
fun TextBadgeResponse.TextBadge(modifier: Modifier = Modifier) {
    // The BorderStroke only bundles the theme border width with a solid brush of the parsed
    // borderColor; its width and brush are passed to border below.
    val defaultBorder = FLTheme.dimens.borderWidth
    val stroke = BorderStroke(defaultBorder, parseColor(borderColor))
    // Uppercasing with Locale.ROOT keeps the result independent of the device language. Background
    // and border come before padding, so the padding sits inside the border. Font size and line
    // height are both callOut3Size, so the single line is no taller than its text.
    Text(
        text = text.uppercase(Locale.ROOT),
        modifier =
            modifier
                .wrapContentSize()
                .background(parseColor(backgroundColor), RectangleShape)
                .border(
                    stroke.width,
                    stroke.brush,
                    RectangleShape,
                )
                .padding(FLTheme.dimens.padding)
                .withTestTag("eldara_text_badge"),
        style = FLTheme.extendedTypography.badge.copy(
            fontSize = TypographyTokens.callOut3Size,
            lineHeight = TypographyTokens.callOut3Size,
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        color = parseColor(fontColor),
    )
}

/**
 * Android's parser accepts forms such as "#FF0000" and returns an ARGB Int, which Color(Int)
 * converts. A null input short-circuits to Unspecified through the elvis. A string like "#12"
 * makes the parser throw IllegalArgumentException, which is caught and also yields Unspecified.
 */
fun parseColor(color: String?): Color =
    try {
        color?.let { AndroidColor.parseColor(it) }?.let { Color(it) } ?: Color.Unspecified
    } catch (exception: IllegalArgumentException) {
        exception.localizedMessage
        Color.Unspecified
    }
