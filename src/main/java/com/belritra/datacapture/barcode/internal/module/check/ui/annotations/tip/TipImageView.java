/*
 * An ImageView subclass whose only constructor passes the given Context to ImageView unchanged.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.tip;

import android.content.Context;
import android.widget.ImageView;

public final class TipImageView extends ImageView {

    public TipImageView(Context context) {
        super(context);
    }
}
