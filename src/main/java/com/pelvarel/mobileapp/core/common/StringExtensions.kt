/*
 * Extensions that tidy user-entered text, parse prices, amounts and currency prefixes, and
 * validate names, emails, phone numbers, addresses, cities and postal codes, several of them by
 * country code. The functions are independent of each other. The price, number and amount parsers
 * log failures through FlxLog and return null or the input instead of throwing. The address checks
 * share one character pattern: letters, digits, whitespace and the marks ' . , # & - / ( ).
 */
package com.pelvarel.mobileapp.core.common

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Used by parsePrice, which strips each symbol at most once, in list order, from the front, so
 * "$12.99" becomes "12.99".
 */
internal val currencySymbols = listOf("$", "€", "£")

fun String.toTitleCase(): String {
    val builder = StringBuffer()

    // Each run of letters becomes one capitalised word and anything else is copied unchanged, so
    // "hELLO o'neil" becomes "Hello O'Neil".
    val matcher = "([a-z])([a-z]*)"
        .toPattern(Pattern.CASE_INSENSITIVE)
        .matcher(this)

    while (matcher.find()) {
        matcher.appendReplacement(
            builder,
            matcher.group(1).orEmpty().uppercase() + matcher.group(2).orEmpty().lowercase()
        )
    }

    // appendTail copies whatever follows the last letter run.
    return matcher.appendTail(builder).toString()
}

/**
 * Runs of any whitespace collapse to one space and the ends are trimmed, so "  a \t b  " becomes
 * "a b".
 */
fun String.normalizeWhitespace(): String =
    if (isBlank()) ""
    else trim().split(Regex("\\s+")).joinToString(" ") { it.trim() }

fun String.parsePrice(): Double? {
    val cleaned = currencySymbols
        .fold(this) { acc, symbol -> acc.removePrefix(symbol) }
    return try {
        cleaned.toDouble()
    } catch (e: NumberFormatException) {
        FlxLog.errorWithThrowable(tag = "StringExtensions", message = e.message, throwable = e)
        null
    }
}

fun String.normalizeNumber(): String {
    // Blank input returns the trimmed (empty) text; a parsable number comes back in Double form
    // ("5" becomes "5.0"); unparsable text is logged and returned unchanged.
    if (this.trim().isEmpty()) return this.trim()
    return try {
        this.toDouble().toString()
    } catch (e: Exception) {
        FlxLog.errorWithThrowable(tag = "StringExtensions", message = e.message, throwable = e)
        this
    }
}

fun String?.takeFirstSegment(): String {
    // Keeps the text before the first " - " or "/", trimmed, so "Paris - FR" gives "Paris"; null
    // gives "".
    return this?.split(Regex(" - |/"))?.firstOrNull()?.trim().orEmpty()
}

fun String.splitPair(): Pair<String, String> {
    // Only the first " - " splits, so "A - B - C" gives ("A", "B - C"); without a separator both
    // halves are the whole text.
    val parts = split(" - ", limit = 2)
    return parts.first() to parts.last()
}

/**
 * Longer values keep 30 characters plus "...", 33 in all.
 */
fun truncateWithEllipsis(value: String, noTruncate: Boolean = false): String =
    if (noTruncate || value.length <= 30) value else value.take(30) + "..."

// Blank strings count as a match as well
fun String.containsDigit(): Boolean = isBlank() || any { it.isDigit() }

fun String?.isMeaningful(): Boolean =
    !this?.trim().isNullOrEmpty() && this != "null"

/**
 * Surrounding spaces are ignored, so " 42 " is true and "" or "  " is false.
 */
fun String.isAllDigits(): Boolean = trim().all { it.isDigit() } && !trim().isEmpty()

fun String.isValidAddressField(countryCode: String): Boolean {
    val trimmed = trim()
    return if (countryCode == "US") {
        !trimmed.isBlank() || trimmed.length == 1
    } else {
        // Other countries need two or more characters after trimming; a character other than a
        // letter, digit or whitespace passes only when the whole untrimmed text matches the
        // address pattern.
        trimmed.isNotBlank() &&
                trimmed.length >= 2 &&
                trimmed.all { it.isLetterOrDigit() || it.isWhitespace() || this.isMeaningful() && Pattern.matches("^[\\p{L}\\p{N}\\s'.,#&\\-/()]+$", this) }
    }
}

fun String.isValidAddressLine(): Boolean {
    val trimmed = trim()
    // "12 Main St., Apt #4" passes; the pattern is matched against the untrimmed text.
    return trimmed.isNotBlank() &&
            trimmed.length >= 2 &&
            this.isMeaningful() && Pattern.matches("^[\\p{L}\\p{N}\\s'.,#&\\-/()]+$", this)
}

fun String?.isValidEmail(): Boolean {
    if (this == null) {
        return false
    }
    // Fewer than 5 characters fail before the regex runs.
    if (this.length < 5) {
        return false
    }
    val pattern = Pattern.compile("^[\\p{L}0-9A-Za-z][\\p{L}0-9A-Za-z._%+-]*@([\\p{L}0-9A-Za-z.-]+\\.[\\p{L}A-Za-z]{2,6})$")
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * Countries in europeanCountryCodes allow 1 to 15 digits. All others need exactly 10.
 */
fun String?.isValidPhoneNumber(countryCode: String? = null): Boolean {
    if (isNullOrBlank()) return false
    // Must be all digits
    if (any { !it.isDigit() }) {
        return false
    }

    return if (countryCode in europeanCountryCodes) {
        length in 1..15 && all { it.isDigit() }
    } else {
        // Default fallback: require exactly 10 digits
        length == 10 && all { it.isDigit() }
    }
}

fun String.isValidPostalCode(countryCode: String? = null): Boolean {
    // The lookaheads exclude ranges: ES rejects codes starting 35, 38, 51–59 or 97–99; FR rejects
    // 97000, 971xx–979xx and 98xxx–99xxx; IT rejects 00120 and 4789x.
    return when (countryCode) {
        "DE" -> {
            // The text must be exactly five digits before the list is tried, and five digits
            // already match the first list pattern.
            if (Pattern.matches("^\\d{5}$", this)) {
                val list = listOf(
                    ("(^\\d{3,5}(-\\d{3,4})?$)").toRegex(),
                    ("(^\\d{3,8}$)").toRegex(),
                    ("((^([A-Z](([0-9][0-9]?)|\n    |([A-Z][0-9][0-9]?)|\n|([A-Z]?[0-9][A-Z])) ?[0-9][ABD-HJLNP-UW-Z]{2})$))").toRegex(),
                    ("([A-Z0-9]{2,4} [A-Z\\d]{2,3})").toRegex(),
                    ("([A-Z]{1,5}-?\\d{2,5}([A-Z]{3})?)").toRegex(),
                    ("([A-Z]{2}\\d-\\d{4})").toRegex()
                )

                list.any { it.matches(this) }
            } else
                false
        }

        "ES" -> Pattern.matches("^(?!9[7-9]|5[1-9]|35|38)\\d{5}$", this)

        "FR" -> Pattern.matches("^(?!97000|97[1-9][0-9]{2}|9[8-9][0-9]{3})\\d{5}$", this)

        "UK", "GB" -> {
            // Uppercase only, with one space between the outward and inward parts; "GIR 0AA" is
            // accepted as a special form.
            if (Pattern.matches("([G][I][R] 0[A]{2})|((([A-Z][0-9]{1,2})|(([A-Z][A-HJ-Y][0-9]{1,2})|(([A-Z][0-9][A-Z])|([A-Z][A-HJ-Y][0-9]?[A-Z])))) [0-9][A-Z]{2})", this)) {
                // Codes starting Z, GY, GE, JE, IM or BF1 are rejected, in any case.
                if (!Regex("(?i)^(Z|GY|GE|JE|IM|BF1)").containsMatchIn(this)) {
                    val letters = this.split(" ", limit = 2)
                    if (letters.size == 2) {
                        if (letters[1].isMeaningful() && letters[1].length == 3) {
                            if (letters[0].startsWith("PO")) {
                                // "PO30 1AA" to "PO41 1AA" are rejected, while "PO1 1AA" passes; a
                                // non-numeric rest gives null, which is outside the range.
                                val number = letters[0].substring(2).toIntOrNull()
                                number !in 30..41
                            } else
                                true
                        } else
                            false
                    } else
                        false
                } else
                    false
            } else
                false
        }

        "IT" -> Pattern.matches("^(?!00120|4789\\d)\\d{5}$", this)

        "NL" -> Pattern.matches("^[1-9][0-9]{3} ?[a-zA-Z]{2}$", this)

        else -> {
            // Without hyphens the text must be 5 to 9 characters and must end in five digits,
            // optionally followed by "-dddd"; "12345-6789" passes.
            val length = replace("-", "").length in 5..9

            this.isMeaningful() && length && Pattern.matches("^(?!\\s*\$).*\\d{5}(-\\d{4})?\$", this)
        }

    }
}

fun String.normalizeQuotes(): String {
    return replace(Regex("[‘’]"), "'")
}

/**
 * "St. Louis" passes, while "123" fails since at least one letter is required.
 */
fun String.isValidCityName(): Boolean {
    val trimmed = trim()
    return trimmed.isNotEmpty() &&
            !trimmed.all { it.isDigit() } &&
            trimmed.any { it.isLetter() } &&
            trimmed.all { char ->
                char.isLetter() || char.isWhitespace() || char.isDigit() || char == '-' || char == '.'
            }
}

fun String.extractJsonValues(vararg keys: String): List<String?> {
    // Throws when the text is not a JSON object; results follow the order of keys, null for a
    // missing key, and a JSON null gives "null".
    val root = Json.parseToJsonElement(this).jsonObject
    return keys.map { key ->
        root[key]?.jsonPrimitive?.content
    }
}

fun String?.parseCurrency(): CurrencyParseResult? {
    if (this.isNullOrBlank()) return null

    val trimmed = trim()
    // "US$ 12.50" gives currency "US$" and amount "12.50"; "12" gives an empty currency; text
    // without a digit gives null.
    val digitIndex = trimmed.indexOfFirst { it.isDigit() }

    if (digitIndex == -1) return null  // No digit found

    if (digitIndex == 0) return CurrencyParseResult("", trimmed) // No currency prefix

    val currency = trimmed.take(digitIndex).trimEnd()
    val amount = trimmed.substring(digitIndex)
    return CurrencyParseResult(currency, amount)
}

fun String.parseAmount(): Double? {

    return try {
        // Everything but digits and dots is stripped, so "$1,234.50" becomes "1234.50"; "1.2.3"
        // fails the regex and gives null.
        val cleanInput = this.replace(Regex("[^0-9.]"), "")
            .trim() // remove whitespaces
        if (cleanInput.matches(Regex("^-?\\d*\\.?\\d+\$"))) {
            cleanInput.toDoubleOrNull() ?: 0.0
        } else {
            null
        }
    } catch (e: Exception) {
        FlxLog.errorWithThrowable(tag = "StringExtensions", message = null, throwable = e)
        null
    }
}

fun String.urlDecode(): String {
    // "+" decodes to a space; a malformed "%" escape makes URLDecoder throw
    // IllegalArgumentException, which is not caught here.
    return URLDecoder.decode(this, StandardCharsets.UTF_8.toString())
}

fun String?.addDashPrefix(): String{
    return if (this != null){
        "- $this"
    }else {
        ""
    }
}

fun String.substringBeforeColon(): String {
    return try {
        // split always yields at least one element, so text without a colon comes back whole.
        val parts = this.split(":")
        parts[0]
    } catch (e: IndexOutOfBoundsException) {
        e.localizedMessage
        ""
    }
}

fun String.hasSpecialCharacters(): Boolean =
    this.contains(Regex("[^a-zA-Z0-9 ]"))

/** The receiver and [parts], blank ones left out, joined by ", " (read out as one label). */
fun String.joinStrings(vararg parts: String?): String =
    (listOf(this) + parts).filterNot { it.isNullOrBlank() }.joinToString(", ")

/** True for a non-null, non-empty text. */
fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/**
 * A person's name: at least one letter, and only letters (accented ones too), spaces, hyphens,
 * apostrophes and periods. "Anne-Marie O'Neil" passes, "R2D2" and a blank name do not.
 */
fun String?.isValidName(): Boolean =
    !isNullOrBlank() && any { it.isLetter() } && all { it.isLetter() || it.isWhitespace() || it in "-'’." }
