/*
 * Draws a start-aligned Material3 top app bar. The title is plain Text in the caller's style,
 * BackButtonContent supplies the navigation slot and topBarActionContent supplies the actions
 * slot. All colors except the container come from the theme palette.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.topbar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarComponent(
    title: String,
    actions: List<ActionItemData>,
    subtitle: String?,
    modifier: Modifier = Modifier,
    showBack: Boolean = false,
    variant : Int,
    actionsVisible: Boolean,
    onBackClick: () -> Unit,
    textStyle: TextStyle,
    containerColor: Color = FLTheme.palette.background,
) {

    // Only the normal container color can be changed. The scrolled container is always the theme
    // background, and the title, navigation and action colors always come from the palette.
    val topBarColor = TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = FLTheme.palette.background,
        navigationIconContentColor = FLTheme.palette.navigationIcon,
        titleContentColor = FLTheme.palette.titleText,
        actionIconContentColor = FLTheme.palette.actionIcon,
    )

    // Unlike the centre-aligned bars, this one applies the caller's modifier and shows the title
    // without any truncation step. Zero window insets mean the bar adds no system-bar padding.
    TopAppBar(
        title = {
            Text(
                text = title,
                style = textStyle
            )
        },
        navigationIcon = {
            BackButtonContent(showBack, onBackClick, variant, subtitle)()
        },
        actions = topBarActionContent(actions, actionsVisible),
        modifier = modifier,
        windowInsets = WindowInsets(0, 0, 0, 0),
        colors = topBarColor,
    )
}
