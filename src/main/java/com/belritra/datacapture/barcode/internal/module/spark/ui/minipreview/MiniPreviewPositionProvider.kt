/*
 * A singleton function that yields a pair of Float values.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

private object MiniPreviewPositionProvider : () -> Pair<Float, Float> {

    override fun invoke(): Pair<Float, Float> = TODO()
}
