/*
 * Draws the tile for a launched product that is no longer available, as an extension on
 * LaunchedProducts that reads its name and productImage. A fixed-height Box layers three children:
 * a decorative background image, an auto-sized "next time" label pinned to the top, and a
 * bottom-pinned column with the product image and name. The name is URL-decoded once and used both
 * as the visible text and as the spoken description, so the two always match.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign

import com.pelvarel.mobileapp.core.common.localizedStringResource
import com.pelvarel.mobileapp.core.common.urlDecode
import com.pelvarel.mobileapp.core.designsystem.components.FLAutoSizeText
import com.pelvarel.mobileapp.core.designsystem.components.FontSizeRange
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityIdentifier
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
fun LaunchedProducts.ExpiredTile() {
    // Decoded once per composition so the Text and the semantics block below read the same value.
    val productName = name.urlDecode()
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        Column(modifier = Modifier
            .wrapContentHeight()) {
            // The Box has a fixed height of buttonHeight and draws its children in order, so the
            // background image sits behind both overlays and both overlays must fit inside this
            // height.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(FLTheme.dimens.buttonHeight)) {
                // Null contentDescription keeps this background out of accessibility. FillHeight
                // scales the picture to the Box height, so its width follows the picture's aspect
                // ratio rather than the tile width.
                Image(
                    painter = painterResource(id = PelvaRelIcons.ProductPickerItemBackground),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillHeight
                )
                // softWrap = false keeps the label on one line. FontSizeRange lets the size drop
                // from largeTitle1Size down to title3H5Size, and the style starts at the top of
                // that range.
                FLAutoSizeText(
                    text = localizedStringResource(AppResources.string.label_next_time).uppercase(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.TopCenter),
                    color = FLTheme.colors.brand.S400,
                    fontSizeRange = FontSizeRange(
                        min = TypographyTokens.title3H5Size,
                        max = TypographyTokens.largeTitle1Size,
                    ),
                    style = FLTheme.typography.title1.copy(
                        fontSize = TypographyTokens.largeTitle1Size,
                        lineHeight = TypographyTokens.largeTitle1LineHeight,
                    ),
                    textAlign = TextAlign.Center,
                    softWrap = false,
                )
                // clearAndSetSemantics drops the semantics of the image and text inside and
                // exposes this column as one node described by productName, so it is announced
                // once.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.BottomCenter)
                        .padding(FLTheme.dimens.singleframe)
                        .clearAndSetSemantics {
                            contentDescription = productName
                        },
                    verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.primitive6),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Sized to minTouchTarget wide by primitive32 high. The
                    // accessibilityIdentifier tags give this image and the name text their own
                    // lookup ids even though their semantics are merged above.
                    PelvaRelAsyncImage(
                        model = productImage,
                        modifier = Modifier
                            .width(FLTheme.dimens.minTouchTarget)
                            .height(FLTheme.dimens.primitive32)
                            .accessibilityIdentifier("product_image"),
                    )
                    Text(
                        modifier = Modifier.wrapContentWidth().accessibilityIdentifier("product_name"),
                        text = productName,
                        style = FLTheme.typography.body2,
                        color = FLTheme.colors.base.black,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
