/*
 * Packs three single-argument callbacks into one class. Each constructor stores its captured
 * values in primary, secondary and number and sets kind, and invoke switches on kind to cast them
 * back. Kind 0 passes the input string on to onCvvInputChanged. Kind 1 adds image items to a
 * LazyListScope. Any other kind builds a label from the stored text, the number and a localized
 * points string, then passes it to SemanticsPropertiesKt.l. The casts in invoke hold only because
 * each constructor pairs its kind with matching types.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductImageItemContent

// One class for three single-argument lambdas; kind picks the body.
class CheckoutUiLambda : (Any?) -> Any {

    /**
     * Only the constructors set this, to 0, 1 or 2; any value other than 0 or 1 takes the
     * semantics branch.
     */
    val kind: Int
    val secondary: Any?
    val number: Int
    val primary: Any?

    constructor(context: Context, number: Int, label: String) {
        kind = 2
        this.secondary = label
        this.number = number
        this.primary = context
    }

    constructor(images: List<*>, productDetails: ProductDetails, number: Int) {
        kind = 1
        this.primary = images
        this.secondary = productDetails
        this.number = number
    }

    constructor(onValueChange: Function2<*, *, *>, number: Int, value: String) {
        kind = 0
        this.primary = onValueChange
        this.number = number
        this.secondary = value
    }

    override fun invoke(obj: Any?): Any {
        return when (kind) {
            0 -> {
                val value = secondary as String?
                val input = obj as String?
                onCvvInputChanged(primary as Function2<*, *, *>, number, value, input)
            }

            1 -> {
                val scope = obj as LazyListScope
                val productDetails = secondary as ProductDetails
                val position = number
                val images = primary as List<*>
                // Every item receives the same images, details and stored position, plus its own
                // index.
                scope.items(Int.MAX_VALUE) { index ->
                    ProductImageItemContent(images, productDetails, position, index)
                }
                Unit
            }

            else -> {
                // For example, secondary "Earn" and number 50 give the label "Earn 50 " followed
                // by the localized points word.
                val semanticsPropertyReceiver = obj as SemanticsPropertyReceiver
                val pointsLabel = getLocalizedString(AppResources.string.points, primary as Context)
                SemanticsPropertiesKt.l(
                    semanticsPropertyReceiver,
                    "${secondary as String?} $number $pointsLabel"
                )
                Unit
            }
        }
    }
}
