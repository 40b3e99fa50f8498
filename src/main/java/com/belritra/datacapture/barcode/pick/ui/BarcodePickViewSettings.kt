/*
 * Declares pick view settings as a class with no members that implements its proxy interface.
 */
package com.belritra.datacapture.barcode.pick.ui

class BarcodePickViewSettings : BarcodePickViewSettingsProxy
