/*
 * Shows one product-gallery slide. The requested item index wraps around the image list, so any
 * non-negative index maps to an existing image. The slide box clips its content and gets a "slide
 * N of M" accessibility label built from the model name. Inside, a fixed-height column with a
 * background and padding centers the zoomable image.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.designsystem.extensions.setUpAccessibility
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.universalapplication.R

/**
 * The images list must not be empty: the modulo by images.size throws ArithmeticException when it
 * is zero.
 */
@Composable
fun ProductImageItemContent(
    images: List<String>,
    details: ProductDetails,
    imageWidth: Int,
    index: Int,
) {
    // Items wrap around, so the position is taken modulo the image count.
    val position = index % images.size
    Column {
        val context = LocalContext.current
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clipToBounds()
                .setUpAccessibility(position + 1, images.size, details.model.name, R.string.desc_slide_of, context),
        ) {
            Column(
                modifier = Modifier
                    .width(imageWidth.dp)
                    .height(FLTheme.dimens.imageHeight)
                    .background(FLTheme.palette.imageBackground, RectangleShape)
                    .padding(FLTheme.dimens.imagePadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    modifier = Modifier.fillMaxHeight().testTag("product_image $position"),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Loads the image chosen by the wrapped position.
                    ZoomableProductImage(images[position])
                }
            }
        }
    }
}
