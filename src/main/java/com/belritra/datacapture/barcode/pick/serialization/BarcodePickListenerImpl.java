/*
 * Final class implementing BarcodePickDeserializerListener with no members of its own.
 */
package com.belritra.datacapture.barcode.pick.serialization;

public final class BarcodePickListenerImpl implements BarcodePickDeserializerListener {}
