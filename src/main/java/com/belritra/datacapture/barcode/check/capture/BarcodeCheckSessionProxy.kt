/*
 * Proxy interface for the session; it declares no members.
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter
interface BarcodeCheckSessionProxy {

}
