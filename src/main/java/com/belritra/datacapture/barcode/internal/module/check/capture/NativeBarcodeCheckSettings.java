/*
 * Djinni-generated Java bridge to native barcode check settings. The abstract class declares
 * symbology, uniqueness and named-property accessors plus two static native factories, and
 * CppProxy implements each accessor by calling a private native method with its stored handle. The
 * factories create and fromJson return instances from native code. Reads and writes go straight to
 * native code, so the proxy caches nothing. Named boolean and integer properties are looked up by
 * string, with boxed return types that admit null.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeBarcodeCheckSettings {
    /**
     * Takes a whole set of symbologies at once; setSymbologyEnabled below changes one symbology at
     * a time.
     */
    public abstract void enableSymbologies(HashSet<Symbology> symbologies);

    public abstract boolean expectsOnlyUniqueBarcodes();

    /**
     * The boxed Boolean return admits null, unlike expectsOnlyUniqueBarcodes, which returns a
     * primitive; callers that unbox it should allow for that.
     */
    public abstract Boolean getBoolProperty(String name);

    public abstract HashSet<Symbology> getEnabledSymbologies();

    /**
     * Boxed Integer return, so as with getBoolProperty a caller unboxing it should allow for null.
     */
    public abstract Integer getIntProperty(String name);

    /**
     * Settings are fetched per symbology and returned as a separate native-backed settings object.
     */
    public abstract NativeSymbologySettings getSymbologySettings(Symbology symbology);

    /**
     * The value is a primitive, so this API can never store null for a property, even though
     * getBoolProperty may return it.
     */
    public abstract void setBoolProperty(String name, boolean value);

    public abstract void setExpectsOnlyUniqueBarcodes(boolean expectsOnlyUniqueBarcodes);

    /**
     * Same name-keyed scheme as setBoolProperty, with a primitive int value.
     */
    public abstract void setIntProperty(String name, int value);

    public abstract void setSymbologyEnabled(Symbology symbology, boolean enabled);

    /**
     * Static native factory; instances come from native code rather than from a Java constructor
     * call here.
     */
    public static native NativeBarcodeCheckSettings create();

    /**
     * Builds settings from a native JSON value, the counterpart of setting each property by hand
     * after create.
     */
    public static native NativeBarcodeCheckSettings fromJson(NativeJsonValue nativeJsonValue);

    /**
     * Only the private constructor builds a proxy, so no other Java class can wrap a handle.
     */
    @DjinniGenerated
    public static final class CppProxy extends NativeBarcodeCheckSettings {
        /**
         * Native handle fixed at construction and passed as the first argument of every native
         * method in this proxy.
         */
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            new AtomicBoolean(false);
            // A zero handle fails fast with a RuntimeException before it is stored or registered.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
            // Registration with the djinni object manager runs only after the handle is validated
            // and assigned.
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and taking only the handle, so it can run with no proxy instance at hand.
         */
        public static native void nativeDestroy(long nativeRef);

        private native void native_enableSymbologies(long nativeRef, HashSet<Symbology> symbologies);

        private native boolean native_expectsOnlyUniqueBarcodes(long nativeRef);

        private native Boolean native_getBoolProperty(long nativeRef, String name);

        private native HashSet<Symbology> native_getEnabledSymbologies(long nativeRef);

        private native Integer native_getIntProperty(long nativeRef, String name);

        private native NativeSymbologySettings native_getSymbologySettings(long nativeRef, Symbology symbology);

        private native void native_setBoolProperty(long nativeRef, String name, boolean value);

        private native void native_setExpectsOnlyUniqueBarcodes(long nativeRef, boolean expectsOnlyUniqueBarcodes);

        private native void native_setIntProperty(long nativeRef, String name, int value);

        private native void native_setSymbologyEnabled(long nativeRef, Symbology symbology, boolean enabled);

        @Override // com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
        public void enableSymbologies(HashSet<Symbology> symbologies) {
            // Like every override below, this only forwards its arguments with the handle; any
            // checking of the set happens in native code.
            native_enableSymbologies(this.nativeRef, symbologies);
        }

        @Override // com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
        public boolean expectsOnlyUniqueBarcodes() {
            return native_expectsOnlyUniqueBarcodes(this.nativeRef);
        }

        @Override // com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
        public Boolean getBoolProperty(String name) {
            return native_getBoolProperty(this.nativeRef, name);
        }

        @Override // com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
        public HashSet<Symbology> getEnabledSymbologies() {
            return native_getEnabledSymbologies(this.nativeRef);
        }

        @Override // com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
        public Integer getIntProperty(String name) {
            return native_getIntProperty(this.nativeRef, name);
        }

        @Override // com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
        public NativeSymbologySettings getSymbologySettings(Symbology symbology) {
            // Forwards the symbology as given; the returned object comes straight from native
            // code.
            return native_getSymbologySettings(this.nativeRef, symbology);
        }

        @Override // com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
        public void setBoolProperty(String name, boolean value) {
            native_setBoolProperty(this.nativeRef, name, value);
        }

        @Override // com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
        public void setExpectsOnlyUniqueBarcodes(boolean expectsOnlyUniqueBarcodes) {
            native_setExpectsOnlyUniqueBarcodes(this.nativeRef, expectsOnlyUniqueBarcodes);
        }

        @Override // com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
        public void setIntProperty(String name, int value) {
            native_setIntProperty(this.nativeRef, name, value);
        }

        @Override // com.belritra.datacapture.barcode.internal.module.check.capture.NativeBarcodeCheckSettings
        public void setSymbologyEnabled(Symbology symbology, boolean enabled) {
            // Changes one symbology per call; the enabled set read back through
            // getEnabledSymbologies comes from native code.
            native_setSymbologyEnabled(this.nativeRef, symbology, enabled);
        }
    }
}
