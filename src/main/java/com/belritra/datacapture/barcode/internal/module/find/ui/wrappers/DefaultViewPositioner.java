/*
 * ViewPositioner whose shared default positioner is created by DefaultPositionerProvider on first
 * access, then cached for all callers.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner;

public final class DefaultViewPositioner implements ViewPositioner {

    public static final Lazy defaultPositioner = LazyKt.lazy(DefaultPositionerProvider.INSTANCE);
}
