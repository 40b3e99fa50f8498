/*
 * Empty final class implementing the tracked-object augmenter factory interface; it declares no
 * members.
 */
package com.belritra.datacapture.barcode.internal.module.batch.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.TrackedObjectAugmenter;

public final class BarcodeBatchAugmenterFactory implements TrackedObjectAugmenter.Factory {
}
