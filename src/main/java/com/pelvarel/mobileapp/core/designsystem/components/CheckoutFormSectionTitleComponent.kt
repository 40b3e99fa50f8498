/*
 * Shows a centered checkout form section title. The title is read from a string resource id and
 * uses the theme's sectionTitle style and color.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun CheckoutFormSectionTitle(testTag: String, @StringRes title: Int) {
    // The title resource id is resolved through getComposeLocalizedString, and the given test tag
    // is applied to the Text.
    Text(
        text = getComposeLocalizedString(title),
        modifier = Modifier.withTestTag(testTag),
        color = FLTheme.colors.sectionTitleText,
        style = FLTheme.typography.sectionTitle,
        textAlign = TextAlign.Center
    )
}
