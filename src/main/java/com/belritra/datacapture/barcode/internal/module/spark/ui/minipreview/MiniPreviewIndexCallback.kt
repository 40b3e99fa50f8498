/*
 * A singleton callback that takes one Int and returns nothing.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

private object MiniPreviewIndexCallback : (Int) -> Unit {

    override fun invoke(value: Int) {
        TODO()
    }
}
