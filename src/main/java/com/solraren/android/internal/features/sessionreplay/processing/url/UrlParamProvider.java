/*
 * Contract for anything that contributes one name/value pair to a URL query.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url;

import kotlin.Pair;

public interface UrlParamProvider {
    Pair<String, String> toUrlParam();
}
