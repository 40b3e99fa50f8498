/*
 * Each invoke call builds a new SparkScanToastSettings from its default constructor, so callers
 * never share one settings instance.
 */
package com.belritra.datacapture.barcode.internal.module.spark.serialization

import com.belritra.datacapture.barcode.spark.ui.SparkScanToastSettings
import kotlin.jvm.functions.Function0

internal class ToastSettingsFactory protected constructor() : Function0<Any> {
  override fun invoke(): Any {
    return SparkScanToastSettings()
  }
}
