/*
 * Coerces a rules-engine value to the type chosen by kind and leaves it unchanged when it cannot
 * be converted.
 */
package transformers

import com.adobe.marketing.mobile.internal.util.UrlEncoder
import com.adobe.marketing.mobile.rulesengine.TransformerBlock

/**
 * Converts a value depending on [kind]: 0 to int, 1 to string, 2 to double,
 * 3 to boolean, any other kind URL-encodes strings.
 */
internal class ValueTransformer(private val kind: Int) : TransformerBlock {
    override fun transform(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Unparsable strings stay strings: "12" gives 12 but "1.5" stays "1.5". Numbers
                // are truncated, so 2.9 gives 2.
                when (input) {
                    is String -> input.toIntOrNull() ?: input
                    is Number -> input.toInt()
                    is Boolean -> if (input) 1 else 0
                    else -> input
                }
            }
            // null stays null rather than becoming text.
            1 -> input?.toString()
            2 -> {
                when (input) {
                    is String -> input.toDoubleOrNull() ?: input
                    is Number -> input.toDouble()
                    is Boolean -> if (input) 1.0 else 0.0
                    else -> input
                }
            }
            3 -> {
                when (input) {
                    is String -> input.toBoolean()
                    is Number -> {
                        // Only a number exactly equal to 1 is true: 1.0 gives true, 1.5 gives
                        // false, and 0 or 2 give false.
                        val longValue = input.toLong()
                        (longValue == 1L && input.toDouble() == 1.0)
                    }
                    else -> input
                }
            }
            else -> {
                if (input is String) {
                    UrlEncoder.urlEncode(input)
                } else {
                    input
                }
            }
        }
    }
}
