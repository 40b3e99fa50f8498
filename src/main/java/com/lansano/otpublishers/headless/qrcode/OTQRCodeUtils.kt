// Written from its callers (the TV banner): the banner's QR code.
package com.lansano.otpublishers.headless.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.lansano.otpublishers.headless.cmp.ui.ColorParser

object OTQRCodeUtils {
    /**
     * Shows [link] as a QR code in [imageView]: modules in [foregroundColor] on [backgroundColor]
     * ("#RRGGBB"; black on white when unset), the code as wide as a fifth of the screen.
     */
    @JvmStatic
    fun b(link: String?, context: Context, backgroundColor: String?, foregroundColor: String?, imageView: ImageView) {
        if (link.isNullOrEmpty()) return
        val size = (context.resources.displayMetrics.widthPixels / 5).coerceAtLeast(100)
        val matrix = QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
        val dark = ColorParser.parseColor(Color.BLACK, foregroundColor)
        val light = ColorParser.parseColor(Color.WHITE, backgroundColor)
        val pixels = IntArray(matrix.width * matrix.height) { matrix.get(it % matrix.width, it / matrix.width).let { on -> if (on) dark else light } }
        imageView.setImageBitmap(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
    }
}
