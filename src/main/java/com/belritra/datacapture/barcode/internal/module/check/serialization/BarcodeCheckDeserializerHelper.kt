/*
 * Implements the native BarcodeCheck deserializer helper's hooks for creating a mode and its
 * settings, and for updating or applying them from JSON values. Each hook ends by throwing, so
 * none hands a mode or settings back to its caller and no JSON is read.
 */
package com.belritra.datacapture.barcode.internal.module.check.serialization

import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheck
import com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

// Every operation resolves its inputs and then fails with a NullPointerException.
internal class BarcodeCheckDeserializerHelper : NativeBarcodeCheckDeserializerHelper() {

    override fun createMode(context: NativeDataCaptureContext): NativeBarcodeCheck? {
        NativeDataCaptureContext::class
        throw NullPointerException()
    }

    /**
     * The throw has type Nothing, which satisfies the non-null declared return type.
     */
    override fun createSettings(): NativeBarcodeCheckSettings =
        throw NullPointerException()

    override fun updateModeFromJson(mode: NativeBarcodeCheck, json: NativeJsonValue) {
        // Any exception raised by this conversion reaches the caller before the
        // NullPointerException.
        BarcodeNativeTypeFactory.convertBarcodeCheck(mode)
        NativeJsonValue::class
        throw NullPointerException()
    }

    override fun updateSettingsFromJson(
        settings: NativeBarcodeCheckSettings,
        json: NativeJsonValue
    ) {
        NativeBarcodeCheckSettings::class
        throw NullPointerException()
    }

    override fun applySettings(mode: NativeBarcodeCheck, settings: NativeBarcodeCheckSettings) {
        // As in updateModeFromJson, the conversion runs first, so its own failures surface ahead
        // of the throw.
        BarcodeNativeTypeFactory.convertBarcodeCheck(mode)
        NativeBarcodeCheckSettings::class
        throw NullPointerException()
    }
}
