/*
 * Empty final implementation of the barcode count deserializer listener with no members.
 */
package com.belritra.datacapture.barcode.count.serialization;

public final class BarcodeCountDeserializerListenerImpl implements BarcodeCountDeserializerListener {
}
