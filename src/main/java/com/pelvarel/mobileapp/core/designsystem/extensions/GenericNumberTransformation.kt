/*
 * Formats characters typed into a text field against a mask in which each 'x' marks a slot for one
 * input character and every other character is a literal shown between slots. filter builds the
 * displayed string and an OffsetMapping that converts cursor positions between raw input and
 * display using only the pattern.
 */
package com.pelvarel.mobileapp.core.designsystem.extensions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.abs

class GenericNumberTransformation(private val pattern: String): VisualTransformation {

    private val literalIndices = arrayListOf<Int>()

    /**
     * Records every literal's position once, so filter can test each mask position against the
     * list.
     */
    init {
        pattern.indices.forEach {
            if (pattern[it] != PATTERN_CHARACTER) {
                literalIndices += it
            }
        }
    }
    override fun filter(text: AnnotatedString): TransformedText {
        var out = ""
        var maskIndex = 0

        for (i in text.text.indices) {
            val char = text.text[i]
            // Literals are emitted only before the next typed character, so with pattern "xx-xx"
            // input "12" shows "12" and "123" shows "12-3"; input past the pattern's end is
            // appended unchanged.
            while (literalIndices.contains(maskIndex)) {
                out += pattern[maskIndex]
                maskIndex += 1
            }

            out += char
            maskIndex += 1
        }

        return TransformedText(AnnotatedString(out), object: OffsetMapping {
            // Counts 'x' slots in the first offset pattern characters: offset 3 in "12-3" covers
            // "xx-", giving 2.
            override fun transformedToOriginal(offset: Int): Int {
                val realOffset = abs(offset)
                val relevantString = pattern.take(realOffset)

                // Return number of patternCharacters in relevantString plus any appended input
                // beyond the pattern
                return relevantString.count {
                    it == PATTERN_CHARACTER
                } + maxOf(0, realOffset - pattern.length)
            }

            override fun originalToTransformed(offset: Int): Int {
                val realOffset = abs(offset)
                if (realOffset == 0) {
                    return 0
                }

                var count = 0
                var output = pattern
                // Stops at the index i holding the offset-th slot and maps to i + 1: for "xx-xx",
                // offset 3 stops at i = 3, giving 4; beyond the last slot, 5 gives 5 + 5 - 4 = 6.
                for (i in pattern.indices) {
                    if (pattern[i] == PATTERN_CHARACTER) {
                        count += 1
                    }
                    if (count >= realOffset) {
                        output = pattern.substring(startIndex = 0, endIndex = i)
                        break
                    }
                }

                return if (count >= realOffset) output.length + 1 else pattern.length + realOffset - count
            }
        })
    }

    companion object {
        const val PATTERN_CHARACTER = 'x'
    }


}
