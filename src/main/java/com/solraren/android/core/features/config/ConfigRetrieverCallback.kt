/*
 * Declares an empty internal interface that has no members.
 */
package com.solraren.android.core.features.config

internal interface ConfigRetrieverCallback
