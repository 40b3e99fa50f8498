/*
 * Contract with two operations, flush and clear, that each provider implements.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract;

public interface EventsProvider {

    void flush();

    void clear();
}
