package com.pelvarel.mobileapp.core.common

import java.text.DecimalFormat
import java.text.Format
import java.util.Locale

/**
 * Example: 1234567.891 becomes "1,234,567.89". Separators follow the default locale, and null
 * stays null.
 */
fun Double?.formatWithGrouping(): String? {
    return this?.let { String.format(Locale.US, "%.2f", this).toDouble() }
        ?.let {
            val formatter: Format = DecimalFormat("###,###,##0.00")
            formatter.format(this)
        }
}

/**
 * Example: 2.46 becomes 2.5; null stays null.
 */
fun Double?.roundToOneDecimal(): Double? {
    return this?.let { String.format(Locale.US, "%.1f", this).toDouble() }
}

fun Double?.nonZeroOrNull(): Double? {
    return if (this == 0.0) null else this
}
