/*
 * A one-method listener whose onEvent takes no arguments, so implementers receive no details about
 * the event.
 */
package com.belritra.datacapture.barcode.pick.ui

interface BarcodePickViewUiListener {

    fun onEvent()
}
