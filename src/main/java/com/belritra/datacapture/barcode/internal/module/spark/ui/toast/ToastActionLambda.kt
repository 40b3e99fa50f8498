/*
 * Declares a private function that returns a lambda taking no arguments.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.toast

private fun toastAction() = {
    TODO()
}
