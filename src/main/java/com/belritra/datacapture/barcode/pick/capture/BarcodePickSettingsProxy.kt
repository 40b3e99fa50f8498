/*
 * A marker interface annotated @ProxyAdapter that declares no members, implemented by
 * BarcodePickSettings and its adapter.
 */
package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter
internal interface BarcodePickSettingsProxy
