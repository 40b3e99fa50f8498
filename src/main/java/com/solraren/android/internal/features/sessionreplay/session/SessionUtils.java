/*
 * Final class that declares no fields or methods.
 */
package com.solraren.android.internal.features.sessionreplay.session;

public final class SessionUtils {}
