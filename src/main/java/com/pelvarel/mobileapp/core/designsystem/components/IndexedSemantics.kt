/*
 * Acts as a one-argument function object whose behaviour caseIndex selects. Case 0 is a predicate
 * on a numeric string, cases 1 to 8 write index-numbered test tags into a semantics receiver, and
 * any other case throws. The input is cast to the type each case expects, so the wrong kind of
 * value ends in a ClassCastException.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.testTag

class IndexedSemantics(
    private val index: Int,
    private val caseIndex: Int,
): Function1<Any, Any> {

    override fun invoke(input: Any): Any {
        when (caseIndex) {
            0 -> {
                (input as String).run {
                    // Parses the string with toInt and compares it with index; for example, index
                    // 2 with input "2" gives true, and a non-numeric string throws
                    // NumberFormatException.
                    return index == this.toInt()
                }
            }
            1 -> {
                (input as SemanticsPropertyReceiver).run {
                    testTag = "title_text $index"
                }
            }
            2 -> {
                (input as SemanticsPropertyReceiver).run {
                    testTag = "default_text $index"
                }
            }
            3 -> {
                (input as SemanticsPropertyReceiver).run {
                    testTag = "description_text $index"
                }
            }
            4 -> {
                (input as SemanticsPropertyReceiver).run {
                    testTag = "right_arrow_icon $index"
                }
            }
            5 -> {
                (input as SemanticsPropertyReceiver).run {
                    testTag = "product_name $index"
                }
            }
            6 -> {
                (input as SemanticsPropertyReceiver).run {
                    testTag = "product_category $index"
                }
            }
            7 -> {
                (input as SemanticsPropertyReceiver).run {
                    testTag = "product_sale_price $index"
                }
            }
            8 -> {
                (input as SemanticsPropertyReceiver).run {
                    // Only case 8 also hides the node from accessibility, and its tag joins name
                    // and index with an underscore rather than a space.
                    hideFromAccessibility()
                    testTag = "store_locator_location_pin_$index"
                }
            }
            else -> {
                // The cast only checks that the input is an Int; the message reports the stored
                // index, not the input.
                input as Int
                val message = "Collection doesn't contain element at index $index."
                throw IndexOutOfBoundsException(message)
            }
        }
        return Unit
    }
}
