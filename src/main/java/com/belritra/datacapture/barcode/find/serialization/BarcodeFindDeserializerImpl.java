/*
 * Empty final implementation of the barcode find deserializer handler; it declares no members.
 */
package com.belritra.datacapture.barcode.find.serialization;

import com.belritra.datacapture.barcode.internal.module.find.serialization.BarcodeFindDeserializerHandler;

public final class BarcodeFindDeserializerImpl implements BarcodeFindDeserializerHandler {
}
