/*
 * Abstract RelativeLayout base that the camera, expanded, regular and torch mini-preview views all
 * extend; its final setEnabled override calls the superclass first.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

import android.widget.RelativeLayout;

public abstract class MiniPreviewBaseView extends RelativeLayout {

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        throw null;
    }

    protected MiniPreviewBaseView() {
        super(null);
    }
}
