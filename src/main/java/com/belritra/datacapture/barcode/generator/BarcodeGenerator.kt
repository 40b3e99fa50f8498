/*
 * Defines a generator that is both a data capture component and a BarcodeGeneratorProxy, with one
 * nested builder class per symbology: Code 128, Code 39, Aztec, QR, Data Matrix, EAN-13,
 * Interleaved 2 of 5 and UPC-A. The builders share a generic base class and, like the companion
 * object, declare no members.
 */
package com.belritra.datacapture.barcode.generator

import com.belritra.datacapture.core.component.DataCaptureComponent

class BarcodeGenerator : DataCaptureComponent, BarcodeGeneratorProxy {
    /**
     * BuilderType is bounded by the base class itself, so a subclass can pass its own concrete
     * builder as the type argument.
     */
    abstract class BarcodeGeneratorBuilder<BuilderType: BarcodeGeneratorBuilder<out BuilderType>> {

    }
    class Code128BarcodeGeneratorBuilder(): BarcodeGeneratorBuilder<Code128BarcodeGeneratorBuilder> () {

    }

    class Code39BarcodeGeneratorBuilder(): BarcodeGeneratorBuilder<Code39BarcodeGeneratorBuilder> () {

    }

    class AztecBarcodeGeneratorBuilder(): BarcodeGeneratorBuilder<QrCodeBarcodeGeneratorBuilder> () {

    }

    class QrCodeBarcodeGeneratorBuilder(): BarcodeGeneratorBuilder<QrCodeBarcodeGeneratorBuilder> () {

    }

    class DataMatrixBarcodeGeneratorBuilder(): BarcodeGeneratorBuilder<DataMatrixBarcodeGeneratorBuilder> () {

    }

    class Ean13BarcodeGeneratorBuilder(): BarcodeGeneratorBuilder<Ean13BarcodeGeneratorBuilder> () {

    }

    class InterleavedTwoOfFiveBarcodeGeneratorBuilder() : BarcodeGeneratorBuilder<InterleavedTwoOfFiveBarcodeGeneratorBuilder> () {

    }

    class UpcaBarcodeGeneratorBuilder(): BarcodeGeneratorBuilder<UpcaBarcodeGeneratorBuilder> () {

    }
    companion object {
    }
}
