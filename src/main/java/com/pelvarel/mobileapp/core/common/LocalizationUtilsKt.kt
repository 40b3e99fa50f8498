@file:JvmName("LocalizationUtilsKt")

package com.pelvarel.mobileapp.core.common

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.sydalio.android.Sydalio
import com.pelvarel.mobileapp.core.common.sydalio.SydalioStateManager
import com.pelvarel.mobileapp.core.common.sydalio.LanguageUpdateState
import com.pelvarel.mobileapp.core.common.sydalio.LocalizationWrapper

/**
 * Reads the context from the composition, so it can only be called from a composable. "%@" is the
 * placeholder that remote text uses in place of "%s".
 */
@Composable
fun getComposeLocalizedString(resId: Int, vararg formatArgs: Any): String {
    val ctx = LocalContext.current
    return getLocalizedFormat(resId, ctx, "%@", *formatArgs)
}

/**
 * Composable lookup of a localized string, formatted with formatArgs.
 */
@Composable
fun localizedString(resId: Int, vararg formatArgs: Any): String = getComposeLocalizedString(resId, *formatArgs)

/**
 * Same lookup outside a composition, through the given context.
 */
fun localizedString(resId: Int, context: Context): String = getLocalizedString(resId, context)

@Composable
fun localizedStringResource(resId: Int, vararg formatArgs: Any): String = getComposeLocalizedString(resId, *formatArgs)

/**
 * Localized counterpart of Compose's stringResource.
 */
@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = getComposeLocalizedString(id, *formatArgs)

/**
 * The array is looked up once per resource id and context.
 */
@Composable
fun rememberLocalizedStringArray(resId: Int, context: Context): Array<String> =
    remember(resId, context) { getLocalizedStringArray(resId, context) }

// Helper function to format strings with arguments
fun formatWithArgs(format: String, args: ArrayList<Any?>): String {
    // With no args the format is returned unchanged, so "50%% off" stays "50%% off" rather than
    // collapsing to "50% off". Format errors propagate to the caller.
    return when (args.size) {
        0 -> format
        1 -> String.format(format, args[0])
        2 -> String.format(format, args[0], args[1])
        3 -> String.format(format, args[0], args[1], args[2])
        4 -> String.format(format, args[0], args[1], args[2], args[3])
        5 -> String.format(format, args[0], args[1], args[2], args[3], args[4])
        else -> String.format(format, *args.toTypedArray())
    }
}

// Helper function to get formatted string using context, falling back to the unformatted string
fun Context.getFormattedString(resId: Int, args: ArrayList<Any?>): String {
    // Any format failure returns the raw resource text, with brand terms applied. For example,
    // "%1$s of %2$s" with one arg throws and falls back. An unknown resId still throws from the
    // fallback.
    return runCatching {
        applyBrandTerms(formatWithArgs(getString(resId), args))
    }.getOrElse {
        applyBrandTerms(getString(resId))
    }
}

/**
 * The remote lookup is keyed by the resource entry name, and a null result falls back to the
 * bundled string. Brand terms are applied only to the bundled text.
 */
internal fun getLocalizedString(resId: Int, context: Context): String {
    return if (LocalizationWrapper.initialized) {
        Sydalio.getTranslation(context.resources.getResourceEntryName(resId)) ?: applyBrandTerms(context.getString(resId))
    } else {
        applyBrandTerms(context.getString(resId))
    }
}

/**
 * A null remote array falls back to the bundled string array.
 */
internal fun getLocalizedStringArray(resId: Int, context: Context): Array<String> {
    return if (LocalizationWrapper.initialized) {
        Sydalio.getTranslationArray(context.resources.getResourceEntryName(resId)) ?: context.resources.getStringArray(resId)
    } else {
        context.resources.getStringArray(resId)
    }
}

internal fun getLocalizedFormat(resId: Int, context: Context, placeHolder: String, vararg formatArgs: Any): String {
    // String args are passed as values, so their % signs are kept as they are
    val args = formatArgs.toList()

    return if (LocalizationWrapper.initialized) {
        val sydalioFormat = Sydalio.getTranslation(context.resources.getResourceEntryName(resId))
        if (sydalioFormat != null) {
            // Remote text uses placeHolder, which is rewritten to "%s" before formatting. For
            // example, "Size %@" becomes "Size %s", then "Size 10".
            val sydaLioPlaceHolder = "%s"
            runCatching {
                val normalizedFormat = sydalioFormat.replace(placeHolder, sydaLioPlaceHolder)
                // Stray percent signs in remote text are doubled so String.format doesn't throw.
                // For example, "Save 20%" becomes "Save 20%%".
                val escapedFormat = escapePercentSigns(normalizedFormat)
                formatWithArgs(escapedFormat, ArrayList(args))
            }.getOrElse {
                context.getFormattedString(resId, ArrayList(args))
            }
        } else {
            context.getFormattedString(resId, ArrayList(args))
        }
    } else {
        context.getFormattedString(resId, ArrayList(args))
    }
}

/**
 * Replaces every occurrence of the first term while an update is in progress. Otherwise the text
 * comes back untouched.
 */
fun applyBrandTerms(text: String): String =
    if (LocalizationWrapper.updating) {
        text.replace(Regex("FLX Rewards"), "FLX Membership")
    } else {
        text
    }

/**
 * Doubles every '%' that does not start a recognised specifier. "%%", "%s", "%1$s" and "%.2f" are
 * kept as they are, while "100%" becomes "100%%" and "%z" becomes "%%z".
 */
fun escapePercentSigns(format: String): String {
    val result = StringBuilder(format.length)
    var i = 0

    while (i < format.length) {
        when {
            format[i] != '%' -> {
                result.append(format[i])
                i++
            }

            // Handle % at the end of the string
            i + 1 >= format.length -> {
                result.append("%%")
                i++
            }

            else -> {
                val nextChar = format[i + 1]
                when {
                    // Already escaped
                    nextChar == '%' -> {
                        result.append("%%")
                        i += 2
                    }
                    // Valid format specifiers as per Java documentation
                    // Conversions  Recognized Data Types
                    // s Entire String
                    // d Decimal Integer
                    // o Octal Integer
                    // x Hexadecimal Integer
                    // X Hexadecimal Integer (upper case)
                    // e Scientific Notation Decimal Number
                    // E Scientific Notation Decimal Number (upper case)
                    // f Decimal Number
                    // g Decimal Number
                    // G Decimal Number (upper case)
                    // a Hexadecimal Floating-point Number
                    // A Hexadecimal Floating-point Number (upper case)
                    // c Character
                    // b "true" , "false" , or Object reference
                    // B "TRUE" , "FALSE" , or Object reference
                    // h Hash code
                    // H Hash code (upper case)
                    // n Newline Depends on Platform
                    // t Date/Time
                    // T Date/Time (upper case)
                    nextChar in "sdoxXeEfgGaAcbBhHnStT" -> {
                        result.append('%').append(nextChar)
                        i += 2
                    }
                    // Argument index, flags, width or precision before the conversion
                    nextChar.isDigit() || nextChar in ".-+#,()" -> {
                        var j = i + 1
                        while (
                            j < format.length &&
                            (format[j].isDigit() || format[j] in ".-+#,()$")
                        ) {
                            j++
                        }
                        // Found a valid format specifier pattern
                        if (j < format.length && format[j] in "sdoxXeEfgGaAcbBhHnStT") {
                            result.append(format.substring(i, j + 1))
                            i = j + 1
                        } else {
                            result.append("%%")
                            i++
                        }
                    }
                    else -> {
                        result.append("%%")
                        i++
                    }
                }
            }
        }
    }

    return result.toString()
}

/**
 * Sydalio's answer is published to SydalioStateManager (Success or Error), then reported through
 * callbackResponse or errorResponse. A thrown exception also sets the Error state, using a default
 * message when the exception has none.
 */
internal fun updateLanguageStrings(
    languageCode: String,
    callbackResponse: (() -> Unit)? = null,
    errorResponse: ((String) -> Unit)? = null,
) {
    runCatching {
        Sydalio.setLanguage(languageCode) { success ->
            if (success) {
                SydalioStateManager.setState(LanguageUpdateState.Success)
                callbackResponse?.invoke()
            } else {
                SydalioStateManager.setState(LanguageUpdateState.Error("Failed to update language strings"))
                errorResponse?.invoke("Failed to update language strings")
            }
        }
    }.onFailure { error ->
        val errorMessage = error.message ?: "Failed to update language strings"
        SydalioStateManager.setState(LanguageUpdateState.Error(errorMessage))
        errorResponse?.invoke(errorMessage)
    }
}

/**
 * Both "en_US" and "en_UK" map to "en". The action runs as soon as the update starts, without
 * waiting for it, and no callbacks are passed.
 */
fun updateLanguageAndRun(language: String, action: () -> Unit) {
    if (language == "en_US" || language == "en_UK") {
        updateLanguageStrings("en")
        action.invoke()
    } else {
        updateLanguageStrings(language)
        action.invoke()
    }
}

/**
 * With [applyFormat] the text is run through [formatWithArgs] as a format without arguments
 * ("%%" becomes "%"); without it the text is returned as it is.
 */
fun String.formatWithArgs(applyFormat: Boolean): String =
    if (applyFormat) String.format(this) else this
