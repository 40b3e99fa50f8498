/*
 * Shows a Dutch-style zip code as four characters, a space, then the rest. filter rebuilds the
 * display from the raw input, fills one offset table for each direction, and hands both to
 * ZipCodeOffsetMapping so the cursor lines up with the inserted space.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Zip code value is displayed in below format
 *   xxxx XX
 */
class ZipCodeVisualTransformationForNL : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        // Typed spaces are dropped and at most the last six characters are kept, whether they are
        // digits or not.
        val digits = originalText.replace(" ", "").takeLast(6)

        val transformedText = buildString {
            digits.forEachIndexed { index, char ->
                append(char)
                // A space goes after the fourth character only when more follow, so "1234" stays
                // "1234" while "12345" becomes "1234 5".
                if (index == 3 && digits.length > 4) append(" ")
            }
        }
        val originalToTransformedMap = IntArray(originalText.length + 1)
        val transformedToOriginalMap = IntArray(transformedText.length + 1)

        run {
            var digitsTyped = 0
            var transformedPosition = 0
            // A typed space maps to the slot of the next shown character. Only the first six
            // non-space characters get their own slots; any after those map to the end.
            for (i in originalText.indices) {
                if (originalText[i] == ' ') {
                    originalToTransformedMap[i] = transformedPosition.coerceAtMost(transformedText.length)
                } else {
                    if (digitsTyped < digits.length) {
                        originalToTransformedMap[i] = transformedPosition.coerceAtMost(transformedText.length)
                        digitsTyped++
                        val addsSpace = (digitsTyped == 4 && digits.length > 4)
                        // Stepping by 2 after the fourth character jumps over the inserted space.
                        // For "1234AB", offsets 0-3 map to 0-3, 'A' maps to 5 and 'B' to 6.
                        transformedPosition += if (addsSpace) 2 else 1
                    } else {
                        originalToTransformedMap[i] = transformedText.length
                    }
                }
            }
            // The end of the raw text maps to the end of the display.
            originalToTransformedMap[originalText.length] = transformedText.length
        }

        run {
            var originalIndex = 0
            for (transformedIndex in transformedText.indices) {
                if (transformedText[transformedIndex] == ' ') {
                    // The inserted space maps to the next raw character still to be consumed, so
                    // for "1234AB" display index 4 maps to raw index 4.
                    transformedToOriginalMap[transformedIndex] = originalIndex.coerceAtMost(originalText.length)
                } else {
                    // Typed spaces are skipped, so each shown character lines up with its own raw
                    // character.
                    while (originalIndex < originalText.length && originalText[originalIndex] == ' ') {
                        originalIndex++
                    }
                    transformedToOriginalMap[transformedIndex] = originalIndex.coerceAtMost(originalText.length)
                    if (originalIndex < originalText.length) originalIndex++
                }
            }
            transformedToOriginalMap[transformedText.length] = originalText.length
        }

        val boundedOffset = ZipCodeOffsetMapping(
            originalText = originalText,
            transformedText = transformedText,
            originalToTransformedMap = originalToTransformedMap,
            transformedToOriginalMap = transformedToOriginalMap
        )

        // The display is built from a plain string, so any styling on the input is not carried
        // over.
        return TransformedText(AnnotatedString(transformedText), boundedOffset)
    }
}
