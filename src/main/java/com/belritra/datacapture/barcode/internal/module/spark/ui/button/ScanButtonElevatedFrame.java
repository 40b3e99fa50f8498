/*
 * A FrameLayout that overrides the elevation getter and setter as final methods and is built
 * through a protected constructor that passes null as the Context.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button;

import android.widget.FrameLayout;

public final class ScanButtonElevatedFrame extends FrameLayout {

    @Override
    public final float getElevation() {
        throw null;
    }

    @Override
    public final void setElevation(float elevation) {
        throw null;
    }

    protected ScanButtonElevatedFrame() {
        super(null);
    }
}
