/*
 * Shows a locked-entries state: a disabled full-width primary button with a lock icon and a locked
 * label, followed by an EditEntriesBanner carrying the entries-locked text. The function is
 * declared as a ColumnScope extension so the button can centre itself with align and both elements
 * stack inside the caller's Column.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.R as DrawableResources
import com.pelvarel.mobileapp.universalapplication.R as AppResources

@Composable
fun ColumnScope.EntriesLockedUi() {
    // The label comes from the design-system resources, while the banner text below comes from the
    // app resources. Because enabled is false, the container shows disabledContainerColor, so only
    // that colour is overridden. The text colour is set through textStyle.
    PrimaryButton(
        text = getComposeLocalizedString(DrawableResources.string.label_entry_locked),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(FLTheme.dimens.defaultPadding)
            .align(Alignment.CenterHorizontally)
            .withTestTag("entries_locked_cta"),
        labelModifier = Modifier
            .wrapContentWidth()
            .padding(vertical = FLTheme.dimens.verticalPadding),
        enabled = false,
        colors = ButtonDefaults.buttonColors(
            disabledContainerColor = FLTheme.palette.disabledButtonBackground,
        ),
        leadingIcon = {
            Icon(
                imageVector = PelvaRelIcons.Lock,
                contentDescription = null,
            )
        },
        textStyle = FLTheme.typography.buttonText.copy(color = FLTheme.palette.buttonTextColor),
    )
    // The banner is given PelvaRelIcons.lock, a different member from the Lock vector used as the
    // button's leading icon.
    EditEntriesBanner(
        editEntriesBanner = getComposeLocalizedString(AppResources.string.text_entries_locked),
        iconRes = PelvaRelIcons.lock,
    )
}
