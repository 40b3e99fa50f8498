/*
 * Success case of sealed UnsafeRunResult; like the failure case, it carries no payload.
 */
package com.solraren.android.api.csq

internal class UnsafeRunSuccess : UnsafeRunResult()
