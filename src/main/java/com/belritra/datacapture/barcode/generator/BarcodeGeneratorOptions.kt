/*
 * Declares an empty options class with no properties or behavior.
 */
package com.belritra.datacapture.barcode.generator

class BarcodeGeneratorOptions
