package com.solraren.android.internal.features.sessionreplay.processing.url;

import kotlin.Pair;

/**
 * UrlParamProvider for the "etrs" query parameter.
 * Indicates whether fallback ETR events were seen.
 */
public final class EtrsUrlParam implements UrlParamProvider {
    public final EtrsTracker etrsTracker;

    public EtrsUrlParam(EtrsTracker etrsTracker) {
        this.etrsTracker = etrsTracker;
    }

    @Override
    public final Pair<String, String> toUrlParam() {
        // Read at call time, so it reflects fallback events seen since the tracker's last reset.
        return new Pair<>("etrs", String.valueOf(etrsTracker.etrsSeen));
    }
}
