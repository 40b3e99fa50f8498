package com.belritra.datacapture.barcode.pick.capture

/**
 * Settings for the [BarcodePick] class of the Pick mode.
 */
internal class BarcodePickSettings : BarcodePickSettingsProxy
