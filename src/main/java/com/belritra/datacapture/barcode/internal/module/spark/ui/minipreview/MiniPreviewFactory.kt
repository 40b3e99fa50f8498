/*
 * A singleton function whose call yields a MiniPreviewView.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

internal object MiniPreviewFactory : () -> MiniPreviewView {

    override fun invoke(): MiniPreviewView = TODO()
}
