/*
 * Pairs a start index with an inclusive end index, unchecked.
 */
package com.pelvarel.mobileapp.core.common

data class Range(
    val startIndex: Int,
    val endIndexInclusive: Int
)
