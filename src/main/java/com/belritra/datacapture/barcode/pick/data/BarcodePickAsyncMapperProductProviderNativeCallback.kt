/*
 * A native-side callback for asynchronous product-identifier mapping. When
 * productIdentifierForItems receives item data and a native result callback, it wraps that
 * callback in a BarcodePickProductProviderCallbackProxyAdapter, and nothing here reads itemsData.
 */
package com.belritra.datacapture.barcode.pick.data

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeAsyncMapperProductProviderCallback
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeProductProviderCallback

/**
 * For internal use only.
 * @suppress
 */
internal class BarcodePickAsyncMapperProductProviderNativeCallback : NativeAsyncMapperProductProviderCallback() {
    override fun productIdentifierForItems(
        itemsData: ArrayList<Any>,
        providerCallback: NativeProductProviderCallback
    ) {
        BarcodePickProductProviderCallbackProxyAdapter(providerCallback)
        // Always fails with an exception.
        throw NullPointerException()
    }
}
