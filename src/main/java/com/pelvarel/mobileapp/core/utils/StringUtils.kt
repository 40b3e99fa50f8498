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

/** Title case of the string (see core.common's toTitleCase), "" for null. */
fun String?.toTitleCase(): String = this?.commonTitleCase().orEmpty()

@JvmName("toTitleCaseOf")
fun toTitleCase(value: String?): String = value.toTitleCase()

@JvmName("formatWithMapOf")
fun formatWithMap(value: String, tokens: Map<String, String?>): String = value.formatWithMap(tokens)

/**
 * The digits of a number one by one, for screen readers: a space goes between each two adjacent
 * digits ("10118" -> "1 0 1 1 8"); other characters stay as they are; "" for null.
 */
fun String?.formatSpacingNumbers(): String = this?.replace(Regex("(?<=\\d)(?=\\d)"), " ").orEmpty()

@JvmName("formatSpacingNumbersOf")
fun formatSpacingNumbers(value: String?): String = value.formatSpacingNumbers()
