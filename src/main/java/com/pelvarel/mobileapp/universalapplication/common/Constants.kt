/*
 * Top-level shared constants: three code lists and two regexes.
 */
package com.pelvarel.mobileapp.universalapplication.common

val giftCardProductCodes = listOf("EGIFTCARD", "GIFTCARD", "RGIFTCARD")

val expressDeliveryModes = listOf("express", "nextday")

/**
 * The * also accepts an empty string.
 */
val numericOnlyRegex = Regex("^[0-9]*$")

val fulfillmentTypes = listOf("DC", "JC", "DROPSHIP", "BOSS")

val currencySymbolRegex = Regex("\\(USD\\)|\\s|\\$")
