/*
 * RelativeLayout subclass with just a protected constructor, which passes null to RelativeLayout
 * as the Context.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

import android.widget.RelativeLayout;

public final class MiniPreviewFrameLayout extends RelativeLayout {

    protected MiniPreviewFrameLayout() {
        super(null);
    }
}
