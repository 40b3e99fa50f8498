/*
 * An adapter class with an empty constructor and no body that implements BarcodePickSettingsProxy.
 */
package com.belritra.datacapture.barcode.pick.capture

internal class BarcodePickSettingsProxyAdapter() : BarcodePickSettingsProxy
