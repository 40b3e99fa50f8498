package com.solraren.android.internal.features.sessionreplay.viewcapturing

import android.view.ViewTreeObserver
import com.solraren.android.core.features.logging.Logger
import java.util.concurrent.ConcurrentHashMap

class BitmapCapturer2 {
  val logger = Logger("BitmapCapturer")
  /**
   * Keyed by view id. Both cache removal and view detach take entries out of this map.
   */
  val preDrawListeners = ConcurrentHashMap<Long, ViewTreeObserver.OnPreDrawListener>()

  val cache = PreDrawListenerCache(this)
}
