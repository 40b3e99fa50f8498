/*
 * Lists the two preset icon styles and gives the enum an empty companion object.
 */
package com.belritra.datacapture.barcode.pick.ui

enum class BarcodePickIconStyle {
    PRESET_1,
    PRESET_2;

    companion object
}
