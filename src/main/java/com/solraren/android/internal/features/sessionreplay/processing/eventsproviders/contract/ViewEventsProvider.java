package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract;

import com.solraren.android.core.communication.sessionreplay.ViewLight;

import java.util.ArrayList;

public interface ViewEventsProvider extends EventsProvider {

    void prepare();

    /**
     * Collect the views of the current root view
     */
    ArrayList collectViews(ViewLight rootViewLight, long timestamp);
}
