/*
 * Declares a public interface that has no members of its own.
 */
package com.solraren.android.core.communication.heap

public interface HeapBridgeInterface
