/*
 * Holds a currency symbol and its value, both kept as strings.
 */
package com.pelvarel.mobileapp.core.common

data class CurrencyParseResult(
    val symbol: String,
    val value: String
)
