/*
 * Module-internal implementation of BarcodePickViewSettingsProxy; the interface is empty, so this
 * class adds no members or state.
 */
package com.belritra.datacapture.barcode.pick.ui

internal class BarcodePickViewSettingsProxyAdapter : BarcodePickViewSettingsProxy
