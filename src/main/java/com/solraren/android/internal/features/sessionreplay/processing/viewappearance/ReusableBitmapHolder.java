/*
 * Creates one ReusableBitmap per holder, built from the arguments 8 and 8 and a new Canvas, and
 * exposes it as a final field.
 */
package com.solraren.android.internal.features.sessionreplay.processing.viewappearance;

import com.solraren.android.core.communication.sessionreplay.ReusableBitmap;

public final class ReusableBitmapHolder {
    public final ReusableBitmap reusableBitmap;

    public ReusableBitmapHolder() {
        reusableBitmap = new ReusableBitmap(8, 8, new android.graphics.Canvas());
    }
}
