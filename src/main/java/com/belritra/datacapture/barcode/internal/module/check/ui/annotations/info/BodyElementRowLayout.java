/*
 * A RelativeLayout subclass that keeps class-wide values: a one-element property reference array
 * describing a mutable "data" property, and three lazily computed values.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info;

import android.widget.RelativeLayout;

import com.belritra.datacapture.barcode.check.ui.annotations.MutablePropertyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

public final class BodyElementRowLayout extends RelativeLayout {

    /**
     * Names the property "data" and gives its JVM getter signature, whose return type is
     * BarcodeCheckBodyElementRowDataHolder.
     */
    public static final KProperty[] dataPropertyRefs = {MutablePropertyFactory.createMutableProperty(BodyElementRowLayout.class, "data",
            "getData()Lcom/belritra/datacapture/barcode/check/ui/annotations/BarcodeCheckBodyElementRowDataHolder;")};
    /**
     * Each Lazy runs its INSTANCE initializer on the first getValue, caches the result, and shares
     * it across all instances.
     */
    public static final Lazy firstLazy = LazyKt.lazy(InfoSpacingLarge.INSTANCE);
    public static final Lazy secondLazy = LazyKt.lazy(InfoSpacingMedium.INSTANCE);
    public static final Lazy thirdLazy = LazyKt.lazy(InfoSpacingSmall.INSTANCE);

    protected BodyElementRowLayout() {
        super(null);
    }
}
