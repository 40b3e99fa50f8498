/*
 * A public class with no members of its own that implements
 * BarcodePickProductProviderCallbackItemProxy.
 */
package com.belritra.datacapture.barcode.pick.data

public class BarcodePickProductProviderCallbackItem :
    BarcodePickProductProviderCallbackItemProxy
