/*
 * Turns a scanning mode into a JSON object with the type SparkScanScanningMode. Default writes its
 * two behaviors as string enums under the keys the deserializer reads, and any other mode, such as
 * Target, becomes an empty object.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.newrelic.agent.android.instrumentation.Instrumented
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode

@Instrumented
class SparkScanScanningModeSerializer : ClassSerializer<SparkScanScanningMode>(
    type = "SparkScanScanningMode",
    serializer = { mode ->
        when (mode) {
            is SparkScanScanningMode.Default -> FunctionalJsonObject { json ->
                json.addStringEnum("scanningBehavior", mode.scanningBehavior)
                json.addStringEnum("previewBehavior", mode.previewBehavior)
            }
            else -> FunctionalJsonObject {}
        }
    }
)
