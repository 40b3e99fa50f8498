/*
 * Declares a public interface with no members at all.
 */
package com.solraren.android.internal.features.bridge.heap

interface HeapExternalInterface
