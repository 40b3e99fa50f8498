/*
 * Declares an empty final class with no fields or behaviour.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders;

public final class ProviderConfig {}
