/*
 * Provides two store mode header composables. One is a centred top bar with the localized store
 * mode title. The other is a welcome line that combines a localized title, whose resource comes
 * from the current typography provider, with the store name. The welcome line is rendered only
 * when `isMeaningful` accepts both strings. Its text style comes from the application state held
 * in a composition local.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.designsystem.common.LocalTypographyProvider
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalApplicationState
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.TopBarData

@Composable
fun StoreModeTopBar() {
    CentreAlignedTopBarComponent(
        title = getComposeLocalizedString(TopBarData.STOREMODE.title),
        emptyList(),
        null,
        textStyle = FLTheme.typography.topBarTitle
    )
}

@Composable
fun StoreWelcomeText(
    storeName: String
) {
    // The application state is read only for `topBarTextStyle()`, so the welcome text matches the
    // top bar's styling.
    val appState = LocalApplicationState.current
    val title = getComposeLocalizedString(LocalTypographyProvider.current.getTitleResId())

    // When either string fails `isMeaningful`, this composable emits nothing, so the caller's
    // layout gets no empty space.
    if (title.isMeaningful() && storeName.isMeaningful()) {
        // The horizontal padding value is also used as bottom spacing. Text longer than four
        // lines, such as a very long store name, is cut off with an ellipsis.
        Text(
            text = getComposeLocalizedString(
                R.string.welcome_to_pelvarel,
                title,
                storeName
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = FLTheme.dimens.horizontalPadding,
                    end = FLTheme.dimens.horizontalPadding,
                    bottom = FLTheme.dimens.horizontalPadding,
                ),
            color = FLTheme.palette.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            style = appState.topBarTextStyle()
        )
    }
}
