/*
 * Applies, by kind, a fixed sequence of SemanticsPropertiesKt calls to a
 * SemanticsPropertyReceiver, using the label stored at construction. Kind 5 instead compares that
 * label with a String argument and returns the Boolean result. s, l, v and u are called in each
 * kind's own order: s always gets 0, v always gets a string literal, and u and l get the label,
 * which kinds 21 and 22 rewrite first. Every other case returns Unit. Each case casts p1 without a
 * check, so callers must pass the argument type the kind expects.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Shared semantics callbacks; kind picks which one runs.
class SemanticsAction(@JvmField val label: String, @JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * The override narrows the declared Any? result to Any; no branch returns null.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val sem = p1 as SemanticsPropertyReceiver
                // Kinds 0 and 9 are identical: s with 0, then l with the label.
                SemanticsPropertiesKt.s(sem, 0)
                SemanticsPropertiesKt.l(sem, label)
                return Unit
            }
            1 -> {
                val sem  = p1 as SemanticsPropertyReceiver
                // Kinds 1 to 4, 7, 10, 11, 13, 14, 16 to 20, 24 and 26 all consist of this one
                // call with the unchanged label.
                SemanticsPropertiesKt.l(sem, label)
                return Unit
            }
            2 -> {
                val sem  = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(sem, label)
                return Unit
            }
            3 -> {
                val sem  = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(sem, label)
                return Unit
            }
            4 -> {
                val sem  = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(sem, label)
                return Unit
            }
            5 -> {
                // Equality is exact and case-sensitive. With label "M", an argument of "m" returns
                // false, and a null argument makes the cast throw rather than return false.
                return label == (p1 as String)
            }
            6 -> {
                val message = p1 as SemanticsPropertyReceiver
                // Kinds 6 and 28, and every kind outside 0 to 28, run these same three calls with
                // the same literal, in this order.
                SemanticsPropertiesKt.l(message, label)
                SemanticsPropertiesKt.s(message, 0)
                SemanticsPropertiesKt.v(message, "filer_applied")
                return Unit
            }
            7 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                return Unit
            }
            8 -> {
                val message = p1 as SemanticsPropertyReceiver
                // Here v comes before l, whereas kinds 12 and 25 call l first.
                SemanticsPropertiesKt.v(message, "switch")
                SemanticsPropertiesKt.l(message, label)
                return Unit
            }
            9 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.s(message, 0)
                SemanticsPropertiesKt.l(message, label)
                return Unit
            }
            10 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                return Unit
            }
            11 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                return Unit
            }
            12 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                SemanticsPropertiesKt.v(message, "release_product_month_header")
                return Unit
            }
            13 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                return Unit
            }
            14 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                return Unit
            }
            15 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                // Kind 15 calls l then s, the reverse of kinds 0 and 9, and adds no v call.
                SemanticsPropertiesKt.s(message, 0)
                return Unit
            }
            16 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                return Unit
            }
            17 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                return Unit
            }
            18 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                return Unit
            }
            19 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                return Unit
            }
            20 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                return Unit
            }
            21 -> {
                val message = p1 as SemanticsPropertyReceiver
                // replace rewrites every hyphen, not just the first: "10-20" becomes "10 to 20"
                // and "1-2-3" becomes "1 to 2 to 3". A label without hyphens passes through
                // unchanged. Kind 22 does the same.
                SemanticsPropertiesKt.l(message, label.replace("-", " to "))
                return Unit
            }
            22 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label.replace("-", " to "))
                return Unit
            }
            23 -> {
                val message = p1 as SemanticsPropertyReceiver
                // Kind 23 calls u only and never l; kind 27 is the only other kind that calls u.
                SemanticsPropertiesKt.u(message, label)
                return Unit
            }
            24 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                return Unit
            }
            25 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                SemanticsPropertiesKt.v(message, "store_locator_entire_banner")
                return Unit
            }
            26 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                return Unit
            }
            27 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.u(message, label)
                // Kind 27 is the only case that passes the same label to both u and l.
                SemanticsPropertiesKt.l(message, label)
                SemanticsPropertiesKt.v(message, "filter_header")
                return Unit
            }
            28 -> {
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                SemanticsPropertiesKt.s(message, 0)
                SemanticsPropertiesKt.v(message, "filer_applied")
                return Unit
            }
            else -> {
                // Negative kinds and kinds above 28 fall through here.
                val message = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(message, label)
                SemanticsPropertiesKt.s(message, 0)
                SemanticsPropertiesKt.v(message, "filer_applied")
                return Unit
            }
        }
    }
}
