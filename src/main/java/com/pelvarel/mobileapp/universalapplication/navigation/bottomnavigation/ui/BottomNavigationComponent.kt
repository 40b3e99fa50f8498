/*
 * Draws the app's bottom navigation in Compose: a full-width Box that stacks a store-mode tooltip,
 * a NavigationBar whose row is filled by BottomNavBarContent, and a raised store-mode button laid
 * over the bar's top edge. The nav items, tooltip visibility and language come from StateFlows on
 * BottomNavigationViewModel, so any emission recomposes the bar. The button appears only while the
 * item list contains the STOREMODE destination. The label and icon composables below render a
 * single item: the label shrinks its font until the text fits one line, and the icon swaps between
 * selected and unselected drawables.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.BottomNavigationBadge
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.features.customComponents.TooltipPopup
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel

/**
 * Hosts the bar and the store-mode overlay; both view models default to Hilt-provided instances
 * when the caller passes none.
 */
@Composable
@Suppress("LongMethod")
fun BottomNavigationComponent(
    navController: NavHostController,
    showInstantCheckout: Boolean,
    mainViewModel: MainViewModel,
    bottomNavigationViewModel: BottomNavigationViewModel = hiltViewModel(),
    storeModeViewModel: StoreModeMainViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Read during composition and handed on unchanged to BottomNavBarContent.
    val appState =
        mainViewModel.currentAppState()
    val items = bottomNavigationViewModel.mNavItems.collectAsState()
    val popupVisibility = bottomNavigationViewModel.mTooltipVisible.collectAsState()
    // "en" until the stored language preference first emits.
    val language = bottomNavigationViewModel.language.collectAsState()
    // Called in the composable body rather than in an effect, so it runs on every recomposition of
    // this function, not just the first.
    bottomNavigationViewModel.refreshNavItems()
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        val isPopupVisible = popupVisibility.value
        // The tooltip is declared before the NavigationBar, so the bar and the button are placed
        // after it in the Box.
        StoreModeToolTip(context,isPopupVisible) {
            bottomNavigationViewModel.setTooltipState()
        }
        NavigationBar(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            containerColor = FLTheme.colors.palette.navigationBarBackground,
            contentColor = Color.Transparent,
            tonalElevation = 0.dp,
        ) {
            // BottomNavBarContent returns a function; it is invoked with the NavigationBar's
            // RowScope as receiver so the items it emits become children of the bar's row.
            BottomNavBarContent(
                navController,
                items,
                appState,
                mainViewModel,
                showInstantCheckout,
                context,
                language
            )(this)
        }
        // Derived from the current items snapshot, so the button appears or disappears as soon as
        // the item list emits with or without STOREMODE.
        val showCustomButton = items.value.any { it.navDestination == NavDestinations.STOREMODE }
        if(showCustomButton) {
            // The negative y offset lifts the icon above the Box's top edge, and zIndex 1 draws it
            // over the NavigationBar. The unbounded ripple lets the press feedback extend beyond
            // the icon's bounds.
            Image(
                modifier = Modifier
                    .semantics { contentDescription = "OnStoreModeImageClicked" }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false)
                    ) {
                        // The swipe-card callback runs before navigating to the STOREMODE route.
                        mainViewModel.onClickSwipeCard()
                        navController.navigate(NavDestinations.STOREMODE.route)
                    }
                    .size(FLTheme.dimens.storeModeIconSize)
                    .offset(
                        x = 0.dp,
                        y = -FLTheme.dimens.storeModeIconOffset
                    )
                    .zIndex(1f)
                    .align(Alignment.TopCenter),
                imageVector = ImageVector.vectorResource(id = AppResources.drawable.store_mode_icon),
                contentDescription = null
            )
            // Runs during composition whenever the button is shown, so each recomposition with
            // STOREMODE present sets the store-mode tooltip state to false again.
            storeModeViewModel.setToolTipState(false)
        }
    }


}

@Composable
fun StoreModeToolTip(
    context: Context,
    isPopupVisible: Boolean,
    closeTooltip: () -> Unit
) {
    // Keyed on Unit, so closeTooltip (which starts the proximity watch that shows and then clears
    // the tooltip) runs once when this composable enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        closeTooltip()
    }

    // Only the visibility flag decides whether the popup is drawn; the effect above does not
    // depend on it.
    if (isPopupVisible) {

        TooltipPopup(
            title = getLocalizedString(resId = AppResources.string.tooltip_store_mode, context = context),

            )
    }
}

/**
 * Label of a bottom navigation item, drawn only once its text fits on one line; the font shrinks until it does.
 */
@Composable
fun BottomNavigationItemLabel(
    context: Context,
    selected: Boolean,
    destination: NavDestinations,
    badge: String
) {
    // Changing the badge or the selection discards the remembered style and readyToDraw. The
    // label then starts again from the full-size style and is measured afresh.
    key(badge, selected) {
        val labelStyle: TextStyle = if (selected) {
            FLTheme.typography.selectedLabel
        } else {
            FLTheme.typography.unselectedLabel
        }

        // Seeded from the theme style on first composition, then replaced by shrunken copies. It
        // holds across recompositions until the key changes.
        var style by remember { mutableStateOf(labelStyle) }

        // Stays false while the text still overflows, so intermediate oversized layouts are never
        // painted.
        var readyToDraw by remember {
            mutableStateOf(false)
        }

        Text(
            modifier = Modifier
                .drawWithContent {
                    // Layout and measurement still happen when this is skipped; only the drawing
                    // is withheld, which avoids a visible flicker while the size settles.
                    if (readyToDraw) drawContent()
                },
            text = getLocalizedString(resId = destination.contentDescriptionRes, context = context),
            style = style,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            onTextLayout = { textLayoutResult ->
                    if (textLayoutResult.didOverflowWidth) {
                        // Each overflowing layout cuts the size by 10% and triggers another
                        // layout. For example, a 14sp style that overflows twice goes 14 → 12.6 →
                        // 11.34sp and is drawn at 11.34sp.
                        style = style.copy(fontSize = style.fontSize * 0.9)
                    } else {
                        readyToDraw = true
                    }
                }
        )
    }

}

/**
 * Picks the drawable by selection state and wraps it in the design-system badge with the theme's
 * background and tint.
 */
@Composable
fun BottomNavigationItemIcon(
    context: Context,
    selected: Boolean,
    destination: NavDestinations,
    badge: String
) {
    val iconBackground: Color = FLTheme.colors.palette.iconBackground
    val colorFilter = FLTheme.colors.palette.iconTint
    // The badge string is passed through as the badge label, and the icon's accessibility text
    // comes from the destination's labelRes.
    BottomNavigationBadge(
        iconBackground,
        colorFilter,
        icon =
            if (selected) painterResource(id = destination.selectedIconRes)
            else painterResource(id = destination.unselectedIconRes),
        contentDescription = getLocalizedString(resId = destination.labelRes, context = context),
        label = badge
    )
}
