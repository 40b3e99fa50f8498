package com.solraren.android.internal.features.sessionreplay.viewcapturing

import android.util.LruCache
import android.view.ViewTreeObserver
import com.solraren.android.core.features.logging.Logger
import java.util.concurrent.ConcurrentHashMap

class BitmapCaptureCache {
  @JvmField val logger = Logger("BitmapCapturer")
  /**
   * Keyed by view id. Both cache removal and view detach take entries out of this map.
   */
  @JvmField val preDrawListeners = ConcurrentHashMap<Long, ViewTreeObserver.OnPreDrawListener>()

  val cache = PreDrawListenerCache(this)

  /**
   * The captured bitmap of each view, by view id (ViewRenderer); the least recently used holder goes first.
   */
  @JvmField val bitmapHolders = LruCache<Long, ViewBitmapHolder>(250)
}
