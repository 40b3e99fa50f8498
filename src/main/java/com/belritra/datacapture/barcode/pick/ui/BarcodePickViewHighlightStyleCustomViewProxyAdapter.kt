/*
 * Declares an adapter class with no body that implements the custom view highlight style proxy.
 */
package com.belritra.datacapture.barcode.pick.ui

class BarcodePickViewHighlightStyleCustomViewProxyAdapter : BarcodePickViewHighlightStyleCustomViewProxy
