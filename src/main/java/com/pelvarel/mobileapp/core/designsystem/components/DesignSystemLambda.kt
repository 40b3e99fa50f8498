/*
 * Implements many small one-argument lambdas as a single class: the caseId given at construction
 * picks which branch of invoke runs, and that instance runs the same branch on every call. Each
 * branch first casts its argument to the type it expects, so a value of another type throws
 * ClassCastException. Every branch except case 1 returns Unit after either doing nothing beyond
 * the cast or setting semantics properties (content description, test tag, button role), JSON
 * builder options or a navigation option. Case 1 instead returns its Int argument unchanged, and
 * EnrollmentProgressLambda uses it as a lazy list key function.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavOptionsBuilder
import coil.compose.AsyncImagePainter
import kotlinx.serialization.json.JsonBuilder

// Each case is a separate small lambda body; caseId selects the one that runs.
class DesignSystemLambda(val caseId: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (caseId) {
            // Cases 0, 12, 15, 17, 20, 21 and the else branch only check that the argument is a
            // String and then discard it, so they behave as empty String callbacks.
            0 -> {
                p1 as String
                return Unit
            }
            1 -> {
                // Returning the argument itself means that, as a key function, the key of item 3
                // is 3.
                return p1 as Int
            }
            2 -> {
                // Cases 2, 3, 4 and 13 set nothing. When passed to clearAndSetSemantics, as
                // StepDividerItem does with case 2, the node ends up with no semantics at all.
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            3 -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            4 -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            5 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = ""
                return Unit
            }
            6 -> {
                // Cases 6, 7 and 8 each accept one Coil AsyncImagePainter state (Error, Loading,
                // Success) and ignore it, which matches the shape of empty per-state image
                // callbacks.
                p1 as AsyncImagePainter.State.Error
                return Unit
            }
            7 -> {
                p1 as AsyncImagePainter.State.Loading
                return Unit
            }
            8 -> {
                p1 as AsyncImagePainter.State.Success
                return Unit
            }
            9 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // The test tags in cases 9, 10, 11, 16, 19 and 28 are literals that UI tests match
                // against, so renaming one changes what those tests can find.
                receiver.testTag = "order_details_options_button"
                return Unit
            }
            10 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.testTag = "order_img"
                return Unit
            }
            11 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.testTag = "RoundEditTextLiteParent"
                return Unit
            }
            12 -> {
                p1 as String
                return Unit
            }
            13 -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            14 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.role = Role.Button
                return Unit
            }
            15 -> {
                p1 as String
                return Unit
            }
            16 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.testTag = "RoundEditTextLiteParent"
                return Unit
            }
            17 -> {
                p1 as String
                return Unit
            }
            18 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.role = Role.Button
                return Unit
            }
            // Cases 14, 18, 19 and 28 set the same role. Cases 19 and 28 then differ only in the
            // test tag.
            19 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.role = Role.Button
                receiver.testTag = "underlined_text"
                return Unit
            }
            20 -> {
                p1 as String
                return Unit
            }
            21 -> {
                p1 as String
                return Unit
            }
            22 -> {
                // Cases 22 and 24 set the same three options: unknown JSON keys are skipped,
                // lenient parsing accepts non-strict input, and properties equal to their defaults
                // are still encoded.
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.encodeDefaults = true
                return Unit
            }
            23 -> {
                // Cases 23 and 25 only skip unknown keys, and every other option keeps the library
                // default.
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                return Unit
            }
            24 -> {
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.encodeDefaults = true
                return Unit
            }
            25 -> {
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                return Unit
            }
            26 -> {
                (p1 as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            27 -> {
                val builder = p1 as JsonBuilder
                // Turns on indented, multi-line JSON output.
                builder.prettyPrint = true
                return Unit
            }
            28 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.role = Role.Button
                receiver.testTag = "learn more"
                return Unit
            }
            else -> {
                // Any caseId outside 0..28, including negative values, lands here and acts like
                // the String no-op cases.
                p1 as String
                return Unit
            }
        }
    }
}
