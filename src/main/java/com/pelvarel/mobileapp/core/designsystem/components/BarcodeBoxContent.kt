package com.pelvarel.mobileapp.core.designsystem.components

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/**
 * The barcode image inside BarcodeView's BoxWithConstraints: params.stringToEncode encoded in
 * format at the box's measured size in pixels, black on white, with label as the image's content
 * description. (BottomSheetContent2 draws the same image as its kind 1.)
 */
class BarcodeBoxContent(
    private val params: BarcodeParams,
    private val format: BarcodeFormat,
    private val label: String?,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val density = LocalDensity.current
        // The pixel size is truncated to Int, so a size below one pixel becomes 0 and takes the
        // empty path.
        val width = with(density) { scope.maxWidth.toPx() }.toInt()
        val height = with(density) { scope.maxHeight.toPx() }.toInt()
        // Both sides must be positive, because a zero size, as can occur before the box is
        // measured, would make Bitmap.createBitmap throw.
        if (width > 0 && height > 0) {
            val matrix = MultiFormatWriter().encode(params.stringToEncode, format, width, height, null)
            // RGB_565 uses two bytes per pixel, so a 600 x 200 barcode takes 240,000 bytes and
            // width x height setPixel calls.
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (matrix.get(x, y)) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
                }
            }
            Image(bmp.asImageBitmap(), label)
        }
    }
}
