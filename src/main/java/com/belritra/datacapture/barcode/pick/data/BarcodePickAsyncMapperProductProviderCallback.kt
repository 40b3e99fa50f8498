package com.belritra.datacapture.barcode.pick.data

/**
 * Callback to mark an asynchronous [BarcodePickAsyncMapperProductProvider] operation as completed and provide the result.
 */
public interface BarcodePickAsyncMapperProductProviderCallback
