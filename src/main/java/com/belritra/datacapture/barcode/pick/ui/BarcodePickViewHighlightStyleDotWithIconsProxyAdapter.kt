/*
 * Declares an adapter class with no body that implements the dot-with-icons highlight style proxy.
 */
package com.belritra.datacapture.barcode.pick.ui

class BarcodePickViewHighlightStyleDotWithIconsProxyAdapter : BarcodePickViewHighlightStyleDotWithIconsProxy
