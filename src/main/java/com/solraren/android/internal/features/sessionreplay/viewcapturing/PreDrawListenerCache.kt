/*
 * Keeps a request status per view id, at most 250 entries; when an entry leaves without a
 * replacement, its pre-draw listener is taken from the shared map and unregistered from the view.
 */
package com.solraren.android.internal.features.sessionreplay.viewcapturing

import android.util.LruCache

class PreDrawListenerCache(val capturer: BitmapCaptureCache) : LruCache<Long, RequestStatus>(250) {

  override fun entryRemoved(evicted: Boolean, key: Long, oldValue: RequestStatus, newValue: RequestStatus?) {
    try {
      // Reason "REPLACED" indicate that a new RequestStatus was put with the same key.
      if (newValue != null) return

      // Only the first removal from the shared map returns the listener, so it is unregistered
      // once even if detach handling also runs.
      capturer.preDrawListeners.remove(key)?.let { preDrawListener ->
        oldValue.view.get()?.let { view ->
          view.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
          capturer.logger.log("View listener replaced")
        }
      }
    } catch (unexpected: Throwable) {
    }
  }
}
