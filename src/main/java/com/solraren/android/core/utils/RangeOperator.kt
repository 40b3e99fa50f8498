package com.solraren.android.core.utils

/** The comparison of a single version range such as "<2.1" or ">=1.4.0". */
internal enum class RangeOperator {
    LT,
    LTE,
    GT,
    GTE,
}
