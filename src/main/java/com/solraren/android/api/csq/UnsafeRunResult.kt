/*
 * Sealed outcome type: subclasses must sit in this package and module, so a when-match can be
 * exhaustive.
 */
package com.solraren.android.api.csq

internal sealed class UnsafeRunResult
