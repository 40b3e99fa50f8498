/*
 * Declares the dot-with-icons highlight style proxy as an empty interface marked as a proxy
 * adapter.
 */
package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter
interface BarcodePickViewHighlightStyleDotWithIconsProxy
