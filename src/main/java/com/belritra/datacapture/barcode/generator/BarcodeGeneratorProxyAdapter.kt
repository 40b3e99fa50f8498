/*
 * An internal implementation of the generator proxy that declares no members.
 */
package com.belritra.datacapture.barcode.generator

internal class BarcodeGeneratorProxyAdapter : BarcodeGeneratorProxy {
}
