/*
 * Android Handler that also acts as a SparkScanViewListener. Its no-argument Handler constructor
 * binds to the current thread's Looper.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import android.os.Handler
import android.os.Message

internal class MessageHandler() : Handler(), SparkScanViewListener {
  override fun handleMessage(msg: Message) {
    throw NullPointerException()
  }
}
