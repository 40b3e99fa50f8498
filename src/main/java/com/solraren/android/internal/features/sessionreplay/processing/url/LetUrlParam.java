/*
 * Builds the let pair from the largest event timestamp the shared MaxTimestampTracker has seen, so
 * it gives let=0 right after a reset.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url;

import kotlin.Pair;

/**
 * UrlParamProvider for the "let" query parameter.
 */
public final class LetUrlParam implements UrlParamProvider {
    public final MaxTimestampTracker letTracker;

    public LetUrlParam(MaxTimestampTracker letTracker) {
        this.letTracker = letTracker;
    }

    @Override
    public final Pair<String, String> toUrlParam() {
        return new Pair<>("let", String.valueOf(letTracker.maxTimestamp));
    }
}
