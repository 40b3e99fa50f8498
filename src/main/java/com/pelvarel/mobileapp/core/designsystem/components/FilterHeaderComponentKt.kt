/*
 * Builds the top bar of a filter panel: a fixed-height box on the light scheme's secondary colour
 * with a centred title and, when isCloseEnabled is true, a close icon at the end that calls
 * dismiss. The title's own semantics are replaced by a localized description built from the title.
 * Accessibility services then read that description instead of the raw text.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.navigation.NavController

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.DrawableResources
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun filterHeader(
    title: String,
    navController: NavController,
    dismiss: () -> Unit,
    isCloseEnabled: Boolean,
) {
    // The title is passed as a format argument to the localized string, and the result is computed
    // outside the Box so the semantics lambda below can capture it.
    val headerTitle = getComposeLocalizedString(DrawableResources.string.filter_header_content_description, title)
    // The background comes before padding in the modifier chain, so the colour also fills the
    // padded area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(FLTheme.dimens.footer)
            .background(color = FLTheme.colorSchemes.lightColorScheme.secondary, shape = RectangleShape)
            .mergeDescendants()
            .padding(FLTheme.dimens.padding200),
    ) {
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the Text's own semantics, so this description is
                    // the only thing exposed for the title.
                    contentDescription = headerTitle
                },
            color = FLTheme.colorSchemes.lightColorScheme.onSecondary,
            style = FLTheme.typography.button,
        )

        if (isCloseEnabled) {
            // The icon is aligned to the end edge, so a long centred title can overlap it. Tapping
            // it runs only dismiss and does no navigation itself.
            Image(
                painter = painterResource(PelvaRelIcons.close),
                contentDescription = getComposeLocalizedString(DrawableResources.string.ic_content_description_close),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable {
                        dismiss()
                    },
            )
        }
    }
}
