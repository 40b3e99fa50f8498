/*
 * An internal adapter with an empty constructor and no body that implements
 * BarcodePickAsyncMapperProductProviderProxy.
 */
package com.belritra.datacapture.barcode.pick.data

internal class BarcodePickAsyncMapperProductProviderProxyAdapter() :
    BarcodePickAsyncMapperProductProviderProxy
