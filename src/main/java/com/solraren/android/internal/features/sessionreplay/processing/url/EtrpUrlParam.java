/*
 * Turns the tracker's flag into the pair etrp=true or etrp=false, read at call time so it reflects
 * the events seen up to then.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url;

import kotlin.Pair;

public final class EtrpUrlParam implements UrlParamProvider {
    public final EtrpTracker etrpTracker;

    public EtrpUrlParam(EtrpTracker etrpTracker) {
        this.etrpTracker = etrpTracker;
    }

    @Override
    public final Pair<String, String> toUrlParam() {
        return new Pair<>("etrp", String.valueOf(etrpTracker.etrpSeen));
    }
}
