/*
 * Function object usable wherever a () -> Unit is expected; invoking it has no effect.
 */
package com.belritra.datacapture.barcode.check.ui.annotations.info

class NoOpCallback : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
