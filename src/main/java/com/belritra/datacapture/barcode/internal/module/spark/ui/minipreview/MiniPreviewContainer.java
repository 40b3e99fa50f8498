/*
 * RelativeLayout subclass whose only member is a protected constructor that passes null as the
 * Context.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

import android.widget.RelativeLayout;

public final class MiniPreviewContainer extends RelativeLayout {

    protected MiniPreviewContainer() {
        super(null);
    }
}
