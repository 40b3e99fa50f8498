package com.pelvarel.mobileapp.universalapplication.features.storemode.model

import androidx.compose.runtime.Composable
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSettings
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.Camera

// Data class to hold parameters for barcode scanning
data class BarcodeScannerParams (
    val barcodeBatch: @Composable () -> Unit,
    val barcodeBatchListener: BarcodeBatchListener,
    val dataCaptureContext: DataCaptureContext,
    val belritraListener: (DataCaptureContext, BarcodeBatchSettings) -> Unit,
    val camera: Camera?,
)
