package app.ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressValidationState
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionUi
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay

/** * A function to set an attribute of a state class
 * @property state the state to update
 * @property functionType selects the update to run
 */
class StateSetterFunction(
        val state: MutableState<Any?>,
        val functionType: Int) : (Any?) -> Any? {

    /**
     * Invoke the function
     * @param arg value passed to function happening during recomposition/compose time
     */
    override fun invoke(arg: Any?): Any? {
        // The type decides how arg is read, and a wrong argument type throws ClassCastException.
        // Every branch returns Unit.
        when (functionType) {
            0 -> state.value = true
            2, 3, 4, 5, 6, 8, 9 -> state.value = (arg as FocusState).isFocused
            7, 10, 11, 12, 13, 19, 20, 23 -> state.value = arg as Boolean
            // 14 is AddressBodyComponent's { validationState.value = it }, 15 CheckoutScreenContent's
            // { isBackDisabled = it }.
            14 -> state.value = arg as ShippingAddressValidationState
            15 -> state.value = arg as Boolean
            16 -> {
                val code = arg as Int?
                if (code != null && code == 90015) {
                    state.value = true
                }
            }
            17 -> state.value = arg as FulfillmentOptionUi
            18 -> {
                // Marks the state when the text runs past five lines and the sixth line is ellipsized
                val result = arg as TextLayoutResult
                val paragraph: MultiParagraph = result.multiParagraph
                if (paragraph.lineCount > 5) {
                    // The state is only ever raised to true here; shorter text never clears it.
                    if (paragraph.isLineEllipsized(5)) {
                        state.value = true
                    }
                }
            }
            21 -> state.value = arg as List<*>
            22 -> {
                val overlay = state.value as BarcodeBatchBasicOverlay?
                if (overlay != null) {
                    overlay.brush = null
                }
            }
            else -> {
                val scope = arg as ContentDrawScope
                // Content is drawn only while the state holds true, so false hides it.
                if (state.value as Boolean) {
                    scope.drawContent()
                }
            }
        }
        return Unit
    }
}
