/*
 * Builds a RowScope composable lambda for a top bar's action slot: when visible, it draws the
 * first action item's icon centred in a wrapping box and forwards taps on the icon to that item's
 * click handler.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString

internal fun topBarActionContent(
    actionItems: List<ActionItemData>, visible: Boolean
): @Composable RowScope.() -> Unit = {
    when {
        // When visible is false the lambda emits nothing. When it is true, actionItems must hold
        // at least one entry, because only index 0 is read and any later items are not drawn.
        visible -> Box(
            Modifier
                .wrapContentSize(),
            Alignment.Center
        ) {

            Image(
                painter = painterResource(id = actionItems[0].actionIconId),
                contentDescription = getComposeLocalizedString(actionItems[0].actionIconContentDescriptionId),
                modifier = Modifier
                    .clickable {
                        actionItems[0].actionItemClick()
                    }
            )

        }
    }
}
