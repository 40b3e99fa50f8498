package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * The caption below a round-edge field. It takes the given colour and the error caption style
 * while isError is set, the caption style and colour otherwise, and the disabled text colour when
 * the field is disabled. A null or blank text draws nothing. maxLength is the field's own limit,
 * which the callers pass along; the caption does not cut or count with it.
 */
@Composable
fun RoundEdgeSupportingText(
    text: String?,
    isError: Boolean,
    enabled: Boolean,
    startPadding: Dp,
    endPadding: Dp,
    topPadding: Dp,
    color: Color,
    @Suppress("UNUSED_PARAMETER") maxLength: Int?,
) {
    if (text.isNullOrBlank()) return
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = startPadding, end = endPadding, top = topPadding),
        color = when {
            !enabled -> FLTheme.palette.textDisabled
            isError -> color
            else -> FLTheme.palette.textSecondary
        },
        style = if (isError) FLTheme.extendedTypography.errorCaption else FLTheme.extendedTypography.caption,
    )
}
