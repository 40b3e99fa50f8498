/*
 * A no-argument function object whose every call throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.batch.ui.overlay

internal class BatchOverlayFactoryFunction: () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }

}
