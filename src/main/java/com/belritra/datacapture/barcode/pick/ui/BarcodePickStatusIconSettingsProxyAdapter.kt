/*
 * Declares an adapter class with no body that implements the status icon settings proxy interface.
 */
package com.belritra.datacapture.barcode.pick.ui

class BarcodePickStatusIconSettingsProxyAdapter : BarcodePickStatusIconSettingsProxy
