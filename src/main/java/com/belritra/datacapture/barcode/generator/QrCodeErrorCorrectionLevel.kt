/*
 * Lists four QR code error correction levels, ordered from LOW to HIGH.
 */
package com.belritra.datacapture.barcode.generator

enum class QrCodeErrorCorrectionLevel {
    LOW,

    MEDIUM,

    QUARTILE,

    HIGH,
}
