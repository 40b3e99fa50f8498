package app.ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphKt
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextLayoutResult
import android.text.Layout
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.updateValidationState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressValidationState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.setBooleanState
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionUi
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay

/** * A function to set an attribute of a state class
 * @property functionToInvoke state to update
 * @property functionType selects the update to run
 */
class StateSetterFunction(
        val functionToInvoke: MutableState<Any?>,
        val functionType: Int) : (Any?) -> Any? {

    /**
     * Invoke the function
     * @param arg value passed to function happening during recomposition/compose time
     */
    override fun invoke(arg: Any?): Any? {
        // The type decides how arg is read, and a wrong argument type throws ClassCastException.
        // Only 14 and 15 return their helper's result; every other branch returns Unit.
        when (functionType) {
            0 -> functionToInvoke.value = true
            2, 3, 4, 5, 6, 8, 9 -> functionToInvoke.value = (arg as FocusState).a()
            7, 10, 11, 12, 13, 19, 20, 23 -> functionToInvoke.value = arg as Boolean
            14 -> return updateValidationState(functionToInvoke, arg as ShippingAddressValidationState)
            15 -> return setBooleanState(functionToInvoke, arg as Boolean)
            16 -> {
                val code = arg as Int?
                if (code != null && code == 90015) {
                    functionToInvoke.value = true
                }
            }
            17 -> functionToInvoke.value = arg as FulfillmentOptionUi
            18 -> {
                // Marks the state when the text runs past five lines and the sixth line is ellipsized
                val result = arg as TextLayoutResult
                val paragraph: MultiParagraph = result.b
                if (paragraph.f > 5) {
                    // The zero-based index 5 is used both to find the paragraph and to read the
                    // ellipsis count.
                    paragraph.m(5)
                    val infos = paragraph.h
                    val layout: Layout = (infos[MultiParagraphKt.b(5, infos)] as ParagraphInfo).a.d_3.f
                    // The state is only ever raised to true here; shorter text never clears it.
                    if (layout.getEllipsisCount(5) > 0) {
                        functionToInvoke.value = true
                    }
                }
            }
            21 -> functionToInvoke.value = arg as List<*>
            22 -> {
                val overlay = functionToInvoke.value as BarcodeBatchBasicOverlay?
                if (overlay != null) {
                    overlay.a.a.setDefaultBrush(null)
                }
            }
            else -> {
                val scope = arg as ContentDrawScope
                // Content is drawn only while the state holds true, so false hides it.
                if (functionToInvoke.value as Boolean) {
                    scope.drawContent()
                }
            }
        }
        return Unit
    }
}
