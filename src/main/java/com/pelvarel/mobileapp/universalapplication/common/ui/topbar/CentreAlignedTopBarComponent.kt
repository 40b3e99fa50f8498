/*
 * Draws a centre-aligned top app bar with a navigation slot, a truncated title and an actions
 * slot. When the bar first enters composition, it asks for focus through a FocusRequester handed
 * to the title. If the caller passes no colors, the container and navigation-icon colors come from
 * the theme palette. The parameter actionIconMaxWidth is a Color: its packed ULong value is turned
 * into a Long and passed as the title's color.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.topbar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CentreAlignedTopBarComponent(
    title: String,
    actions: List<ActionItemData>,
    subtitle: String?,
    showBack: Boolean = false,
    variant : Int = PelvaRelIcons.back,
    actionsVisible: Boolean = false,
    colors: TopAppBarColors? = null,
    onBackClick: () -> Unit = remember{ {} },
    textStyle: TextStyle = FLTheme.typography.title,
    actionIconMaxWidth: Color = FLTheme.palette.titleText,
    visibleTitleLength: Int = 30,
){

    // The requester is remembered so that the same instance lasts across recompositions and
    // matches the one given to the title content.
    val funnelFocusRequester = remember { FocusRequester() }
    // Because the key is Unit, the focus request runs once per entry into composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        funnelFocusRequester.requestFocus()
    }
    // This is used only when colors is null. Slots other than the container and the navigation
    // icon keep the Material3 defaults.
    val topBarColor = ( colors ?: TopAppBarDefaults.topAppBarColors(
        containerColor = FLTheme.palette.background,
        navigationIconContentColor = FLTheme.palette.navigationIcon,
    ))

    // visibleTitleLength (30 by default) goes to TruncatedTitleContent, and actionsVisible goes
    // with the actions list to topBarActionContent, which builds the actions slot.
    CenterAlignedTopAppBar(
        navigationIcon = {
            BackButtonContent(showBack, onBackClick, subtitle, variant)()
        },
        title = {
            TruncatedTitleContent(
                text = title,
                visibleLength = visibleTitleLength,
                focusRequester = funnelFocusRequester,
                color = actionIconMaxWidth.value.toLong(),
                textStyle = textStyle,
            )()
        },
        actions = topBarActionContent(actions, actionsVisible),
        windowInsets = WindowInsets(0, 0, 0, 0),
        colors = topBarColor,
    )
}
