/*
 * Barcode batch overlay augmenter whose single handler has an empty body, so any augmentation
 * passed in, including null, leaves everything unchanged.
 */
package com.belritra.datacapture.barcode.internal.module.batch.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.Augmentation;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.TrackedObjectAugmenter;

public final class BarcodeBatchAugmenter extends TrackedObjectAugmenter {

    public final void handleAugmentation(Augmentation augmentation) {
        // Augmentations are ignored by this augmenter.
    }
}
