/*
 * Keeps two long-keyed sparse maps of Long times, one for appearances and one for disappearances,
 * both starting empty.
 */
package com.solraren.android.internal.features.sessionreplay.processing.viewappearance;

import androidx.collection.LongSparseArray;

public final class ViewAppearanceState {
    public final LongSparseArray<Long> appearedAt = new LongSparseArray<>();
    public final LongSparseArray<Long> disappearedAt = new LongSparseArray<>();
}
