package com.solraren.android.core.features.session

/** Holds the library's current analytics session, which new events are made in. */
internal class SessionComponent(var session: Session)
