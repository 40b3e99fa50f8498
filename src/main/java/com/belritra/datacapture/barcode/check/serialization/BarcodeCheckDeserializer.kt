package com.belritra.datacapture.barcode.check.serialization

/**
 * Implements the deserializer proxy interface and adds no members of its own.
 */
class BarcodeCheckDeserializer : BarcodeCheckDeserializerProxy {

}
