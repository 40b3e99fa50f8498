/*
 * Draws a full-size centred box that holds a back icon button and the localized notification title
 * only when showBack is true; otherwise the box stays empty. All inputs are fixed at construction
 * and read during invoke. fontSizeThreshold is compared with the theme's text size breakpoint to
 * choose the title's font size.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.topbar

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.withCustomAccessibility
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * Top bar content with a back button and the notification title.
 */
class TopBarContent(
    private val showBack: Boolean,
    private val onBackClick: () -> Unit,
    private val contentDescription: String?,
    private val fontSizeThreshold: Float,
    private val textStyle: TextStyle,
    private val iconIndex: Int
) {
    @Composable
    operator fun invoke() {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                if (showBack) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null contentDescription becomes an empty accessibility label on the
                        // button, which is the only label in the row because the icon passes null.
                        IconButton(
                            onClick = onBackClick,
                            modifier = Modifier.withCustomAccessibility(
                                contentDescription = contentDescription ?: "",
                                testTag = "back"
                            )
                        ) {
                            // iconIndex is the drawable id of the back icon.
                            Icon(painter = painterResource(id = iconIndex), contentDescription = null)
                        }

                        // The title is looked up from app resources during composition rather than
                        // passed in, so every instance shows the same notification string.
                        val textString = getComposeLocalizedString(AppResources.string.text_notification)
                        // focusable makes the title a focus stop of its own after the back button.
                        Text(
                            textString, modifier = Modifier
                                .focusable()
                                .semantics { },
                            // Smaller font when the threshold does not exceed the theme breakpoint
                            style = if (fontSizeThreshold <= FLTheme.dimens.textSizeBreakpoint) {
                                // A threshold exactly equal to the breakpoint also lands here;
                                // copy replaces only the font size with callOut1Size and keeps
                                // every other attribute of the caller's style.
                                textStyle.copy(fontSize = TypographyTokens.callOut1Size)
                            } else {
                                // Above the breakpoint, the caller's style is used unchanged.
                                textStyle
                            }

                        )
                    }
                }
            }
        }
}
