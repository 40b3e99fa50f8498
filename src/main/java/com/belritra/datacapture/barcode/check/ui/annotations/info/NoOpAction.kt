/*
 * A no-argument function object whose invocation does nothing and returns Unit.
 */
package com.belritra.datacapture.barcode.check.ui.annotations.info

class NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
