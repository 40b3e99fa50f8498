/*
 * Shows a centred, localized not-found message that names the searched product, inside a
 * full-width box with section spacing above and below.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

@Composable
fun UnAvailableProductComponent(
    productName: String
) {
    // The box fills the width, and the text inside wraps its content and is centred, so a short
    // message sits in the middle.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                vertical = FLTheme.dimens.section_spacing,
                horizontal = FLTheme.dimens.two_x
            )
    ) {
        // The product name is a format argument of the localized string. The text stops at three
        // lines, so a long name can be cut off. The zero_results tag lets tests find this message.
        Text(
            text = getComposeLocalizedString(
                R.string.error_msg_product_not_found,
                productName
            ),
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = FLTheme.dimens.three_x)
                .align(Alignment.Center)
                .withTestTag("zero_results"),
            color = FLTheme.palette.neutral,
            textAlign = TextAlign.Center,
            maxLines = 3,
            style = FLTheme.typography.body
        )
    }
}
