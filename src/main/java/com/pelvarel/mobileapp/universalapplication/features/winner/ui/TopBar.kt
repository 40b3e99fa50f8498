/*
 * Draws the winner screen's header: a full-width logo image with a close icon in its lower right
 * corner, and taps on the icon are passed to the caller through onCloseTap. The composable keeps
 * no state, so the caller owns what closing means.
 */
package com.pelvarel.mobileapp.universalapplication.features.winner.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.setAccessibilityProps
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

@Composable
internal fun TopBar(
    onCloseTap: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // contentDescription is null because the image's spoken text comes from
        // setAccessibilityProps instead. That text is the login-screen title and the ada_title
        // string joined by a period and a space, and the login-screen title is also passed as
        // onClickAction.
        Image(
            painter = painterResource(id = R.drawable.fl_logo_white),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .setAccessibilityProps(
                    accessibilityText = "${getComposeLocalizedString(R.string.title_login_screen)}. ${getComposeLocalizedString(R.string.ada_title)}",
                    onClickAction = getComposeLocalizedString(R.string.title_login_screen),
                ),
        )
        // align(BottomEnd) overrides the Box's CenterEnd alignment for this icon only. Padding
        // comes before clickable in the chain, so the bottom padding lies outside the tappable
        // area. UI tests find the icon by the "close_button" tag, and Role.Button marks it as a
        // button for accessibility services.
        Icon(
            imageVector = Icons.Filled.Clear,
            contentDescription = getComposeLocalizedString(R.string.close),
            modifier = Modifier
                .fillMaxHeight()
                .wrapContentWidth()
                .align(Alignment.BottomEnd)
                .padding(bottom = FLTheme.dimens.medium)
                .testTag("close_button")
                .clickable(
                    role = Role.Button,
                    onClick = { onCloseTap() },
                ),
            tint = FLTheme.colors.iconColor,
        )
    }
}
