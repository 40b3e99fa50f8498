/*
 * An empty internal class with no members or behavior.
 */
package com.solraren.android.core.utils

internal class SystemClockInstantiable
