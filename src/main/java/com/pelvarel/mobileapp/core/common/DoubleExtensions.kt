package com.pelvarel.mobileapp.core.common

import java.text.DecimalFormat
import java.text.Format
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Example: 1234567.891 becomes "1,234,567.89". Separators follow the default locale, and null
 * stays null.
 */
fun Double?.formatWithGrouping(): String? {
    return this?.let { String.format(Locale.US, "%.2f", this).toDouble() }
        ?.let {
            val formatter: Format = DecimalFormat("###,###,##0.00")
            formatter.format(it)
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

/**
 * The whole percent [salePrice] takes off [listPrice], rounded: 90.0 against 120.0 gives 25. A
 * missing price, a list price of 0 or a sale price not below the list price gives 0.
 */
fun calculateDiscountPercentage(salePrice: Double?, listPrice: Double?): Int {
    if (salePrice == null || listPrice == null || listPrice <= 0.0 || salePrice >= listPrice) return 0
    return ((listPrice - salePrice) / listPrice * 100).roundToInt()
}
