/*
 * Draws a barcode strip for a BarcodeParams value inside a padded, full-width box whose height is
 * size. The format string is mapped to a ZXing format, and the actual drawing is handed to
 * BarcodeBoxContent within a constraints scope. Nothing is emitted when the string to encode is
 * empty.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.DrawableResources
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.google.zxing.BarcodeFormat

@Composable
fun BarcodeView(
    params: BarcodeParams,
    size: Dp = FLTheme.dimens.barcodeHeight,
    label: String = getComposeLocalizedString(DrawableResources.string.scan_barcode)
) {
    // Only the exact string "qr_code" selects QR. Any other value, including the default
    // "code_128" or an unknown string, falls back to CODE_128.
    val codeFormat = when (params.barcodeFormat) {
        "qr_code" -> BarcodeFormat.QR_CODE
        else -> BarcodeFormat.CODE_128
    }

    // Nothing is drawn when there is no content to encode
    if (params.stringToEncode.isNotEmpty()) {
        // params.modifier is chained after the built-in padding, background, width and height. The
        // test tag is applied last.
        Box(
            modifier = Modifier
                .padding(vertical = FLTheme.dimens.contentPadding)
                .background(FLTheme.colorSchemes.main.background, RectangleShape)
                .fillMaxWidth()
                .height(size)
                .then(params.modifier)
                .withTestTag(params.testTag)
        ) {
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize()
            ) {
                // BarcodeBoxContent is built from the params, the format and the label, then
                // invoked with the BoxWithConstraints scope as its receiver.
                BarcodeBoxContent(params, codeFormat, label).invoke(
                    this@BoxWithConstraints
                )
            }
        }
    }
}
