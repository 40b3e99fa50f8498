/*
 * Writes into two Compose state holders according to `variant`. Variants 0, 1, 3 and 4 store the
 * incoming value in the first holder and set the second to true. Variant 2 ignores its argument
 * and treats the holders as a tracking object and a camera to switch back on. The remaining
 * variant shrinks the text style after an overflowing layout, or sets the second holder to true
 * once the text fits.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.SetShoppingPreferencesArgs
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceState

class BagStateUpdater(
    val barcodeBatch: MutableState<Any?>,
    val sizeToIntrinsics: MutableState<Any?>,
    val variant: Int,
) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val items = value as SavedItems
                barcodeBatch.value = items
                sizeToIntrinsics.value = true
            }
            1 -> {
                val facet = value as Facet
                // The first holder is set to null before it receives the facet.
                barcodeBatch.value = null
                barcodeBatch.value = facet
                sizeToIntrinsics.value = true
            }
            2 -> {
                // Re-enables barcode tracking and switches the camera on.
                (barcodeBatch.value as BarcodeBatch?)?.isEnabled = true
                (sizeToIntrinsics.value as Camera?)?.switchToDesiredState(FrameSourceState.ON, null)
            }
            3 -> {
                val facet = value as Facet
                barcodeBatch.value = facet
                sizeToIntrinsics.value = true
            }
            4 -> {
                val args = value as SetShoppingPreferencesArgs
                barcodeBatch.value = args
                sizeToIntrinsics.value = true
            }
            else -> {
                val result = value as TextLayoutResult
                // Each overflowing layout shrinks the size by 10%, for example 20sp to 18sp, and a
                // recomposition with the new style can overflow again and shrink it further. The
                // flag is set only on a layout that fits.
                if (result.hasVisualOverflow) {
                    // Shrinks the font by 10% and lays the text out again.
                    val style = barcodeBatch.value as TextStyle
                    barcodeBatch.value = style.copy(fontSize = (barcodeBatch.value as TextStyle).fontSize * 0.9)
                } else {
                    sizeToIntrinsics.value = true
                }
            }
        }
    }
}
