/*
 * Renders one of two text layouts from a single invoke call, with the variant fixed by the public
 * constructor used. The constructor taking a FocusRequester sets variant 0, and the one taking a
 * Size sets variant 1. Both keep that extra argument in the untyped payload field, and invoke
 * casts it back to the type its branch expects. Variant 0 shortens the text itself and shows it on
 * one centred, focusable line, while the other branch hands text, colour, style and size to
 * DescriptionContent.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.topbar

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.DescriptionContent

/**
 * Shows either a truncated, focusable title (variant 0) or the description content (other variants).
 */
class TruncatedTitleContent private constructor(
    private val variant: Int,
    private val text: String,
    private val color: Long,
    private val textStyle: TextStyle,
    private val visibleLength: Int,
    private val payload: Any
) {
    constructor(
        text: String,
        visibleLength: Int,
        focusRequester: FocusRequester,
        color: Long,
        textStyle: TextStyle
    ) : this(0, text, color, textStyle, visibleLength, focusRequester)

    /**
     * visibleLength is stored here as well, but the description branch never reads it.
     */
    constructor(
        text: String,
        color: Long,
        textStyle: TextStyle,
        size: Size,
        visibleLength: Int
    ) : this(1, text, color, textStyle, visibleLength, size)

    @Composable
    operator fun invoke() {
            when (variant) {
                // For example, "Running shoes" (13 characters) with visibleLength 7 becomes
                // "Running...". visibleLength must not be negative, because take throws for a
                // negative count.
                0 -> {
                    // Text longer than visibleLength shows visibleLength characters plus "...";
                    // text of visibleLength characters or fewer is shown whole.
                    val displayText = if (text.length > visibleLength) {
                        "${text.take(visibleLength)}..."
                    } else {
                        text
                    }

                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Ellipsis with maxLines = 1 still clips text that passes the character
                        // limit but is wider than the available space.
                        Text(
                            modifier = Modifier
                                .padding(start = FLTheme.dimens.horizontalPadding)
                                .focusRequester(payload as FocusRequester)
                                .focusable()
                                .semantics {},
                            text = displayText,
                            // The stored value is the packed Color value
                            color = Color(color.toULong()),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = textStyle,
                        )
                    }
                }

                else -> {
                    // This cast relies on the Size constructor being the only way to get a variant
                    // other than 0.
                    DescriptionContent(text, Color(color.toULong()), textStyle, payload as Size)
                }
            }
        }
}
