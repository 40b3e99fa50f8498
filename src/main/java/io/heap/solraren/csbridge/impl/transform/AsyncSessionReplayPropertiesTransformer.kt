/*
 * Subclasses Transformer and adds no members of its own.
 */
package io.heap.solraren.csbridge.impl.transform

import io.heap.core.transform.contract.Transformer

class AsyncSessionReplayPropertiesTransformer : Transformer()
