/*
 * Declares an adapter class with no body that implements the rectangular highlight style proxy.
 */
package com.belritra.datacapture.barcode.pick.ui

class BarcodePickViewHighlightStyleRectangularProxyAdapter : BarcodePickViewHighlightStyleRectangularProxy
