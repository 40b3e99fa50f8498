package com.solraren.android.internal.features.sessionreplay.processing.windows;

import android.view.View;

import java.util.Comparator;

/**
 * Compares views by their z value, lowest first.
 */
public final class ViewZComparator<T extends View> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // getZ includes both elevation and translationZ.
        return Float.compare(first.getZ(), second.getZ());
    }
}
