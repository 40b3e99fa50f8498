/*
 * hasAtLeast returns false for an empty list, even when elementsCount is zero or negative.
 */
package com.pelvarel.mobileapp.core.statemanager.extensions

fun List<*>.hasAtLeast(elementsCount: Int) = isNotEmpty() && size >= elementsCount
