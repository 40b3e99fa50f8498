/*
 * Bundles several product-details handlers into one class. Each handler reads its inputs from
 * three untyped fields, and kind picks the handler. Kind 0 accumulates a scroll delta and launches
 * gallery scrolling. Kind 1 sets a semantics description. Kinds 2 and above commit an entered gift
 * amount through updateAmount. The casts assume each kind is built with the matching field types,
 * otherwise a ClassCastException is thrown.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind selects which of the captured callbacks this instance runs.
class ProductDetailsLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // The delta is added to the shared FloatRef total before scrolling is launched.
                val delta = p1 as Float
                (primary as Ref.FloatRef).element += delta
                (secondary as CoroutineScope).launch(
                    block = ImageGalleryScrollDelta(tertiary as LazyListState, delta, null),
                )
                // Returns the same delta it received. For example, 12.5f in gives 12.5f out and
                // adds 12.5 to the total.
                return delta
            }
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                @Suppress("UNCHECKED_CAST")
                val isPrimary = (tertiary as MutableState<Boolean>).value
                val description: String
                if (isPrimary) {
                    description = primary as String
                } else {
                    if (isPrimary) {
                        throw NoWhenBranchMatchedException()
                    }
                    description = secondary as String
                }
                SemanticsPropertiesKt.l(receiver, description)
                return Unit
            }
            2 -> {
                val bl = p1 as Boolean
                val productDetailsState = primary as ProductDetailsState
                // Commits only when the argument is false and an amount is already stored in the
                // state. A null or empty amount does nothing.
                if (!bl && !(productDetailsState.amount.isNullOrEmpty())) {
                    val productDetailsCallbacks = secondary as ProductDetailsCallbacks
                    val string = productDetailsState.amount
                    val productDetailsParams = tertiary as ProductDetailsParams
                    // Passes true as the flag here. The text-entry branch below passes false.
                    productDetailsCallbacks.updateAmount.invoke(string, true, productDetailsParams.productDetails)
                }
                return Unit
            }
            else -> {
                val string = p1 as String
                // Entries longer than three characters are not sent. For example, "250" is sent
                // but "1000" is not.
                if (string.length <= 3) {
                    val productDetailsCallbacks = primary as ProductDetailsCallbacks
                    val productDetailsParams = secondary as ProductDetailsParams
                    productDetailsCallbacks.updateAmount.invoke(string, false, productDetailsParams.productDetails)
                }
                (tertiary as MutableIntState).h(-1)
                return Unit
            }
        }
    }
}
