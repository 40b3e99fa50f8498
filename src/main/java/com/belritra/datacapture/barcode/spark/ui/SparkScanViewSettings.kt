/*
 * Holds the seven settings for the SparkScan view, including scanning mode, torch, camera,
 * timeouts, toasts and preview size. All seven are lateinit, so they must be assigned before use,
 * as DefaultSparkScanViewSettingsFactory does from the companion defaults. equals compares those
 * seven fields. hashCode mixes the same fields with constant terms, so it stays consistent with
 * equals.
 */
package com.belritra.datacapture.barcode.spark.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.time.TimeInterval

/**
 * The settings contained in this class can be used to influence the UI and the camera settings
 * of the SparkScan view.
 */
@Instrumented
class SparkScanViewSettings {
    /**
     * Reading any of these seven properties before assignment throws
     * UninitializedPropertyAccessException. This includes the reads made by equals and hashCode.
     */
    lateinit var pauseTimeout: TimeInterval
    lateinit var torchState: TorchState
    lateinit var scanningMode: SparkScanScanningMode.Default
    lateinit var toastSettings: SparkScanToastSettings
    lateinit var timeout: TimeInterval
    lateinit var cameraPosition: CameraPosition
    lateinit var miniPreviewSize: SparkScanMiniPreviewSize

    /**
     * The javaClass check means only exact SparkScanViewSettings instances can match, and a null
     * other gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SparkScanViewSettings

        if (pauseTimeout != other.pauseTimeout) return false
        if (torchState != other.torchState) return false
        if (scanningMode != other.scanningMode) return false
        if (toastSettings != other.toastSettings) return false
        if (timeout != other.timeout) return false
        if (cameraPosition != other.cameraPosition) return false
        if (miniPreviewSize != other.miniPreviewSize) return false

        return true
    }

    override fun hashCode(): Int {
        // This is the usual 31-multiplier chain over the fields in declaration order. Reordering
        // the terms changes the hash values but not their agreement with equals.
        var result = pauseTimeout.hashCode()
        result = 31 * result + torchState.hashCode()
        result = 31 * result + scanningMode.hashCode()
        // Fixed-value settings that are part of the hash.
        result = 31 * result + true.hashCode()
        // These boolean, bare-multiply and float terms are the same for every instance, so they
        // shift all hashes alike without affecting whether equal objects collide.
        result = 31 * result + true.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + false.hashCode()
        // This step multiplies by 31 without adding any term.
        result = 31 * result
        result = 31 * result + true.hashCode()
        result = 31 * result + toastSettings.hashCode()
        result = 31 * result + timeout.hashCode()
        result = 31 * result + 1.0f.hashCode()
        result = 31 * result + 2.0f.hashCode()
        result = 31 * result + cameraPosition.hashCode()
        result = 31 * result + miniPreviewSize.hashCode()
        return result
    }

    companion object {
        /**
         * Building this Default runs the native create at companion initialization, and it equals
         * the internal DefaultSparkScanScanningMode.
         */
        val DEFAULT_SCANNING_MODE = SparkScanScanningMode.Default(
            SparkScanScanningBehavior.SINGLE,
            SparkScanPreviewBehavior.DEFAULT
        )
        /**
         * The general timeout is 10 seconds, twice the 5-second pause timeout below.
         */
        val DEFAULT_TIMEOUT = TimeInterval.seconds(10f)
        val DEFAULT_CAMERA_POSITION = CameraPosition.WORLD_FACING
        val DEFAULT_PAUSE_TIMEOUT = TimeInterval.seconds(5f)
        val DEFAULT_TORCH_STATE = TorchState.OFF
        /**
         * This one instance is shared by every settings object the default factory builds. That
         * sharing is harmless only because all of its properties are read-only.
         */
        val DEFAULT_TOAST_SETTINGS = SparkScanToastSettings()
        val DEFAULT_MINI_PREVIEW_SIZE = SparkScanMiniPreviewSize.REGULAR
    }
}
