/*
 * A singleton function that yields an Int.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

private object MiniPreviewSizeProvider : () -> Int {

    override fun invoke(): Int = TODO()
}
