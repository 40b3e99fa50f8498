/*
 * Holds a private lambda value that takes no arguments.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

private val exitButtonAction = {
    TODO()
}
