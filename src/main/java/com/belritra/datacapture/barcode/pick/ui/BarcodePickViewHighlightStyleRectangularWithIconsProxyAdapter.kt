/*
 * Declares an adapter class with no body that implements the rectangular-with-icons highlight
 * style proxy.
 */
package com.belritra.datacapture.barcode.pick.ui

class BarcodePickViewHighlightStyleRectangularWithIconsProxyAdapter :
    BarcodePickViewHighlightStyleRectangularWithIconsProxy
