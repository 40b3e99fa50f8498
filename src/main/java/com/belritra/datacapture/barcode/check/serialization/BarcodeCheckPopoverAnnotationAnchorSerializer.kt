package com.belritra.datacapture.barcode.check.serialization

/**
 * Singleton object with an empty body and no members.
 */
object BarcodeCheckPopoverAnnotationAnchorSerializer {

}
