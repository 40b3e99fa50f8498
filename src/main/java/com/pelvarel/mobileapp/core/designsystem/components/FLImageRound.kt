/*
 * Draws an image from a url inside a circular Card by delegating to ProductCardContent, with the
 * Long background color turned into a Compose Color.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun FLImageRound(
    url: String,
    backgroundColor: Long,
    modifier: Modifier,
    imageModifier: Modifier = Modifier.size(
        FLTheme.dimens.imageSize
    ),
    colorFilter: BlendModeColorFilter
) {
    // A blank or whitespace-only url emits nothing at all, not even the empty card.
    if (url.isBlank()) return
    // The card wraps its content, so its size follows imageModifier, which defaults to the theme's
    // imageSize.
    Card(modifier = Modifier.wrapContentSize(), shape = CircleShape) {
        // ProductCardContent returns a function that is called immediately with the card's content
        // scope.
        ProductCardContent(
            modifier, Color(backgroundColor), url, imageModifier, colorFilter
        )(this)
    }
}
