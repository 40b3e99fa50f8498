/*
 * An empty interface carrying the ProxyAdapter annotation; it declares no members, so implementing
 * it requires no methods.
 */
package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter
interface BarcodePickViewSettingsProxy
