package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

const val horizontalTileAlphaActive = 1.0f
private const val horizontalTileAlphaInactive = 0.5f

val defaultBorderWidth = 1.dp

val defaultSpacing = 8.dp

/**
 * Composable for displaying a horizontal product tile with an image, text content, and optional buttons.
 * Supports localization, accessibility, and customizable styling.
 *
 * @param params Parameters for the tile's layout, border, shape, and content.
 * @param imageParams Optional parameters for the tile's image.
 * @param texts Optional list of text parameters for the tile's content.
 * @param optionButton Optional option button parameters, shown at the end of the content column.
 * @param bottomButton Optional bottom button parameters.
 */
@Composable
fun FLProductItemHorizontalTile(
    params: FLProductItemHorizontalTileParams,
    imageParams: FLProductItemHorizontalTileImageParams?,
    texts: List<FLProductItemHorizontalTileTextParams>?,
    optionButton: FLProductItemHorizontalTileOptionButton? = null,
    bottomButton: FLProductItemHorizontalTileBottomButton? = null,
) {
    // Holds the measured row height in pixels. It starts at 0, so an image without an explicit size
    // lays out at zero size until the row reports its height and recomposes.
    val state = remember { mutableIntStateOf(0) }
    var imageSize by state

    // Background, clip and border use the same shape. The caller's modifier is chained after the
    // border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = Color.White,
                shape = params.shape,
            )
            .clip(params.shape)
            .border(
                width = params.borderWidth,
                color = params.borderColor,
                shape = params.shape,
            ).then(params.modifier),
    ) {
        // Collects the tile texts for the bottom button's accessibility label. It is declared
        // inside the Column, so it starts empty on every recomposition and is filled by the texts
        // loop before the bottom button reads it.
        var localizationParams = ""

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .heightIn(min = params.height)
                .onGloballyPositioned { coordinates ->
                    imageSize = coordinates.size.height
                },
        ) {
            imageParams?.let { imageParam ->
                Box(
                    modifier = (
                        if (imageParam.size != null) {
                            // An explicit size skips the measured row height. The padding below is
                            // applied inside this size, so the visible image is smaller than the
                            // pair.
                            Modifier.size(imageParam.size.first, imageParam.size.second)
                        } else {
                            // Without an explicit size the image follows the measured row size
                            Modifier
                                .height(with(LocalDensity.current) { imageSize.toDp() })
                                .width(with(LocalDensity.current) { imageSize.toDp() })
                        }
                        )
                        .padding(start = FLTheme.dimens.spacing, end = FLTheme.dimens.horizontalSpacing)
                        .padding(vertical = FLTheme.dimens.spacing)
                        .alpha(if (params.isActive) horizontalTileAlphaActive else horizontalTileAlphaInactive)
                        .then(imageParam.modifier),
                ) {
                    FLProductItemHorizontalTileImage(imageParam, params)
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(
                        horizontal = FLTheme.dimens.horizontalSpacing,
                        vertical = FLTheme.dimens.spacing,
                    ),
            ) {
                // The option icon is composed only for active tiles. An inactive tile drops it
                // entirely rather than dimming it.
                optionButton?.let { option ->
                    if (params.isActive) {
                        Icon(
                            painter = painterResource(option.drawableResId),
                            contentDescription = null,
                            tint = Color.Black,
                            modifier = Modifier
                                .size(option.size)
                                .align(Alignment.End)
                                .clickable { option.onClick() }
                                .semantics {
                                    // The Icon's own description is null. This semantics block
                                    // puts an empty description on the node instead.
                                    @Suppress("A11yContentDescriptionCheck")
                                    contentDescription = ""
                                }
                                .then(option.modifier),
                        )
                    }
                }

                texts?.forEach { text ->
                    FLProductItemHorizontalTileText(text, params.isActive)
                    // Plain text wins over annotatedString here, while the displayed Text prefers
                    // annotatedString, so a tile setting both announces one value and shows the
                    // other. Entries are joined with no separator, for example "Nike" and "Air"
                    // become "NikeAir".
                    text.text?.let {
                        localizationParams += it
                    } ?: text.annotatedString?.let {
                        localizationParams += it
                    }
                }
            }
        }

        params.content?.invoke()

        // The divider appears only on inactive tiles, between the content and the bottom button.
        if (!params.isActive) {
            Divider()
        }

        // The label passes the button text plus every tile text to the localized format, so it
        // changes whenever the texts change.
        bottomButton?.let { button ->
            val btnViewAllAda = getComposeLocalizedString(
                R.string.btn_view_all_ada,
                button.text + localizationParams,
            )
            Button(
                onClick = { button.onClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusable()
                    .semantics {
                        contentDescription = btnViewAllAda
                    }
                    .then(button.modifier),
            ) {
                Text(text = button.text, style = button.textStyle, color = button.textColor)
            }
        }
    }
}

/**
 * Text composable for the horizontal product tile.
 * Displays either [params.text] or [params.annotatedString] with appropriate alpha based on [enabled].
 *
 * @param params Text parameters including content, color, style, alignment, and modifier.
 * @param enabled Determines the alpha of the text (active or inactive).
 */
@Composable
fun FLProductItemHorizontalTileText(
    params: FLProductItemHorizontalTileTextParams,
    enabled: Boolean,
) {
    // Inactive text is drawn at half opacity, matching the inactive image alpha in the tile.
    val alpha = if (enabled) horizontalTileAlphaActive else horizontalTileAlphaInactive

    // When both fields are null, nothing is drawn and the text takes no space.
    if (params.annotatedString != null) {
        Text(
            text = params.annotatedString,
            color = params.color,
            style = params.style,
            textAlign = params.textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier
                .fillMaxWidth()
                .then(params.modifier)
                .alpha(alpha),
        )
    } else if (params.text != null) {
        Text(
            text = params.text,
            color = params.color,
            style = params.style,
            textAlign = params.textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier
                .fillMaxWidth()
                .then(params.modifier)
                .alpha(alpha),
        )
    }
}

/**
 * Image composable for the horizontal product tile.
 * Displays an image with desaturation applied if the tile is inactive.
 *
 * @param params Image parameters including model, background color, shape, and modifier.
 * @param gridParams Tile parameters used to determine desaturation state.
 */
@Composable
fun FLProductItemHorizontalTileImage(
    params: FLProductItemHorizontalTileImageParams,
    gridParams: FLProductItemHorizontalTileParams,
) {
    // Every RGB output row is the same weighted sum of the input RGB, which gives grey. The
    // weights add up to 1.0, so white stays white, and the last row passes alpha through
    // unchanged.
    val desaturate = ColorMatrix(
        floatArrayOf(
            0.213f, 0.715f, 0.072f, 0f, 0f,
            0.213f, 0.715f, 0.072f, 0f, 0f,
            0.213f, 0.715f, 0.072f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f,
        ),
    )
    // The loading and error slots are empty boxes that fill the frame. The background colour and
    // shape therefore stay visible, and the tile keeps its size while loading or on failure.
    PelvaRelAsyncImage(
        model = params.model,
        modifier = Modifier
            .fillMaxSize()
            .background(params.backgroundColor, shape = params.shape)
            .clip(params.shape)
            .semantics {
                @Suppress("A11yContentDescriptionCheck")
                contentDescription = ""
            }
            .then(params.modifier),
        contentDescription = null,
        contentScale = params.contentScale,
        colorFilter = if (gridParams.isActive) null else ColorFilter.colorMatrix(desaturate),
        onSuccess = params.onSuccess,
        onError = params.onError,
        onLoading = params.onLoading,
        loading = { Box(modifier = Modifier.fillMaxSize()) },
        error = { Box(modifier = Modifier.fillMaxSize()) },
    )
}
