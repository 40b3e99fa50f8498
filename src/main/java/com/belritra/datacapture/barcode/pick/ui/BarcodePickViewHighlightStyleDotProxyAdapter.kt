/*
 * Declares an adapter class with no body that implements the dot highlight style proxy interface.
 */
package com.belritra.datacapture.barcode.pick.ui

class BarcodePickViewHighlightStyleDotProxyAdapter : BarcodePickViewHighlightStyleDotProxy
