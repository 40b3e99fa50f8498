package com.belritra.datacapture.barcode.pick.data

import com.belritra.datacapture.tools.internal.sdk.ProxyBaseClass

/**
 * Provider of the product information used by the Pick mode, based on the data of [BarcodePickProduct].
 * See [BarcodePickAsyncMapperProductProvider] for an asynchronous implementation.
 */
@ProxyBaseClass
public interface BarcodePickProductProvider
