package com.belritra.datacapture.barcode.pick.data

/**
 * Product provider that maps third-party identifiers to product identifiers asynchronously,
 * by using the data of [BarcodePickProduct].
 */
public class BarcodePickAsyncMapperProductProvider : BarcodePickProductProvider,
    BarcodePickAsyncMapperProductProviderProxy
