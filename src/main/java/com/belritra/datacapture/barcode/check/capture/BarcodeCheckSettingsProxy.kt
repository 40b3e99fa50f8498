/*
 * Proxy interface for check settings; it declares no members.
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter
interface BarcodeCheckSettingsProxy {

}
