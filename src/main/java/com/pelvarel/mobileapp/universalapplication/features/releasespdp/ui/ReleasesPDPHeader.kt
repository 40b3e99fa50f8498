/*
 * Builds the release product page's top bar from the given title, drawn in the headingXS style
 * with no subtitle.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.runtime.Composable

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent

/**
 * Centred top bar with a back action and an empty actions list.
 */
@Composable
fun ReleasesPDPHeader(
    title: String,
    navigateBack: () -> Unit
) {
    // The back click is wrapped in a new lambda that only calls navigateBack, and a new empty
    // actions list is built on every recomposition.
    CentreAlignedTopBarComponent(
        title = title,
        actions = arrayListOf(),
        subtitle = null,
        showBack = true,
        textStyle = FLTheme.typography.headingXS,
        onBackClick = {
            navigateBack()
        }
    )
}
