/*
 * Hides the tracking highlight once a scan has been taken by swapping the overlay's brush.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import android.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay
import com.belritra.datacapture.core.ui.style.Brush

// Hides the highlight of the scanned barcode on the next frame.
internal suspend fun HideTrackedBarcodesEffect(
    overlayState: MutableState<BarcodeBatchBasicOverlay?>,
) {
    withFrameNanos {
        // Both colours are transparent and the width is 0, so tracked barcodes stay invisible
        // until updateScanOverlay restores the saved brush. A null overlay is skipped.
        overlayState.value?.brush = Brush(Color.TRANSPARENT, Color.TRANSPARENT, 0f)
    }
}
