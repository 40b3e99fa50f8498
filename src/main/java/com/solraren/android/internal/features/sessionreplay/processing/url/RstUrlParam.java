/*
 * Emits rst with whatever timestamp a caller last stored in the public field, which is 0 by
 * default.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url;

import kotlin.Pair;

public final class RstUrlParam implements UrlParamProvider {
    public long rstTimestamp;

    @Override
    public final Pair<String, String> toUrlParam() {
        return new Pair<>("rst", String.valueOf(rstTimestamp));
    }
}
