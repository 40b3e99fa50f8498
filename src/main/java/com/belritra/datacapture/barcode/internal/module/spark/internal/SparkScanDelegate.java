/*
 * Implements both SparkScanComponent and SparkScanValueHolder and keeps a static one-entry
 * KProperty array, built at class load, describing a property named value whose getter returns
 * Object.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal;

import com.belritra.datacapture.barcode.check.ui.annotations.MutablePropertyFactory;
import kotlin.reflect.KProperty;

public final class SparkScanDelegate implements SparkScanComponent, SparkScanValueHolder {
    public static final KProperty[] $$delegatedProperties = {MutablePropertyFactory.create(SparkScanDelegate.class, "value", "getValue()Ljava/lang/Object;")};
}
