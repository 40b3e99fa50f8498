/*
 * Builds a scrollable hidden debug home screen in Jetpack Compose: a button that ends the app,
 * then headed sections of rows that each open another screen through the supplied
 * NavHostController. SecretHomeScreen stacks everything in one Column, navigationRow draws each
 * clickable entry and sectionHeader draws the titles between groups. The screen keeps no state of
 * its own apart from the remembered scroll position and the keyboard controller read from the
 * composition. Each row passes a route object straight to navigate, so with type-safe navigation
 * each of those objects has to be a destination registered in the NavHost graph.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.AppInfo
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.ConfigPanel
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.CoreComponents
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.EnvironmentManager
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.Localization
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SessionManagement
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.StoreMode
import kotlin.system.exitProcess

/**
 * Draws one entry as a full-width row: a leading tinted icon, the title and a trailing arrow. The
 * whole row, padding included, reacts to taps because clickable comes before padding in the
 * modifier chain.
 */
@Composable
fun navigationRow(title: String, icon: ImageVector, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = FLTheme.dimens.contentPadding, vertical = FLTheme.dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons have a null contentDescription, so screen readers announce only the title
        // text for the row.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.padding(end = FLTheme.dimens.itemSpacing),
            tint = FLTheme.colorSchemes.accent.iconTint
        )
        // Weight 1f gives the title all width left after the two icons, which keeps the arrow
        // pinned to the end edge even when the title is long.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = FLTheme.colorSchemes.neutral.textPrimary,
            style = FLTheme.typography.rowTitle
        )
        // The auto-mirrored arrow flips to point left in right-to-left layouts.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = FLTheme.colorSchemes.accent.iconTint
        )
    }
}

/**
 * Secret Drawer Home Screen.
 */
@Composable
fun SecretHomeScreen(navController: NavHostController) {
    // The controller can be null when no software keyboard controller is available, which is why
    // hide is called with a safe call.
    val onDone = LocalSoftwareKeyboardController.current
    // Modifier order matters here. The background is applied before scrolling, so it fills the
    // viewport. The padding is applied after scrolling, so it scrolls with the content.
    // pointerInput is keyed on Unit, so the tap detector is set up once and is not restarted on
    // recomposition.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.colorSchemes.neutral.screenBackground)
            .verticalScroll(rememberScrollState())
            .padding(FLTheme.dimens.screenPadding)
            .pointerInput(Unit) {
                // Tapping anywhere on the screen hides the soft keyboard
                detectTapGestures(onTap = { onDone?.hide() })
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // exitProcess(0) ends the whole process with status 0 rather than leaving the screen, so
        // Android lifecycle callbacks such as onDestroy are not run.
        PrimaryButton(
            text = getComposeLocalizedString(R.string.stop_app),
            textStyle = FLTheme.typography.buttonLabel,
            onClick = { exitProcess(0) },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(vertical = FLTheme.dimens.contentPadding, horizontal = FLTheme.dimens.buttonHorizontalPadding)
                .height(FLTheme.dimens.buttonHeight),
            shape = RoundedCornerShape(FLTheme.dimens.buttonCornerRadius),
        )
        // The spacer separates the stop button from the first section header by one screen
        // padding.
        Spacer(modifier = Modifier.height(FLTheme.dimens.screenPadding))
        // The first section holds six rows, with a divider between each pair of neighbours and no
        // divider after the last row, because a header follows it.
        sectionHeader(getComposeLocalizedString(R.string.app_section_header))

        navigationRow(
            title = getComposeLocalizedString(R.string.app_info),
            icon = Icons.Filled.Info,
            onClick = { navController.navigate(AppInfo) }
        )
        // Each divider uses the accent divider colour at half opacity, and that styling is
        // repeated for all five dividers in this section.
        HorizontalDivider(
            thickness = FLTheme.dimens.dividerThickness,
            color = FLTheme.colorSchemes.accent.dividerColor.copy(alpha = 0.5f)
        )
        navigationRow(
            title = getComposeLocalizedString(R.string.config_panel),
            icon = Icons.Filled.Settings,
            onClick = { navController.navigate(ConfigPanel) }
        )
        HorizontalDivider(
            thickness = FLTheme.dimens.dividerThickness,
            color = FLTheme.colorSchemes.accent.dividerColor.copy(alpha = 0.5f)
        )
        navigationRow(
            title = getComposeLocalizedString(R.string.core_components),
            icon = Icons.AutoMirrored.Filled.List,
            onClick = { navController.navigate(CoreComponents) }
        )
        HorizontalDivider(
            thickness = FLTheme.dimens.dividerThickness,
            color = FLTheme.colorSchemes.accent.dividerColor.copy(alpha = 0.5f)
        )
        navigationRow(
            title = getComposeLocalizedString(R.string.environment_manager),
            icon = Icons.Filled.Build,
            onClick = { navController.navigate(EnvironmentManager) }
        )
        HorizontalDivider(
            thickness = FLTheme.dimens.dividerThickness,
            color = FLTheme.colorSchemes.accent.dividerColor.copy(alpha = 0.5f)
        )
        navigationRow(
            title = getComposeLocalizedString(R.string.localization),
            icon = Icons.Filled.Person,
            onClick = { navController.navigate(Localization) }
        )
        HorizontalDivider(
            thickness = FLTheme.dimens.dividerThickness,
            color = FLTheme.colorSchemes.accent.dividerColor.copy(alpha = 0.5f)
        )
        navigationRow(
            title = getComposeLocalizedString(R.string.session_management),
            icon = Icons.Filled.Lock,
            onClick = { navController.navigate(SessionManagement) }
        )
        // The second section has a single row, so it has no dividers.
        sectionHeader(getComposeLocalizedString(R.string.feature_section_header))
        navigationRow(
            title = getComposeLocalizedString(R.string.feature_store_mode),
            icon = Icons.Filled.ShoppingCart,
            onClick = { navController.navigate(StoreMode) }
        )
    }
}

/**
 * Draws a section title with vertical padding only. Rows add their own horizontal content padding,
 * so header text starts further toward the start edge than the icons of the rows below it.
 */
@Composable
fun sectionHeader(title: String) {
    Text(
        modifier = Modifier.padding(vertical = FLTheme.dimens.contentPadding),
        text = title,
        color = FLTheme.colorSchemes.neutral.textPrimary,
        style = FLTheme.typography.sectionHeader
    )
}
