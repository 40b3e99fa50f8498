/*
 * Renders a notification settings screen: a top bar with a back action and one row pairing a
 * localized label with a switch. NotificationScreen only forwards its back callback to
 * NotificationScreenContent, which owns the switch state. The switch value starts as on, is kept
 * in remembered composition state, and is not passed to any callback or other code here.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedImageTopBarComponent

@Composable
fun NotificationScreen(navigateBack: () -> Unit) {
    NotificationScreenContent(navigateBack)
}

@Composable
fun NotificationScreenContent(navigateBack: () -> Unit) {
    // Toggling recomposes the Switch with the new value; since the state comes from remember, it
    // resets to true whenever this composable enters composition anew.
    var checked by remember { mutableStateOf(true)}

    Column(
        modifier =
        Modifier
            .fillMaxSize()
    ) {
        // Container and scrolled container share one background color, so the bar looks the same
        // whether or not content scrolls beneath it; the back tap simply invokes navigateBack.
        CentreAlignedImageTopBarComponent(
            title = getComposeLocalizedString(resId = AppResources.string.entry_received),
            contentDescriptionId = getComposeLocalizedString(resId = AppResources.string.go_back_one_page),
            showBack = true,
            variant = PelvaRelIcons.back,
            colors =
            TopAppBarDefaults.topAppBarColors(
                containerColor = FLTheme.colorScheme.base.background,
                scrolledContainerColor = FLTheme.colorScheme.base.background,
                navigationIconContentColor = FLTheme.colorScheme.base.iconTint,
                titleContentColor = FLTheme.colorScheme.base.textPrimary
            ),
            onBackClick = { navigateBack() },
            textStyle = FLTheme.typography.body,
        )

        // SpaceBetween pushes the label to the start and the switch to the end, with the same
        // horizontal padding on both sides, and both are centered vertically.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = FLTheme.dimens.horizontalPadding, end = FLTheme.dimens.horizontalPadding)
        ){
            Text(
                text = getComposeLocalizedString(resId = AppResources.string.allow_notification),
                style = FLTheme.typography.body.copy(color = FLTheme.colorScheme.base.textPrimary)
            )
            Switch(
                checked = checked,
                onCheckedChange = {
                    checked = it
                }
            )
        }
    }
}
