/*
 * Failure case of sealed UnsafeRunResult; it holds no data, so callers match on type alone.
 */
package com.solraren.android.api.csq

internal class UnsafeRunFailure : UnsafeRunResult()
