/*
 * View subclass whose sole member is a protected constructor that passes a null Context.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

import android.view.View;

public final class MiniPreviewIconView extends View {

    protected MiniPreviewIconView() {
        super(null);
    }
}
