/*
 * Empty final class that implements both deserializer helper interfaces and adds no members.
 */
package com.belritra.datacapture.barcode.count.serialization;

import com.belritra.datacapture.core.capture.serialization.DataCaptureDeserializerHelper;

public final class BarcodeCountDeserializerHelperImpl implements BarcodeCountDeserializerHelper, DataCaptureDeserializerHelper {
}
