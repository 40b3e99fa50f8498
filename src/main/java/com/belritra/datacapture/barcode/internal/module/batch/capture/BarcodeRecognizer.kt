package com.belritra.datacapture.barcode.internal.module.batch.capture

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.data.Channel
import com.belritra.datacapture.core.data.ImageBuffer
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader

/** Finds the barcodes of given symbologies in the luminance plane of an image (ZXing). */
internal object BarcodeRecognizer {

    private val formats = mapOf(
        Symbology.EAN13_UPCA to listOf(BarcodeFormat.EAN_13, BarcodeFormat.UPC_A),
        Symbology.UPCE to listOf(BarcodeFormat.UPC_E),
        Symbology.EAN8 to listOf(BarcodeFormat.EAN_8),
        Symbology.CODE39 to listOf(BarcodeFormat.CODE_39),
        Symbology.CODE93 to listOf(BarcodeFormat.CODE_93),
        Symbology.CODE128 to listOf(BarcodeFormat.CODE_128),
        Symbology.INTERLEAVED_TWO_OF_FIVE to listOf(BarcodeFormat.ITF),
        Symbology.CODABAR to listOf(BarcodeFormat.CODABAR),
        Symbology.QR to listOf(BarcodeFormat.QR_CODE),
        Symbology.DATA_MATRIX to listOf(BarcodeFormat.DATA_MATRIX),
        Symbology.PDF417 to listOf(BarcodeFormat.PDF_417),
        Symbology.AZTEC to listOf(BarcodeFormat.AZTEC),
    )

    fun recognize(image: ImageBuffer, symbologies: Set<Symbology>): List<NativeBarcode> {
        if (symbologies.isEmpty() || image.width <= 0 || image.height <= 0) return emptyList()
        val plane = image.plane(Channel.Y) ?: return emptyList()
        val luminance = if (plane.pixelStride == 1) {
            plane.data
        } else {
            ByteArray(plane.rowStride * image.height).also { out ->
                for (y in 0 until image.height) {
                    for (x in 0 until image.width) {
                        out[y * plane.rowStride + x] = plane.data[y * plane.rowStride + x * plane.pixelStride]
                    }
                }
            }
        }
        val source = PlanarYUVLuminanceSource(
            luminance, plane.rowStride, image.height, 0, 0, image.width, image.height, false,
        )
        val wanted = symbologies.flatMap { formats[it].orEmpty() }
        val hints = mapOf(
            DecodeHintType.POSSIBLE_FORMATS to wanted,
            DecodeHintType.TRY_HARDER to true,
        )
        val results = try {
            GenericMultipleBarcodeReader(MultiFormatReader()).decodeMultiple(BinaryBitmap(HybridBinarizer(source)), hints)
        } catch (e: NotFoundException) {
            return emptyList()
        }
        return results.mapNotNull { toBarcode(it) }
    }

    private fun toBarcode(result: Result): NativeBarcode? {
        val symbology = formats.entries.firstOrNull { result.barcodeFormat in it.value }?.key ?: return null
        val points = result.resultPoints.orEmpty().filterNotNull()
        val location = if (points.isEmpty()) {
            Quadrilateral(Point(0f, 0f), Point(0f, 0f), Point(0f, 0f), Point(0f, 0f))
        } else {
            val left = points.minOf { it.x }
            val right = points.maxOf { it.x }
            val top = points.minOf { it.y }
            val bottom = points.maxOf { it.y }
            Quadrilateral(Point(left, top), Point(right, top), Point(right, bottom), Point(left, bottom))
        }
        val raw = result.rawBytes ?: result.text.toByteArray(Charsets.UTF_8)
        return NativeBarcode(symbology, result.text, raw, location)
    }
}
