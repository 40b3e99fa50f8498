@file:OptIn(ExperimentalContracts::class)

package com.pelvarel.mobileapp.core.utils

import com.pelvarel.mobileapp.core.common.toTitleCase as commonTitleCase
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** The string, or "" for null. */
fun String?.ifNull(): String = this ?: ""

@JvmName("ifNullOf")
fun ifNull(value: String?): String = value.ifNull()

fun CharSequence?.isNotNullOrBlank(): Boolean {
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    return !isNullOrBlank()
}

fun CharSequence?.isBlankOrNull(): Boolean {
    contract { returns(false) implies (this@isBlankOrNull != null) }
    return isNullOrBlank()
}

/**
 * Replaces every occurrence of each key of [tokens] with its value ("" for null), keys in map
 * order. For example "Ships to {ZIP}" with {ZIP} to "10001" gives "Ships to 10001".
 */
fun String.formatWithMap(tokens: Map<String, String?>): String =
    tokens.entries.fold(this) { text, (token, value) -> text.replace(token, value.orEmpty()) }

@JvmName("formatWithMapOf")
fun formatWithMap(text: String, tokens: Map<String, String?>): String = text.formatWithMap(tokens)

/**
 * The characters with a space between each two ("10001" gives "1 0 0 0 1"), so that a screen
 * reader speaks a number digit by digit; spaces already in it are dropped first, "" for null.
 */
fun String?.formatSpacingNumbers(): String = orEmpty().filterNot { it == ' ' }.toList().joinToString(" ")

/**
 * A formatted price without a zero fraction ("$120.00" gives "$120", "120,00 €" gives "120 €");
 * other prices unchanged, "" for null.
 */
fun priceRemoveTrailingZeros(price: String?): String =
    price.orEmpty().replace(Regex("[.,]00(?!\\d)"), "")

/** Title case of the string (see core.common's toTitleCase), "" for null. */
fun String?.toTitleCase(): String = this?.commonTitleCase().orEmpty()

@JvmName("toTitleCaseOf")
fun toTitleCase(value: String?): String = value.toTitleCase()

@JvmName("formatSpacingNumbersOf")
fun formatSpacingNumbers(value: String?): String = value.formatSpacingNumbers()

/**
 * Splits a product name written "Name - Category" at its first " - " (as the product cards'
 * splitPair does): the name, then the category, empty when the name has no separator. A null
 * name gives two empty strings.
 */
fun String?.separateNameAndCategory(): Pair<String, String> {
    val parts = orEmpty().split(" - ", limit = 2)
    return parts[0] to parts.getOrElse(1) { "" }
}

/**
 * The search query of a search link's query string ("shoes:relevance:gender:men?storeID=123"):
 * the part before '?'; "" without one.
 */
fun String?.searchQuery(): String = orEmpty().substringBefore('?')

/**
 * The further search parameters of a search link's query string: the key=value pairs after '?',
 * joined with '&' (e.g. storeID=123), decoded.
 */
fun String?.searchParameters(): HashMap<String, String> {
    val parameters = hashMapOf<String, String>()
    val text = orEmpty()
    if ('?' !in text) return parameters
    text.substringAfter('?').split('&').forEach { pair ->
        val key = pair.substringBefore('=')
        if (key.isNotBlank() && '=' in pair) {
            parameters[java.net.URLDecoder.decode(key, "UTF-8")] = java.net.URLDecoder.decode(pair.substringAfter('='), "UTF-8")
        }
    }
    return parameters
}
