/*
 * Draws one release product image over a themed background. A full-width column at the theme's
 * release image height is painted with the dark or light background resource, stretched by
 * FillBounds to fill the area. ReleaseImage is then placed at its top-start with the product's
 * image, the dark flag and the index.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts

@Composable
fun ProductImage(product: LaunchedProducts, index: Int, isDark: Boolean) {
    // The two branches differ only in which background resource is painted, chosen by isDark.
    val modifier = if (isDark)
        Modifier
            .fillMaxWidth(1f)
            .height(FLTheme.dimens.releaseImageHeight)
            .paint(
                painterResource(id = PelvaRelIcons.releaseImageBackgroundDark),
                contentScale = ContentScale.FillBounds
            )
    else Modifier
        .fillMaxWidth(1f)
        .height(FLTheme.dimens.releaseImageHeight)
        .paint(
            painterResource(id = PelvaRelIcons.releaseImageBackgroundLight),
            contentScale = ContentScale.FillBounds
        )

    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ReleaseImage(product.productImage, isDark, index)
    }
}
