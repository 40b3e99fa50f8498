/*
 * Draws a centre-aligned Material3 top app bar whose title slot holds a logo image and whose
 * actions slot is empty. TopBarContent fills the navigation slot, using the back flag, the content
 * description, the text style, the variant as the icon index and the screen width as a threshold.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.topbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.universalapplication.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CentreAlignedImageTopBarComponent(
    title: String,
    contentDescriptionId: String?,
    showBack: Boolean = false,
    variant : Int,
    colors: TopAppBarColors? = null,
    onBackClick: () -> Unit,
    textStyle: TextStyle,
    @DrawableRes logoResId: Int = R.drawable.fl_logo_white,
){

    // Width comes from the current configuration in dp and reaches TopBarContent as a plain Float.
    // For example, a 360dp-wide screen passes 360f.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Colors given by the caller win; otherwise the Material3 default top-bar colors apply.
    val topBarColor = (colors ?: TopAppBarDefaults.topAppBarColors())

    // TopBarContent returns a composable lambda, which the trailing () runs at once. The logo has
    // a null content description and is scaled to fill the bar's height. Zero window insets mean
    // the bar adds no system-bar padding of its own.
    CenterAlignedTopAppBar(
        navigationIcon = {
            TopBarContent(
                showBack = showBack,
                onBackClick = onBackClick,
                contentDescription = contentDescriptionId,
                fontSizeThreshold = screenWidth.value,
                textStyle = textStyle,
                iconIndex = variant
            )()
        },
        title = {
            Image(
                painter = painterResource(logoResId),
                contentDescription = null,
                contentScale = ContentScale.FillHeight
            )
        },
        actions = {
        },
        windowInsets = WindowInsets(0, 0, 0, 0),
        colors = topBarColor,
    )
}
