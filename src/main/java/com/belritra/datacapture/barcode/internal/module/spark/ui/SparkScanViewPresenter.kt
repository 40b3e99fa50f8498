/*
 * One presenter object implements the scan-button, scan-listener, mini-preview, data, UI-callback
 * and toast-content interfaces. On each session update it unwraps the session proxy to its native
 * session and takes the newly recognized native barcode. It then maps that barcode to a Barcode
 * wrapper through the adapter's proxy cache, so repeated updates for one native barcode reuse a
 * single wrapper.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanDataListener
import com.belritra.datacapture.barcode.internal.module.spark.ui.button.SparkScanButtonListener
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.MiniPreviewActions
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.MiniPreviewVisibility
import com.belritra.datacapture.barcode.internal.module.spark.ui.toast.SparkToastContent
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.barcode.spark.capture.BarcodeNativeProvider
import com.belritra.datacapture.barcode.spark.capture.SparkScan
import com.belritra.datacapture.barcode.spark.capture.SparkScanListener
import com.belritra.datacapture.barcode.spark.capture.SparkScanSession
import com.belritra.datacapture.barcode.spark.capture.SparkScanSessionProxyAdapter

internal class SparkScanViewPresenter :
  SparkScanButtonListener,
  SparkScanListener,
  MiniPreviewVisibility,
  MiniPreviewActions,
  SparkScanDataListener,
  SparkScanUiCallbacks,
  SparkToastContent {
  /**
   * Scanned events do nothing here, and barcode lookup happens in onSessionUpdated.
   */
  override fun onSessionScanned(
    sparkScan: SparkScan,
    session: SparkScanSession,
  ) {
  }

  override fun onSessionUpdated(
    sparkScan: SparkScan,
    session: SparkScanSession,
  ) {
    val sessionProxy = session.sessionProxy
    // The cast throws ClassCastException when the proxy value is not a
    // SparkScanSessionProxyAdapter, which is the type that exposes nativeSession and proxyCache.
    val sessionProxyAdapter = sessionProxy.value as SparkScanSessionProxyAdapter
    val nativeSession = sessionProxyAdapter.nativeSession
    // This is null when the update carries no newly recognized barcode; the let and run below are
    // then skipped and the method returns without further work.
    val nativeBarcode = nativeSession.newlyRecognizedBarcode
    // Reuse the cached Barcode wrapper for this native barcode, creating it on first access
    val barcode =
      nativeBarcode?.let {
        // The cache key is the NativeBarcode class plus the native instance. BarcodeNativeProvider
        // is built on every call, even on a cache hit, because it is an eager argument.
        sessionProxyAdapter.proxyCache.getOrPut(
          NativeBarcode::class,
          nativeBarcode,
          BarcodeNativeProvider(nativeBarcode),
        ) as Barcode
      }
    barcode?.run {
      throw NullPointerException()
    }
  }
}
