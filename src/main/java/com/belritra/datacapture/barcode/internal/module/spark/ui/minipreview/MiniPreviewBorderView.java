/*
 * View subclass whose sole member is a protected constructor that gives null as the Context.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

import android.view.View;

public final class MiniPreviewBorderView extends View {

    protected MiniPreviewBorderView() {
        super(null);
    }
}
