/*
 * Builds a native Spark scan from settings and exposes it as a DataCaptureMode. Construction
 * creates the native scan, wraps it in a ScanProxy, creates an empty listener set and a session,
 * and then registers a listener whose frame events reach that set through a
 * SparkScanFrameForwarder.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.spark.capture.SparkScanSession
import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import java.util.concurrent.CopyOnWriteArraySet

internal class SparkScanInternal(settings: SparkScanSettings) : DataCaptureMode {

    @JvmField
    val proxy: ScanProxy

    @JvmField
    val listeners: CopyOnWriteArraySet<SparkScanFrameListener>

    @JvmField
    val session: SparkScanSession

    init {
        val scan = NativeSparkScan.create(null, settings.proxy.impl)
        proxy = ScanProxy(scan)
        listeners = CopyOnWriteArraySet<SparkScanFrameListener>()
        // The session gets a lambda that reads scan.session when called, not a value read now.
        session = SparkScanSession { scan.session }
        // Registration comes last, after listeners and session are assigned, because the forwarder
        // reads listeners through this.
        SparkScanListener(SparkScanFrameForwarder(this), this)
            .also(proxy.scan::addListenerAsync)
    }

    override fun setDataCaptureContext(context: DataCaptureContext?) {}
}
