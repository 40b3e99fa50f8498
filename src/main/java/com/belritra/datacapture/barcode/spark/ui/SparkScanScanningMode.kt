package com.belritra.datacapture.barcode.spark.ui

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanScanningModeDefault

/** The sealed type of the SparkScan scanning modes. */
sealed class SparkScanScanningMode {
    /** The `Default` mode. */
    data class Default(
        /** The scanning behavior of the SparkScan mode. */
        val scanningBehavior: SparkScanScanningBehavior,

        /** The preview behavior of the SparkScan mode. */
        val previewBehavior: SparkScanPreviewBehavior
    ) : SparkScanScanningMode() {
        /**
         * Every construction, copy() included, calls the native factory with both behaviors.
         */
        init {
            NativeSparkScanScanningModeDefault.create(scanningBehavior, previewBehavior)
        }
    }

    /**
     * The `Target` mode.
     */
    class Target : SparkScanScanningMode() {
        /**
         * All Target instances are equal to each other.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Target

        override fun hashCode(): Int = throw NullPointerException()

        /**
         * Fixed text. Target carries no behaviors.
         */
        override fun toString() = "Target(scanningBehavior=null, previewBehavior=null)"
    }
}
