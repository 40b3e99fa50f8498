package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.runtime.Composable

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent

/**
 * Centred top bar with a back action and an empty actions list. The localized back description
 * string is what goes in as navigationIcon.
 */
@Composable
fun ReleasesPDPHeader(
    title: String,
    navigateBack: () -> Unit
) {
    CentreAlignedTopBarComponent(
        title = title,
        actions = arrayListOf(),
        isNavigationIconPresent = true,
        navigationIcon = getComposeLocalizedString(R.string.ic_content_description_back),
        titleStyle = FLTheme.typography.headingXS,
        navigationAction = {
            navigateBack()
        }
    )
}
