package com.pelvarel.mobileapp.universalapplication.screens.barcode4

import android.os.Bundle
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSession
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.ui.DataCaptureView
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.universalapplication.utils.BarcodeUtils
import com.pelvarel.mobileapp.universalapplication.utils.setStoreDivision
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The product search's barcode scanner (scan & learn): the camera with the app's barcode reader
 * (the one store mode scans with, under the app's licence key); the first product barcode read is
 * turned into the product's id (BarcodeUtils.convertBarcodeToProductId, with the banner's division
 * code) and its product page opens in place of the scanner.
 */
class Barcode4Activity : BaseActivity() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ScannerEntryPoint {
        fun buildConfigValues(): BuildConfigValues
    }

    private var camera: Camera? = null

    private var dataCaptureContext: DataCaptureContext? = null

    private var scanned = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val licenseKey = EntryPointAccessors.fromApplication(applicationContext, ScannerEntryPoint::class.java)
            .buildConfigValues().belritraSdkLicenseKey
        val context = DataCaptureContext.forLicenseKey(licenseKey)
        dataCaptureContext = context
        camera = Camera.getCamera(CameraPosition.WORLD_FACING, CameraSettings())
        camera?.let { context.setFrameSource(it) }
        val settings = BarcodeBatchSettings()
        settings.enableSymbologies(hashSetOf(Symbology.EAN13_UPCA, Symbology.UPCE, Symbology.CODE128))
        BarcodeBatch.forDataCaptureContext(context, settings).addListener(object : BarcodeBatchListener {
            override fun onSessionUpdated(barcodeBatch: BarcodeBatch?, session: BarcodeBatchSession, data: FrameData) {
                val value = session.addedTrackedBarcodes.firstOrNull()?.barcode?.data ?: return
                runOnUiThread { onBarcodeScanned(value) }
            }

            override fun onObservationStarted(barcodeBatch: BarcodeBatch) = Unit

            override fun onObservationStopped(barcodeBatch: BarcodeBatch) = Unit
        })
        setContentView(DataCaptureView.newInstance(this, context))
    }

    private fun onBarcodeScanned(value: String) {
        if (scanned || isFinishing) return
        scanned = true
        val productId = BarcodeUtils.convertBarcodeToProductId(value, divisionCode())
        startActivity(ProductCorePDPActivity.newIntent(this, productId))
        finish()
    }

    /** The banner's two-digit division code, the prefix its store and product ids carry. */
    private fun divisionCode(): String = DIVISION_PROBE.setStoreDivision().dropLast(DIVISION_PROBE.length)

    override fun onResume() {
        super.onResume()
        camera?.switchToDesiredState(FrameSourceState.ON)
    }

    override fun onPause() {
        camera?.switchToDesiredState(FrameSourceState.OFF)
        super.onPause()
    }

    override fun onDestroy() {
        dataCaptureContext?.setFrameSource(null)
        super.onDestroy()
    }

    companion object {
        private const val DIVISION_PROBE = "00000"
    }
}
