/*
 * Djinni-generated Java bridge to a native barcode check session. The abstract class fixes the
 * API, and its CppProxy subclass forwards each call to a matching private native method, passing
 * the stored native handle as the first argument. Added barcodes, removed entries as integers, the
 * integer-keyed map of tracked barcodes and the JSON text all come back from native code. The
 * proxy keeps no Java state besides the handle, so every read reflects the native session at call
 * time.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeBarcodeCheckSession {
    public abstract ArrayList<NativeTrackedBarcode> getAddedTrackedBarcodes();

    public abstract ArrayList<Integer> getRemovedTrackedBarcodes();

    public abstract HashMap<Integer, NativeTrackedBarcode> getTrackedBarcodes();

    public abstract void reset();

    public abstract String toJson();

    /**
     * The constructor is private, so no other Java class can create a proxy, and each proxy is
     * bound to one handle for its whole life.
     */
    @DjinniGenerated
    public static final class CppProxy extends NativeBarcodeCheckSession {
        /**
         * Handle to the native session, final and checked non-zero at construction; every native
         * method below receives it.
         */
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            new AtomicBoolean(false);
            // A zero handle is rejected with a RuntimeException before it is stored or registered,
            // so no proxy ever holds zero.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
            // Registration with the djinni object manager comes last, after the handle is
            // validated and assigned.
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and keyed only by the handle, so it can run without a proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);

        private native ArrayList<NativeTrackedBarcode> native_getAddedTrackedBarcodes(long nativeRef);

        private native ArrayList<Integer> native_getRemovedTrackedBarcodes(long nativeRef);

        private native HashMap<Integer, NativeTrackedBarcode> native_getTrackedBarcodes(long nativeRef);

        private native void native_reset(long nativeRef);

        private native String native_toJson(long nativeRef);

        @Override // com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSession
        public ArrayList<NativeTrackedBarcode> getAddedTrackedBarcodes() {
            return native_getAddedTrackedBarcodes(this.nativeRef);
        }

        @Override // com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSession
        public ArrayList<Integer> getRemovedTrackedBarcodes() {
            return native_getRemovedTrackedBarcodes(this.nativeRef);
        }

        @Override // com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSession
        public HashMap<Integer, NativeTrackedBarcode> getTrackedBarcodes() {
            return native_getTrackedBarcodes(this.nativeRef);
        }

        @Override // com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSession
        public void reset() {
            // The proxy caches nothing, so after this call the getters report only what native
            // code returns.
            native_reset(this.nativeRef);
        }

        @Override // com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSession
        public String toJson() {
            return native_toJson(this.nativeRef);
        }
    }
}
