/*
 * Holds the toast configuration for the SparkScan view as read-only properties fixed at
 * construction. Only toastEnabled comes from outside, read from SparkScanViewDefaults. Every other
 * property is a constant: null colors and messages and a 1.5-second duration. Because of this,
 * equals and hashCode consider toastEnabled alone, and two instances built under the same default
 * are interchangeable.
 */
package com.belritra.datacapture.barcode.spark.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import com.belritra.datacapture.barcode.spark.capture.SparkScanViewDefaults
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.time.TimeInterval

/**
 * The Toast Settings is used to configure the messages displayed when the state of the SparkScan
 * view is updated.
 */
@Mockable
@Instrumented
class SparkScanToastSettings {
    /**
     * Read from SparkScanViewDefaults when the instance is built. This is the only property that
     * equals and hashCode look at.
     */
    val toastEnabled: Boolean = SparkScanViewDefaults.defaultToastEnabled
    /**
     * Both colors are always null, so no custom toast colors are set on any instance.
     */
    val toastBackgroundColor: Int? = null
    val toastTextColor: Int? = null

    /**
     * Every instance uses TimeInterval.millis(1500), that is 1.5 seconds, and this value takes no
     * part in equals, hashCode or toString.
     */
    val toastDuration: TimeInterval = TimeInterval.millis(1500)

    /**
     * All eleven message properties, from here to worldFacingCameraEnabledMessage, are read-only
     * and null, so no instance ever carries a custom message.
     */
    val targetModeEnabledMessage: String? = null
    val targetModeDisabledMessage: String? = null
    val continuousModeEnabledMessage: String? = null
    val continuousModeDisabledMessage: String? = null
    val scanPausedMessage: String? = null
    val zoomedInMessage: String? = null
    val zoomedOutMessage: String? = null
    val torchEnabledMessage: String? = null
    val torchDisabledMessage: String? = null
    val userFacingCameraEnabledMessage: String? = null
    val worldFacingCameraEnabledMessage: String? = null

    /**
     * Lists toastEnabled, both colors and all eleven messages, each of which prints as null.
     */
    override fun toString(): String {
        return (
            "SparkScanToastSettings(" +
                "toastEnabled=$toastEnabled, " +
                "toastBackgroundColor=$toastBackgroundColor, " +
                "toastTextColor=$toastTextColor, " +
                "targetModeEnabledMessage=$targetModeEnabledMessage, " +
                "targetModeDisabledMessage=$targetModeDisabledMessage, " +
                "continuousModeEnabledMessage=$continuousModeEnabledMessage, " +
                "continuousModeDisabledMessage=$continuousModeDisabledMessage, " +
                "scanPausedMessage=$scanPausedMessage, " +
                "zoomedInMessage=$zoomedInMessage, " +
                "zoomedOutMessage=$zoomedOutMessage, " +
                "torchEnabledMessage=$torchEnabledMessage, " +
                "torchDisabledMessage=$torchDisabledMessage, " +
                "userFacingCameraEnabledMessage=$userFacingCameraEnabledMessage, " +
                "worldFacingCameraEnabledMessage=$worldFacingCameraEnabledMessage)"
            )
    }

    /** Compares this object with another object. */
    override fun equals(other: Any?): Boolean {
        // Instances match exactly when toastEnabled matches, because the other fields never
        // differ. Instances that differ also hash differently: hashCode gives 0 for false and the
        // fixed constant for true.
        return this === other || (
            other is SparkScanToastSettings &&
                (toastEnabled == other.toastEnabled)
            )
    }

    /** Returns a hash code value for the object. */
    override fun hashCode(): Int {
        // The fields after toastEnabled are always null and only add factors of 31.
        return (if (toastEnabled) 1 else 0) * -505558625
    }
}
