/*
 * A RelativeLayout that, on every size change, calls the superclass first and then wraps the new
 * width and height in a Size. It also reads the corner radius and inset values from
 * SparkScanViewResources and its own scale value, which forces each Lazy to compute on its first
 * read.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button;

import android.util.Size;
import android.widget.RelativeLayout;

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewResources;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SparkScanViewScanButtonView extends RelativeLayout {

    /**
     * Lazy values owned by this view; scanButtonScale is read as a float whenever the size
     * changes.
     */
    public static final Lazy scanButtonText = LazyKt.lazy(Width110DpProvider.INSTANCE);

    public static final Lazy scanButtonScale = LazyKt.lazy(Width250DpProvider.INSTANCE);

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Size size = new Size(w, h);
        ((Number) SparkScanViewResources.buttonCornerRadiusLazy.getValue()).intValue();
        ((Number) SparkScanViewResources.buttonInsetLazy.getValue()).intValue();
        size.getHeight();
        ((Number) scanButtonScale.getValue()).floatValue();
        size.getHeight();
        throw null;
    }

    protected SparkScanViewScanButtonView() {
        super(null);
    }
}
