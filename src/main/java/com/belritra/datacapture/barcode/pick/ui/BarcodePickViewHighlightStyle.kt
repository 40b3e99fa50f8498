/*
 * Groups the highlight styles a pick view can use as five nested classes of one sealed interface,
 * marked as a proxy base class.
 */
package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.tools.internal.sdk.ProxyBaseClass

@ProxyBaseClass
sealed interface BarcodePickViewHighlightStyle {

    class RectangularWithIcons : BarcodePickViewHighlightStyle,
        BarcodePickViewHighlightStyleRectangularWithIconsProxy

    class DotWithIcons : BarcodePickViewHighlightStyle,
        BarcodePickViewHighlightStyleDotWithIconsProxy

    class Dot : BarcodePickViewHighlightStyle,
        BarcodePickViewHighlightStyleDotProxy

    class Rectangular : BarcodePickViewHighlightStyle,
        BarcodePickViewHighlightStyleRectangularProxy

    class CustomView : BarcodePickViewHighlightStyle,
        BarcodePickViewHighlightStyleCustomViewProxy
}
