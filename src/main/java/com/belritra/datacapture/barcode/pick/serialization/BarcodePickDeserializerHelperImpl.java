/*
 * Final class implementing both BarcodePickDeserializerHelper and DataCaptureDeserializerHelper
 * without declaring any members itself.
 */
package com.belritra.datacapture.barcode.pick.serialization;

import com.belritra.datacapture.barcode.internal.module.pick.serialization.BarcodePickDeserializerHelper;
import com.belritra.datacapture.core.capture.serialization.DataCaptureDeserializerHelper;

public final class BarcodePickDeserializerHelperImpl implements BarcodePickDeserializerHelper, DataCaptureDeserializerHelper {}
