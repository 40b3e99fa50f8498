package com.belritra.datacapture.barcode.pick.data

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable

/**
 * Callback to mark an asynchronous [BarcodePickProductProvider] operation as completed and provide the result.
 */
@Mockable
public class BarcodePickProductProviderCallback :
    BarcodePickProductProviderCallbackProxy
